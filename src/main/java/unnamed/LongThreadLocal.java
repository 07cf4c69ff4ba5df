/*
 * Thread-local whose initial value on each thread is the boxed Long 0.
 */
package unnamed;

public final class LongThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return 0L;
    }
}
