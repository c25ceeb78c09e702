package viewmodel;

/**
 * Told which row of a list to bring into view (or select), by its adapter position.
 */
public interface ScrollListener {
    void scrollToPosition(int position);
}
