/*
 * Holds a Gson-parsed meal waiver setting, made up of a required waiver type code and a nested
 * object with its verb texts.
 */
package com.dortato.timeclock.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MealWaiverModel {
    @SerializedName("MealWaiverVerbs")
    @Expose
    private MealWaiverVerbs mealWaiverVerbs;
    @SerializedName("ReqMealWaiverType")
    @Expose
    private Integer reqMealWaiverType;

    public MealWaiverVerbs getMealWaiverVerbs() {
        return mealWaiverVerbs;
    }

    public void setMealWaiverVerbs(MealWaiverVerbs mealWaiverVerbs) {
        this.mealWaiverVerbs = mealWaiverVerbs;
    }

    public Integer getReqMealWaiverType() {
        return reqMealWaiverType;
    }

    public void setReqMealWaiverType(Integer reqMealWaiverType) {
        this.reqMealWaiverType = reqMealWaiverType;
    }
}
