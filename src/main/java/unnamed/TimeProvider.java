package unnamed;

/**
 * Source of the current time.
 */
public interface TimeProvider {

  /**
   * Returns the current time in milliseconds.
   */
  long getCurrentTimeMillis();
}
