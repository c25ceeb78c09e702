/*
 * Serialises one MobilePunchSummary to JSON and parses it back with a fresh Gson each call,
 * returning null for null input.
 */
package com.dortato.utils.dbhandler.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.model.MobilePunchSummary;

public class JsonPunchesConverter {

    public String punchesToJson(MobilePunchSummary punches) {
        if (punches == null) {
            return null;
        }
        // For a non-generic class this TypeToken gives Gson the same type as
        // MobilePunchSummary.class would.
        return new Gson().toJson(punches, new TypeToken<MobilePunchSummary>() {
        }.getType());
    }

    public MobilePunchSummary punchesFromJson(String punches) {
        if (punches == null) {
            return null;
        }
        return new Gson().fromJson(punches, new TypeToken<MobilePunchSummary>() {
        }.getType());
    }

}
