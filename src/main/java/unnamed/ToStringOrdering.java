package unnamed;

import java.io.Serializable;

/** An ordering that uses the natural order of the values' string representations. */
public final class ToStringOrdering extends Ordering<Object> implements Serializable {

  public static final ToStringOrdering INSTANCE = new ToStringOrdering();
  private static final long serialVersionUID = 0;

  @Override
  public int compare(Object left, Object right) {
    // Null arguments throw NullPointerException. Different objects with the same string compare as
    // 0.
    return left.toString().compareTo(right.toString());
  }

  /**
   * Keeps the single instance when deserialized.
   */
  private Object readResolve() {
    return INSTANCE;
  }

  @Override
  public String toString() {
    return "Ordering.usingToString()";
  }
}
