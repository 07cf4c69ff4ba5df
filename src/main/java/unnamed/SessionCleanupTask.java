/*
 * Runnable that applies the captured event to the tracker with the false flag and the captured
 * timestamp. It then clears the tracker's pendingEvent and sets the owner service's active event
 * to null.
 */
package unnamed;

public final class SessionCleanupTask implements Runnable {
    public final SessionTracker sessionTracker;
    public final SessionEvent event;
    public final long timestamp;

    public SessionCleanupTask(SessionTracker sessionTracker, SessionEvent event, long timestamp) {
        this.sessionTracker = sessionTracker;
        this.event = event;
        this.timestamp = timestamp;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SessionTracker.applyEvent(this.sessionTracker, this.event, false, this.timestamp);
        this.sessionTracker.pendingEvent = null;
        this.sessionTracker.owner.getService().setActiveEvent(null);
    }
}
