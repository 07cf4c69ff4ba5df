/*
 * Single-method contract for a yes/no check, evaluated on demand by calling test().
 */
package unnamed;

public interface ConditionChecker {
  boolean test();
}
