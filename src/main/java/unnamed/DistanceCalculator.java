/*
 * Declares one calculation that takes an int and a double and returns a double.
 */
package unnamed;

public interface DistanceCalculator {
    double calculateDistance(int i, double d);
}
