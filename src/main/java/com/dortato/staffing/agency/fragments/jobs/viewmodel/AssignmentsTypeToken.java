/*
 * Gson type token for a GenericResponse holding an AssignmentsSummary, used to parse the
 * assignments response with its generic data type kept.
 */
package com.dortato.staffing.agency.fragments.jobs.viewmodel;

import com.google.gson.reflect.TypeToken;
import com.dortato.core.api.GenericResponse;
import com.dortato.staffing.agency.models.AssignmentsSummary;

class AssignmentsTypeToken extends TypeToken<GenericResponse<AssignmentsSummary>> {
    AssignmentJobsViewModel viewModel;

    AssignmentsTypeToken(AssignmentJobsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
