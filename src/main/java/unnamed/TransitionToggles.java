/*
 * Holds two static toggle methods that take a switch state and a flag.
 */
package unnamed;

public final class TransitionToggles {
  public static void setEnabled(final PlayerHolder.SwitchState switchState, boolean enabled) {}

  public static void setDisabled(final PlayerHolder.SwitchState toggleNew, boolean enabled) {}
}
