/*
 * Supplies one time value in milliseconds through getTimestampMillis.
 */
package unnamed;

public interface TimestampProvider {
  long getTimestampMillis();
}
