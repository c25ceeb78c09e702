/*
 * Round-trips a list of PayPeriod objects through a JSON string with Gson, mapping null to null in
 * both directions.
 */
package com.dortato.utils.dbhandler.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.timeclock.requestresponsemodel.PayPeriod;

import java.util.List;

public class TimeCardConverter {

    public String timeCardsToJson(List timeCards) {
        if (timeCards == null) {
            return null;
        }
        return new Gson().toJson(timeCards, new TypeToken<List<PayPeriod>>() {
        }.getType());
    }

    public List timeCardsFromJson(String timeCards) {
        if (timeCards == null) {
            return null;
        }
        // Without the TypeToken subclass, Gson would lose the PayPeriod element type to erasure
        // and fill the list with maps instead.
        return new Gson().fromJson(timeCards, new TypeToken<List<PayPeriod>>() {
        }.getType());
    }

}
