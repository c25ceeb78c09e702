package viewmodel;

/**
 * Told when an assignment row is tapped: the agency and client the list belongs to, and the row.
 */
public interface AssignmentClickListener {
    void onAssignmentClick(int agencyIndex, int clientIndex, int position);
}
