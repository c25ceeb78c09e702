package com.dortato.staffing.agency.viewmodels;

import com.google.gson.reflect.TypeToken;
import com.dortato.common.profileresponse.TempAgencyList;
import com.dortato.core.api.GenericResponse;

import java.util.List;

/**
 * Type token so Gson reads the data field as a list of TempAgencyList; the stored view model is
 * not used in parsing.
 */
class JobOffersViewModel$1 extends TypeToken<GenericResponse<List<TempAgencyList>>> {
    final JobOffersViewModel this$0;

    JobOffersViewModel$1(JobOffersViewModel jobOffersViewModel) {
        this.this$0 = jobOffersViewModel;
    }
}
