/*
 * When run, locks on the owning holder's lock object and calls its listener's onCanceled if a
 * listener is set, doing the check and the call within that one lock.
 */
package unnamed;

public final class CancelRunnable implements Runnable {
    public final ExecutorListenerHolder owner;

    @Override
    public final void run() {
        synchronized (ExecutorListenerHolder.getLock(this.owner)) {
            if (ExecutorListenerHolder.getListener(this.owner) != null) {
                ExecutorListenerHolder.getListener(this.owner).onCanceled();
            }
        }
    }

    public CancelRunnable(ExecutorListenerHolder owner) {
        this.owner = owner;
    }
}
