/*
 * Gson type token that lets fromJson read a GenericResponse whose data is a ProfileStatus.
 */
package com.dortato.account.userviewmodel;

import com.google.gson.reflect.TypeToken;
import com.dortato.core.api.GenericResponse;
import com.dortato.staffing.agency.models.ProfileStatus;

public final class ProfileStatusTypeToken extends TypeToken<GenericResponse<ProfileStatus>> {
   ProfileStatusTypeToken() {}
}
