package unnamed;

/**
 * Reports whether some state holds, through isSatisfied.
 */
public interface Condition {
  boolean isSatisfied();
}
