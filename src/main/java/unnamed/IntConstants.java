/*
 * Declares two int constants, 1 and 2, and an array holding both in that order.
 */
package unnamed;

public final class IntConstants {
  public static final int VALUE_ONE = 1;
  public static final int VALUE_TWO = 2;
  public static final int[] VALUES = new int[] {
    VALUE_ONE,
    VALUE_TWO
  };
}
