/*
 * Holds one question being authored: its text, hint, a question type code, four option texts, the
 * selected option, a descriptive answer and its length, an id, and whether it has been added to a
 * level. It is a plain getter and setter bean with three constructors and no validation, so any
 * combination of values can be stored. Being Serializable, it can be written out with all of its
 * fields by Java serialization.
 */
package com.norsafen.android.uncoverme.ModelClasses;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, Java derives one from the class structure, so adding,
 * removing or retyping members changes it and instances serialized earlier stop deserializing.
 */
public class AddQuestionModel implements Serializable {

    /**
     * These strings stay null unless a setter or one of the argument constructors fills them.
     */
    private String question,question_hint,descriptiveAns,optionAText,optionBText,optionCText,optionDText,questionId;
    /**
     * These ints default to 0, except that the four-argument constructor sets optionSelected to
     * -1.
     */
    private int descriptiveAnsLength,questType, optionSelected;
    /**
     * The accessors are isQuestAddedToLevel and setQuestAddedToLevel, so JavaBeans-style tools see
     * the property as questAddedToLevel, not under the field name.
     */
    private boolean isQuestAddedToLevel;

    /**
     * Leaves every field at its Java default: null strings, 0 ints and false.
     */
    public AddQuestionModel() {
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

    public int getOptionSelected() {
        return optionSelected;
    }

    public int getQuestType() {
        return questType;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestion_hint() {
        return question_hint;
    }

    public boolean isQuestAddedToLevel() {
        return isQuestAddedToLevel;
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

    public void setOptionSelected(int optionSelected) {
        this.optionSelected = optionSelected;
    }

    public void setQuestAddedToLevel(boolean questAddedToLevel) {
        isQuestAddedToLevel = questAddedToLevel;
    }

    public void setQuestType(int questType) {
        this.questType = questType;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setQuestion_hint(String question_hint) {
        this.question_hint = question_hint;
    }

    /**
     * Fills everything except questionId, which stays null until setQuestionId is called. The
     * trailing optionSelected and descriptiveAnsLength are adjacent ints, so swapping them still
     * compiles.
     */
    public AddQuestionModel(String question, String question_hint, int questType, boolean isQuestAddedToLevel, String optionAText, String optionBText, String optionCText, String optionDText, String descriptiveAns, int optionSelected, int descriptiveAnsLength) {
        this.question = question;
        this.question_hint = question_hint;
        this.questType = questType;
        this.isQuestAddedToLevel = isQuestAddedToLevel;
        this.optionAText = optionAText;
        this.optionBText = optionBText;
        this.optionCText = optionCText;
        this.optionDText = optionDText;
        this.descriptiveAns = descriptiveAns;
        this.optionSelected = optionSelected;
        this.descriptiveAnsLength = descriptiveAnsLength;
    }

    /**
     * Starts a question with no answers yet. The option texts and descriptiveAns become empty
     * strings rather than null, descriptiveAnsLength is 0, optionSelected is -1 rather than the 0
     * the no-arg constructor gives, and isQuestAddedToLevel keeps its default of false.
     */
    public AddQuestionModel(String questionId, String question, String question_hint, int questType) {
        this.questionId = questionId;
        this.question = question;
        this.question_hint = question_hint;
        this.questType = questType;
        this.descriptiveAns = "";
        this.optionDText = "";
        this.optionCText = "";
        this.optionBText = "";
        this.optionAText = "";
        this.optionSelected = -1;
        this.descriptiveAnsLength = 0;
    }
}
