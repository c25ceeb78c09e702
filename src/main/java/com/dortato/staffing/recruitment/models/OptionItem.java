package com.dortato.staffing.recruitment.models;

/**
 * One choice of a fixed option list (the EEO spinners): the code stored for it and the text shown.
 */
public class OptionItem {

    private final int id;
    private final String value;

    public OptionItem(int id, String value) {
        this.id = id;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
