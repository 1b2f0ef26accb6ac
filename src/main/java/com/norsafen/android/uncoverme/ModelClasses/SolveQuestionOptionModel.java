/*
 * Holds one answer option's text and two flags, whether it is selected and whether its hint is
 * shown, as a Serializable value.
 */
package com.norsafen.android.uncoverme.ModelClasses;

import java.io.Serializable;

public class SolveQuestionOptionModel implements Serializable
{
    private String optionText;
    private boolean isSelected;
    private boolean isHintDisplay;

    public SolveQuestionOptionModel() {
    }

    public String getOptionText() {
        return optionText;
    }

    public boolean isHintDisplay() {
        return isHintDisplay;
    }

    public boolean isSelected() {

        return isSelected;
    }

    public void setHintDisplay(boolean hintDisplay) {
        isHintDisplay = hintDisplay;
    }

    public void setOptionText(String optionText) {
        this.optionText = optionText;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Sets the hint flag to false explicitly; the no-argument constructor also leaves it false,
     * but it leaves optionText null.
     */
    public SolveQuestionOptionModel(String optionText, boolean isSelected)
    {
        this.optionText = optionText;
        this.isSelected = isSelected;
        this.isHintDisplay=false;
    }
}
