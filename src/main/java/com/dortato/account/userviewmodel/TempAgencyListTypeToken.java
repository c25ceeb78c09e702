package com.dortato.account.userviewmodel;

import com.google.gson.reflect.TypeToken;
import com.dortato.common.profileresponse.TempAgencyList;
import com.dortato.core.api.GenericResponse;

import java.util.List;

/**
 * Gson type token for reading a GenericResponse whose data is a List of TempAgencyList or its
 * subtypes.
 */
public final class TempAgencyListTypeToken extends TypeToken<GenericResponse<List<? extends TempAgencyList>>> {
   TempAgencyListTypeToken() {}
}
