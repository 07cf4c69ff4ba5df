package unnamed;

public class IntValues {
  /**
   * Returns the greatest of the specified values.
   *
   * @param values one or more values
   * @return the largest of the specified values
   */
  public static int max(int... values) {
    // At least one value is required; for example max(3, 7, 5) returns 7.
    ArgumentChecks.checkArgument(values.length > 0);
    int result = values[0];
    for (int i = 1; i < values.length; i++) {
      int value = values[i];
      if (value > result) {
        result = value;
      }
    }
    return result;
  }
}
