package com.dortato.timeclock.model;

import u9.a_2;
import u9.c_2;

/**
 * Holds two waiver verb strings, numbered 1 and 2. Each one is null until it is set.
 */
public class MealWaiverVerbs {
    @c_2("MealWaiver1Verb")
    @a_2
    private String mealWaiver1Verb;
    @c_2("MealWaiver2Verb")
    @a_2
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
