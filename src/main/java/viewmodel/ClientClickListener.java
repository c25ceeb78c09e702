package viewmodel;

/**
 * Told when a client row of an agency in the time-clock home list is selected or cleared.
 */
public interface ClientClickListener {
    void onClientSelected(int agencyIndex, int clientIndex, boolean isSelected);
}
