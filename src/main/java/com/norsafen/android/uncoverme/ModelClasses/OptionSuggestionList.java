/*
 * Holds a list of option suggestion strings behind a getter and setter, built either with no list
 * or from a given one.
 */
package com.norsafen.android.uncoverme.ModelClasses;

import java.io.Serializable;
import java.util.List;

public class OptionSuggestionList implements Serializable {
    private List<String> option_suggestion_list;

    /**
     * Leaves option_suggestion_list null until setOption_suggestion_list is called.
     */
    public OptionSuggestionList(){

    }


    public List<String> getOption_suggestion_list() {
        return option_suggestion_list;
    }

    public void setOption_suggestion_list(List<String> option_suggestion_list) {
        this.option_suggestion_list = option_suggestion_list;
    }

    /**
     * Stores the given list reference as it is, so later changes to that list show through
     * getOption_suggestion_list.
     */
    public OptionSuggestionList(List<String> option_suggestion_list) {
        this.option_suggestion_list = option_suggestion_list;
    }
}
