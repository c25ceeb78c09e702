/*
 * Pairs a tab title with the androidx Fragment shown for it and a form id, in a plain holder with
 * getters, setters and no logic.
 */
package com.dortato.staffing.recruitment.models;

import androidx.fragment.app.Fragment;

public class FormTab {


    private String tabTitle;
    private Fragment fragment;
    /**
     * Boxed, so it stays null until setFormId is called.
     */
    private Integer FormId;

    public Integer getFormId() {
        return FormId;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTabTitle() {
        return tabTitle;
    }

    public void setFormId(Integer formId) {
        FormId = formId;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }
}
