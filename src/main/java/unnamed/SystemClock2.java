/*
 * Clock reading System.currentTimeMillis, shared through the single INSTANCE that get returns.
 */
package unnamed;

public class SystemClock2 implements Clock {
    public static final SystemClock2 INSTANCE = new SystemClock2();

    public static SystemClock2 get() {
        return INSTANCE;
    }

    @Override // unnamed.Clock
    public long now() {
        return System.currentTimeMillis();
    }
}
