package com.dortato.staffing.agency.viewmodels;

import com.google.gson.reflect.TypeToken;
import com.dortato.common.profileresponse.JobAssignment;
import com.dortato.core.api.GenericResponse;

import java.util.ArrayList;

/**
 * Type token so Gson reads the data field as a list of JobAssignment; the stored view model is not
 * used in parsing.
 */
class JobOffersViewModel$2 extends TypeToken<GenericResponse<ArrayList<JobAssignment>>> {
    final JobOffersViewModel this$0;

    JobOffersViewModel$2(JobOffersViewModel jobOffersViewModel) {
        this.this$0 = jobOffersViewModel;
    }
}
