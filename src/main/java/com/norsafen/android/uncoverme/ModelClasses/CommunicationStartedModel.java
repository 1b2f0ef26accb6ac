/*
 * Wraps a single list of strings, communication_started_list, as a bean with an empty constructor
 * and a getter and setter; the list is null until it is set.
 */
package com.norsafen.android.uncoverme.ModelClasses;

import java.io.Serializable;
import java.util.List;

public class CommunicationStartedModel implements Serializable {

    List<String> communication_started_list;

    public CommunicationStartedModel() {
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<String> getCommunication_started_list() {
        return communication_started_list;
    }

    public void setCommunication_started_list(List<String> communication_started_list) {
        this.communication_started_list = communication_started_list;
    }
}
