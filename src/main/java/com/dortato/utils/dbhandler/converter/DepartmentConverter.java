/*
 * Converts a list of JSONDepartment objects to a JSON string and back with a new Gson per call;
 * null in either direction comes back as null.
 */
package com.dortato.utils.dbhandler.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.timeclock.model.JSONDepartment;

import java.util.List;

public class DepartmentConverter {

    public String departmentsToJson(List departments) {
        if (departments == null) {
            return null;
        }
        return new Gson().toJson(departments, new TypeToken<List<JSONDepartment>>() {
        }.getType());
    }

    public List departmentsFromJson(String departments) {
        if (departments == null) {
            return null;
        }
        // The TypeToken subclass keeps the element type past erasure, so Gson builds
        // JSONDepartment objects rather than generic maps in the returned raw List.
        return new Gson().fromJson(departments, new TypeToken<List<JSONDepartment>>() {
        }.getType());
    }

}
