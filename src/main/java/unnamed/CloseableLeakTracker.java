/*
 * Declares leak reporting for CloseableReference2 objects, each report pairing the reference with
 * a Throwable; LeakListener takes the same pair.
 */
package unnamed;

public interface CloseableLeakTracker {

    void setListener(CloseableLeakTracker.LeakListener listener);

    boolean isSet();

    void trackCloseableReferenceLeak(CloseableReference2<Object> reference, Throwable stacktrace);

    public interface LeakListener {
        void onCloseableReferenceLeak(CloseableReference2<Object> reference, Throwable stacktrace);
    }
}
