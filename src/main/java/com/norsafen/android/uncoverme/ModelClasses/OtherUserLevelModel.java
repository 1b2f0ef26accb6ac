/*
 * Holds one level's name, number, cost, question data and its clear, attempt, star, score and
 * solved-status progress as plain Serializable fields. The two constructors fill it for different
 * uses: one takes recorded progress and blanks the question data, and the other takes question
 * data and cost and resets progress to a fresh, unattempted state.
 */
package com.norsafen.android.uncoverme.ModelClasses;

import java.io.Serializable;

public class OtherUserLevelModel implements Serializable
{
    private String levelName;
    private long levelNo;
    private long levelCost;
    private boolean isCleared;
    private boolean isAttempted;
    private long starsObtain;
    private long scoreObtain;
    private String solved_questions_status;
    private String questArray;


    /**
     * Leaves every String null, every number 0 and both flags false; setters must fill it.
     */
    public OtherUserLevelModel()
    {
    }

    public long getLevelCost() {
        return levelCost;
    }

    public String getLevelName() {

        return levelName;
    }

    public long getLevelNo() {
        return levelNo;
    }

    public String getQuestArray() {
        return questArray;
    }

    public long getScoreObtain() {
        return scoreObtain;
    }

    public String getSolved_questions_status() {
        return solved_questions_status;
    }

    public long getStarsObtain() {
        return starsObtain;
    }

    public boolean isAttempted() {

        return isAttempted;
    }

    public boolean isCleared() {
        return isCleared;
    }

    public void setAttempted(boolean attempted) {
        isAttempted = attempted;
    }

    public void setCleared(boolean cleared) {
        isCleared = cleared;
    }

    public void setLevelCost(long levelCost) {
        this.levelCost = levelCost;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setLevelNo(long levelNo) {
        this.levelNo = levelNo;
    }

    public void setQuestArray(String questArray) {
        this.questArray = questArray;
    }

    public void setScoreObtain(long scoreObtain) {
        this.scoreObtain = scoreObtain;
    }

    public void setSolved_questions_status(String solved_questions_status) {
        this.solved_questions_status = solved_questions_status;
    }

    public void setStarsObtain(long starsObtain) {
        this.starsObtain = starsObtain;
    }

    /**
     * Builds from recorded progress: questArray becomes the empty string rather than null, and
     * levelCost stays 0 because it is not a parameter.
     */
    public OtherUserLevelModel(String levelName, long levelNo, boolean isCleared, boolean isAttempted, long starsObtain, long scoreObtain, String solved_questions_status) {
        this.levelName = levelName;
        this.levelNo = levelNo;
        this.isCleared = isCleared;
        this.isAttempted = isAttempted;
        this.starsObtain = starsObtain;
        this.scoreObtain = scoreObtain;
        this.solved_questions_status = solved_questions_status;
        this.questArray="";
    }

    /**
     * Builds a not-yet-played level: attempted is false, stars and score are 0 and
     * solved_questions_status is the empty string, so a reader sees no progress until setters
     * change it.
     */
    public OtherUserLevelModel(String levelName, long levelNo, boolean isCleared, String questArray,long levelCost) {
        this.levelName = levelName;
        this.levelNo = levelNo;
        this.isCleared = isCleared;
        isAttempted=false;
        starsObtain=0;
        scoreObtain=0;
        solved_questions_status="";
        this.questArray = questArray;
        this.levelCost=levelCost;
    }
}
