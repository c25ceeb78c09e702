/*
 * Subclassing TypeToken captures GenericResponse<JobAssignment> as a runtime type, letting Gson
 * turn job details into typed objects.
 */
package com.dortato.staffing.agency.fragments.jobs.viewmodel;

import com.google.gson.reflect.TypeToken;
import com.dortato.common.profileresponse.JobAssignment;
import com.dortato.core.api.GenericResponse;

class JobAssignmentResponseType extends TypeToken<GenericResponse<JobAssignment>> {
    final AssignmentDetailsVM owner;

    JobAssignmentResponseType(AssignmentDetailsVM aVM) {
        owner = aVM;
    }
}
