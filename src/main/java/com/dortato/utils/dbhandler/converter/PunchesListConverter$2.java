/*
 * A second TypeToken for List<PunchRecord>, the same type as PunchesListConverter$1 captures.
 */
package com.dortato.utils.dbhandler.converter;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.model.PunchRecord;

class PunchesListConverter$2 extends TypeToken<List<PunchRecord>> {
}
