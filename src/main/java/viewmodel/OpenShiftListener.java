package viewmodel;

/**
 * Told when the open-shift choice changes as the shift rows are checked or cleared.
 */
public interface OpenShiftListener {
    void onOpenShiftChanged(boolean openShiftFlag);
}
