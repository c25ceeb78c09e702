package viewmodel;

/**
 * Told when a job opportunity of a list is opened.
 */
public interface OpportunityListener {
    void openOpportunityDetails(int position, int jobOrderId);
}
