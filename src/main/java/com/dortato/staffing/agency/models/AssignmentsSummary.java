/*
 * Splits assignments into active and closed lists; the fields are package-private and the getters
 * return the lists themselves, which may be null.
 */
package com.dortato.staffing.agency.models;

import java.util.List;

public class AssignmentsSummary {
    List<Assignment> ActiveAssignments;
    List<Assignment> ClosedAssignments;

    public AssignmentsSummary() {
    }

    public List<Assignment> getActiveAssignments() {
        return ActiveAssignments;
    }

    public List<Assignment> getClosedAssignments() {
        return ClosedAssignments;
    }
}
