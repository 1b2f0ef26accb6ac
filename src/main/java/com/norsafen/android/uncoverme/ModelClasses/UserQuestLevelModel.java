/*
 * Stores a quest level's name, its completed and attempted flags, and its star count, cost and
 * bonus as int fields, with plain accessors, in a Serializable value.
 */
package com.norsafen.android.uncoverme.ModelClasses;

import java.io.Serializable;

public class UserQuestLevelModel implements Serializable
{
    private String level_name;
    private boolean isCompleted;
    private boolean isAttemted;
    /**
     * Stars, cost and bonus are int here, not long, and no setter or constructor applies any range
     * check.
     */
    private int starsObtain;
    private int levelCost;
    private int levelBonus;

    public UserQuestLevelModel() {
    }

    public int getLevelBonus() {
        return levelBonus;
    }

    public int getLevelCost() {
        return levelCost;
    }

    public String getLevel_name() {
        return level_name;
    }

    public int getStarsObtain() {
        return starsObtain;
    }

    public boolean isAttemted() {
        return isAttemted;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public void setAttemted(boolean attemted) {
        isAttemted = attemted;
    }

    public void setCompleted(boolean completed) {
        isCompleted = completed;
    }

    public void setLevelBonus(int levelBonus) {
        this.levelBonus = levelBonus;
    }

    public void setLevelCost(int levelCost) {
        this.levelCost = levelCost;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public void setStarsObtain(int starsObtain) {
        this.starsObtain = starsObtain;
    }

    /**
     * Takes every field except level_name, which stays null until setLevel_name is called; the
     * no-argument constructor leaves every field at its default.
     */
    public UserQuestLevelModel(boolean isCompleted, boolean isAttemted, int starsObtain, int levelCost, int levelBonus)
    {
        this.isCompleted = isCompleted;
        this.isAttemted = isAttemted;
        this.starsObtain = starsObtain;
        this.levelCost = levelCost;
        this.levelBonus = levelBonus;
    }
}
