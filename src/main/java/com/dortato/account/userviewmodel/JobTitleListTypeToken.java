/*
 * Gson type token that gives fromJson the full generic type of a GenericResponse carrying an
 * ArrayList of JobPreferenceModel.
 */
package com.dortato.account.userviewmodel;

import com.google.gson.reflect.TypeToken;
import com.dortato.core.api.GenericResponse;
import com.dortato.staffing.recruitment.models.JobPreferenceModel;

import java.util.ArrayList;

public final class JobTitleListTypeToken extends TypeToken<GenericResponse<ArrayList<JobPreferenceModel>>> {
   JobTitleListTypeToken() {}
}
