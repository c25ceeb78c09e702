/*
 * Holds the two meal waiver verb strings that Gson reads from the MealWaiver1Verb and
 * MealWaiver2Verb keys.
 */
package com.dortato.timeclock.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MealWaiverVerbs {
    @SerializedName("MealWaiver1Verb")
    @Expose
    private String mealWaiver1Verb;
    @SerializedName("MealWaiver2Verb")
    @Expose
    private String mealWaiver2Verb;

    public String getMealWaiver1Verb() {
        return mealWaiver1Verb;
    }

    public void setMealWaiver1Verb(String mealWaiver1Verb) {
        this.mealWaiver1Verb = mealWaiver1Verb;
    }

    public String getMealWaiver2Verb() {
        return mealWaiver2Verb;
    }

    public void setMealWaiver2Verb(String mealWaiver2Verb) {
        this.mealWaiver2Verb = mealWaiver2Verb;
    }
}
