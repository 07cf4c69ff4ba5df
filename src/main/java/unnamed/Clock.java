/*
 * Exposes a single long time value through getTime.
 */
package unnamed;

public interface Clock {
    long getTime();
}
