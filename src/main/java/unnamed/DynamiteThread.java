/*
 * Runs a lowest-priority thread, always named GmsDynamite whatever str holds, that waits on its
 * own monitor until interrupted.
 */
package unnamed;

public final class DynamiteThread extends Thread {
    public DynamiteThread(ThreadGroup threadGroup, String str) {
        super(threadGroup, "GmsDynamite");
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        android.os.Process.setThreadPriority(19);
        synchronized (this) {
            try {
                // Looping on wait keeps the thread parked through notify calls; only an interrupt
                // ends run.
                while (true) {
                    wait();
                }
            } catch (InterruptedException unused) {
            }
        }
    }
}
