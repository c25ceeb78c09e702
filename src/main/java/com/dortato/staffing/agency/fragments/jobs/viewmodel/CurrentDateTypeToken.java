/*
 * Gson type token for a GenericResponse with String data, used to parse the current date response.
 */
package com.dortato.staffing.agency.fragments.jobs.viewmodel;

import com.google.gson.reflect.TypeToken;
import com.dortato.core.api.GenericResponse;

class CurrentDateTypeToken extends TypeToken<GenericResponse<String>> {
    AssignmentJobsViewModel viewModel;

    CurrentDateTypeToken(AssignmentJobsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
