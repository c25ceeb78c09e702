/*
 * Round-trips a list of PayCategory objects through a JSON string with Gson, passing null through
 * unchanged both ways.
 */
package com.dortato.utils.dbhandler.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.timeclock.requestresponsemodel.PayCategory;

import java.util.List;

public class PayCategoryConverter {

    public String payCategoriesToJson(List payCategories) {
        if (payCategories == null) {
            return null;
        }
        return new Gson().toJson(payCategories, new TypeToken<List<PayCategory>>() {
        }.getType());
    }

    public List payCategoriesFromJson(String payCategories) {
        if (payCategories == null) {
            return null;
        }
        // The result is a raw List, so callers cast it themselves; the TypeToken makes its
        // elements PayCategory objects rather than maps.
        return new Gson().fromJson(payCategories, new TypeToken<List<PayCategory>>() {
        }.getType());
    }

}
