package unnamed;

/**
 * Callbacks fired when a request's cancellation, intermediate-result expectation, prefetch flag or
 * priority changes.
 */
public interface RequestStateListener {
    void onCancellationRequested();

    void onIsIntermediateResultExpectedChanged();

    void onIsPrefetchChanged();

    void onPriorityChanged();
}
