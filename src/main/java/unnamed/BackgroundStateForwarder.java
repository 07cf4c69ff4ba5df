/*
 * Relays background-state changes from the foreground monitor to the handler kept in the given
 * holder, so the change is handled as a message on that handler's thread rather than inside the
 * listener call.
 */
package unnamed;

public final class BackgroundStateForwarder
        implements AppForegroundMonitor.BackgroundStateListener {

    public final HandlerHolder handlerHolder;

    public BackgroundStateForwarder(HandlerHolder handlerHolder) {
        this.handlerHolder = handlerHolder;
    }

    // Posts message 1 carrying the new background state.
    @Override
    public final void onBackgroundStateChanged(boolean background) {
        HandlerHolder.getHandler(handlerHolder).sendMessage(HandlerHolder.getHandler(handlerHolder).obtainMessage(1, Boolean.valueOf(background)));
    }
}
