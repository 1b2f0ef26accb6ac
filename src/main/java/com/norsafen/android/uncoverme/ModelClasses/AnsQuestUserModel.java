/*
 * Carries a question as shown to a user who answers it: the question text and type, four option
 * texts, a descriptive answer with its length, the stored ansSelected value, the user's own
 * userAnsSelected choice, and whether it was answered correctly. Nothing in the class compares the
 * two selections, and isAnsweredCorrectly changes only through setAnsweredCorrectly.
 */
package com.norsafen.android.uncoverme.ModelClasses;

import java.io.Serializable;

public class AnsQuestUserModel implements Serializable {

    private String question,question_hint,descriptiveAns,optionAText,optionBText,optionCText,optionDText;
    /**
     * ansSelected and userAnsSelected are separate values, and updating one never touches the
     * other.
     */
    private int questType,descriptiveAnsLength,ansSelected,userAnsSelected;
    /**
     * Bean tools see this as the property answeredCorrectly, taken from isAnsweredCorrectly and
     * setAnsweredCorrectly.
     */
    private boolean isAnsweredCorrectly;

    /**
     * Sets isAnsweredCorrectly to false, the same as its default; every other field keeps its Java
     * default.
     */
    public AnsQuestUserModel() {
        isAnsweredCorrectly = false;
    }

    public int getAnsSelected() {
        return ansSelected;
    }

    public String getDescriptiveAns() {
        return descriptiveAns;
    }

    public int getDescriptiveAnsLength() {
        return descriptiveAnsLength;
    }

    public String getOptionAText() {
        return optionAText;
    }

    public String getOptionBText() {
        return optionBText;
    }

    public String getOptionCText() {
        return optionCText;
    }

    public String getOptionDText() {
        return optionDText;
    }

    public int getQuestType() {
        return questType;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestion_hint() {
        return question_hint;
    }

    public int getUserAnsSelected() {
        return userAnsSelected;
    }

    public boolean isAnsweredCorrectly() {
        return isAnsweredCorrectly;
    }

    public void setAnsSelected(int ansSelected) {
        this.ansSelected = ansSelected;
    }

    public void setAnsweredCorrectly(boolean answeredCorrectly) {
        isAnsweredCorrectly = answeredCorrectly;
    }

    public void setDescriptiveAns(String descriptiveAns) {
        this.descriptiveAns = descriptiveAns;
    }

    public void setDescriptiveAnsLength(int descriptiveAnsLength) {
        this.descriptiveAnsLength = descriptiveAnsLength;
    }

    public void setOptionAText(String optionAText) {
        this.optionAText = optionAText;
    }

    public void setOptionBText(String optionBText) {
        this.optionBText = optionBText;
    }

    public void setOptionCText(String optionCText) {
        this.optionCText = optionCText;
    }

    public void setOptionDText(String optionDText) {
        this.optionDText = optionDText;
    }

    public void setQuestType(int questType) {
        this.questType = questType;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestion_hint(String question_hint) {
        this.question_hint = question_hint;
    }

    public void setUserAnsSelected(int userAnsSelected) {
        this.userAnsSelected = userAnsSelected;
    }

    /**
     * question_hint is not a parameter, so it stays null until setQuestion_hint is called.
     * userAnsSelected starts at 0 and isAnsweredCorrectly at false. ansSelected and
     * descriptiveAnsLength are the last two parameters and both ints, so a swap still compiles.
     */
    public AnsQuestUserModel(String question, int questType, String optionAText, String optionBText, String optionCText, String optionDText, String descriptiveAns, int ansSelected, int descriptiveAnsLength) {
        this.question = question;
        this.questType = questType;
        this.optionAText = optionAText;
        this.optionBText = optionBText;
        this.optionCText = optionCText;
        this.optionDText = optionDText;
        this.descriptiveAns = descriptiveAns;
        this.ansSelected = ansSelected;
        this.descriptiveAnsLength = descriptiveAnsLength;
        isAnsweredCorrectly = false;
        userAnsSelected=0;
    }
}
