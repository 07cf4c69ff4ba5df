package unnamed;

import com.google.android.exoplayer2.scheduler.Requirements;

/**
 * Schedules a service start once device requirements are met; callers should pass only what
 * getSupportedRequirements returns.
 */
public interface RequirementScheduler {
  /**
   * Returns the requirements that this scheduler supports out of the given ones.
   *
   * @param requirements The requirements.
   * @return The supported requirements.
   */
  Requirements getSupportedRequirements(Requirements requirements);

  /**
   * Schedules to be woken up when the {@code requirements} are met.
   *
   * @param requirements The requirements.
   * @param servicePackage The package name for the service to start.
   * @param serviceAction The action of the service to start.
   * @return Whether scheduling was successful.
   */
  boolean schedule(Requirements requirements, String servicePackage, String serviceAction);

  /**
   * Cancels scheduled wake-ups.
   *
   * @return Whether cancellation was successful.
   */
  boolean cancel();
}
