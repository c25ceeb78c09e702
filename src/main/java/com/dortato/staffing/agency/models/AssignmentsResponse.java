/*
 * Wraps a list of AssignmentInfo entries; getAssignments returns that list itself, or null if none
 * was set.
 */
package com.dortato.staffing.agency.models;

import java.util.List;

public class AssignmentsResponse {
    private List<AssignmentInfo> Assignments;

    public AssignmentsResponse() {
    }

    public List<AssignmentInfo> getAssignments() {
        return Assignments;
    }
}
