/*
 * Turns one WorkSchedule into JSON text and back, using a new Gson instance per call; null input
 * gives null output.
 */
package com.dortato.utils.dbhandler.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.model.WorkSchedule;

public class WorkerScheduleConverter {

    public String workerScheduleToJson(WorkSchedule workSchedule) {
        if (workSchedule == null) {
            return null;
        }
        return new Gson().toJson(workSchedule, new TypeToken<WorkSchedule>() {
        }.getType());
    }

    public WorkSchedule workerScheduleFromJson(String workSchedule) {
        if (workSchedule == null) {
            return null;
        }
        // Only null short-circuits here; malformed JSON makes Gson throw JsonSyntaxException
        // rather than return null.
        return new Gson().fromJson(workSchedule, new TypeToken<WorkSchedule>() {
        }.getType());
    }

}
