package viewmodel;

/**
 * Told when the user has completed a step, such as agreeing to the disclosure.
 */
public interface CompletionCallback {
    void onComplete();
}
