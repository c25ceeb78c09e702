/*
 * Gson type token for a generic response holding a list of temp agencies; it also keeps the
 * creating view model.
 */
package com.dortato.staffing.agency.viewmodels;

import com.google.gson.reflect.TypeToken;
import com.dortato.common.profileresponse.TempAgencyList;
import com.dortato.core.api.GenericResponse;

import java.util.List;

class TempAgencyListTypeToken extends TypeToken<GenericResponse<List<TempAgencyList>>> {
    final JobOffersViewModel viewModel;

    TempAgencyListTypeToken(JobOffersViewModel jobOffersViewModel) {
        this.viewModel = jobOffersViewModel;
    }
}
