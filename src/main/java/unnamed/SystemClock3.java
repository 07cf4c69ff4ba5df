/*
 * Supplies Clock time as wall-clock milliseconds since the Unix epoch.
 */
package unnamed;

public class SystemClock3 implements Clock {
    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }
}
