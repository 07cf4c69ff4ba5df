/*
 * Holds two integer resource identifiers assigned once in a static initializer.
 */
package unnamed;

public final class ResourceIds2 {
  public static final int exo_playback_speeds;
  public static final int exo_speed_multiplied_by_100;

  static {
    exo_playback_speeds = 2130903054;
    exo_speed_multiplied_by_100 = 2130903055;
  }
}
