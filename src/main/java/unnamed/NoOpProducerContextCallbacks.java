/*
 * Implements RequestStateListener with all four callbacks left empty, so every state change is
 * ignored.
 */
package unnamed;

public class NoOpProducerContextCallbacks implements RequestStateListener {

    @Override
    public void onCancellationRequested() {}

    @Override
    public void onIsIntermediateResultExpectedChanged() {}

    @Override
    public void onIsPrefetchChanged() {}

    @Override
    public void onPriorityChanged() {}
}
