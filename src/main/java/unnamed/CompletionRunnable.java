/*
 * Runs the callback on the given AppContext, calling begin, then runAfter with the callback, then
 * finish, always in that order.
 */
package unnamed;

public final class CompletionRunnable implements Runnable {
    public final AppContext dispatcher;
    public final Runnable callback;

    @Override // java.lang.Runnable
    public final void run() {
        dispatcher.begin();
        dispatcher.runAfter(callback);
        dispatcher.finish();
    }

    public CompletionRunnable(CompletionHost observable, AppContext dispatcher, Runnable callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

}
