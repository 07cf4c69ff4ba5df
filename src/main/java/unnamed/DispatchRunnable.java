/*
 * Wraps a dispatcher and a result code so that running it later passes both to the static
 * ResultDispatcher.dispatch.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final ResultDispatcher dispatcher;
    public final int resultCode;

    public DispatchRunnable(ResultDispatcher dispatcher, int resultCode) {
        this.dispatcher = dispatcher;
        this.resultCode = resultCode;
    }

    @Override
    public final void run() {
        ResultDispatcher.dispatch(this.dispatcher, this.resultCode);
    }
}
