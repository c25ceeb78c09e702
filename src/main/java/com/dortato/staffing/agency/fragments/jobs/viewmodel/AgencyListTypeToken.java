/*
 * Gson type token that captures the generic type of a GenericResponse holding a TempAgencyList
 * list, so the agency-list response can be parsed despite erasure.
 */
package com.dortato.staffing.agency.fragments.jobs.viewmodel;

import com.google.gson.reflect.TypeToken;
import com.dortato.common.profileresponse.TempAgencyList;
import com.dortato.core.api.GenericResponse;

import java.util.List;

class AgencyListTypeToken extends TypeToken<GenericResponse<List<TempAgencyList>>> {
    AssignmentJobsViewModel viewModel;

    AgencyListTypeToken(AssignmentJobsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
