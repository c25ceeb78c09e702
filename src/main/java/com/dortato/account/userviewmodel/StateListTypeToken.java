package com.dortato.account.userviewmodel;

import com.google.gson.reflect.TypeToken;
import com.dortato.common.profileresponse.ProfileState;
import com.dortato.core.api.GenericResponse;

import java.util.ArrayList;

/**
 * Gson type token that lets fromJson read a GenericResponse whose data is an ArrayList of
 * ProfileState.
 */
public final class StateListTypeToken extends TypeToken<GenericResponse<ArrayList<ProfileState>>> {
   StateListTypeToken() {}
}
