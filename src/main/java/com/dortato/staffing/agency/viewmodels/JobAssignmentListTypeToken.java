/*
 * Gson type token for a generic response holding a list of job assignments; it also keeps the view
 * model that created it.
 */
package com.dortato.staffing.agency.viewmodels;

import com.google.gson.reflect.TypeToken;
import com.dortato.common.profileresponse.JobAssignment;
import com.dortato.core.api.GenericResponse;

import java.util.ArrayList;

class JobAssignmentListTypeToken extends TypeToken<GenericResponse<ArrayList<JobAssignment>>> {
    final JobOffersViewModel viewModel;

    JobAssignmentListTypeToken(JobOffersViewModel jobOffersViewModel) {
        this.viewModel = jobOffersViewModel;
    }
}
