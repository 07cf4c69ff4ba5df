/*
 * Provides one shared Runnable whose run method does nothing.
 */
package unnamed;

public final class EmptyRunnable implements Runnable {
    public static final Runnable INSTANCE = new EmptyRunnable();

    @Override
    public final void run() {
    }
}
