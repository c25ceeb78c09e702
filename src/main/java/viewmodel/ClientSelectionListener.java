package viewmodel;

/**
 * Told of an action on a row of a list: its position and the kind of action.
 */
public interface ClientSelectionListener {
    void onItemAction(int position, int action);
}
