/*
 * Supplies a current time reading in nanoseconds through one method.
 */
package unnamed;

public interface NanoClock {

  @MethodMarker
  long nowNanos();
}
