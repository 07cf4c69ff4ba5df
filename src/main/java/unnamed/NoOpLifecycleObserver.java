/*
 * Implements NetworkLifecycle with empty start, stop and destroy callbacks, ignoring each event.
 */
package unnamed;

public class NoOpLifecycleObserver implements NetworkLifecycle {

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
