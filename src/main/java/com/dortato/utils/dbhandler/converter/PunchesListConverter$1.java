/*
 * A TypeToken subclass that keeps the type List<PunchRecord> available to Gson at runtime.
 */
package com.dortato.utils.dbhandler.converter;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.model.PunchRecord;

class PunchesListConverter$1 extends TypeToken<List<PunchRecord>> {
}
