/*
 * Captures GenericResponse<PointsDataResponseModel> as a runtime type so Gson can parse response
 * data as points data.
 */
package com.dortato.staffing.agency.viewmodels;

import com.google.gson.reflect.TypeToken;
import com.dortato.account.models.PointsDataResponseModel;
import com.dortato.core.api.GenericResponse;

public final class PointsDataTypeToken extends TypeToken<GenericResponse<PointsDataResponseModel>> {
    PointsDataTypeToken() {
    }
}
