/*
 * Mutable holder for a single long position that callers read and update directly.
 */
package unnamed;

public final class PositionHolder {
    public long position;
}
