/*
 * Gson type token for a generic response whose data is one profile status.
 */
package com.dortato.staffing.agency.viewmodels;

import com.google.gson.reflect.TypeToken;
import com.dortato.core.api.GenericResponse;
import com.dortato.staffing.agency.models.ProfileStatus;

class JobHistoryProfileStatusTypeToken extends TypeToken<GenericResponse<ProfileStatus>> {
}
