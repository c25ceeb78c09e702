package com.dortato.timeclock.model;

import u9.a_2;
import u9.c_2;

/**
 * Pairs the waiver verb texts with the requested waiver type. Either may be null, so check
 * getMealWaiverVerbs before reading its strings.
 */
public class MealWaiverModel {
    @c_2("MealWaiverVerbs")
    @a_2
    private MealWaiverVerbs mealWaiverVerbs;
    @c_2("ReqMealWaiverType")
    @a_2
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
