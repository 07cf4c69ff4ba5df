/*
 * Declares one boolean query, isAvailable, for implementations to answer.
 */
package unnamed;

public interface AvailabilityChecker {
    boolean isAvailable();
}
