package unnamed;

import java.io.Closeable;

/**
 * A resource descriptor-like object that will release on close. Each instance of this class can only be used once. The object is marked closed after `runAndClose()` call.
 */
public class ReleasableResource implements Closeable {

    public ResourcePool pool;

    public Runnable onRelease;

    public boolean closed;

    public final Object lock = new Object();

    /**
     * The pool receives this instance back once it is closed. beforeClose runs at most once, and
     * only through runAndClose.
     */
    public ReleasableResource(ResourcePool owner, Runnable beforeClose) {
        this.pool = owner;
        this.onRelease = beforeClose;
    }

    /**
     * The check, the callback and the close all run under one lock, so two callers can never both
     * run onRelease. A second call throws instead.
     */
    public void runAndClose() {
        synchronized(this.lock) {
            this.checkNotClosed();
            this.onRelease.run();
            this.close();
        }
    }

    public final void checkNotClosed() {
        if (this.closed) {
            throw new IllegalStateException("Object already closed");
        }
    }

    /**
     * Closing twice does nothing. The references are cleared after release so that a closed
     * instance keeps no pool or callback alive.
     */
    @Override
    public void close() {
        synchronized(this.lock) {
            if (this.closed) {
                return;
            }
            this.closed = true;
            this.pool.release(this);
            this.pool = null;
            this.onRelease = null;
        }
    }
}
