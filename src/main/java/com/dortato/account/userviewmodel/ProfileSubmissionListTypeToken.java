/*
 * Gson type token for reading a GenericResponse whose data is an ArrayList of ProfileSubmission.
 */
package com.dortato.account.userviewmodel;

import com.google.gson.reflect.TypeToken;
import com.dortato.common.profileresponse.ProfileSubmission;
import com.dortato.core.api.GenericResponse;

import java.util.ArrayList;

public final class ProfileSubmissionListTypeToken extends TypeToken<GenericResponse<ArrayList<ProfileSubmission>>> {
   ProfileSubmissionListTypeToken() {}
}
