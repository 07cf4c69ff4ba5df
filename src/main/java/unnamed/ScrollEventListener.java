/*
 * Single callback that receives an offset and a direction value.
 */
package unnamed;

public interface ScrollEventListener {
    void onScrollToPositionWithOffset(int offset, int dir);
}
