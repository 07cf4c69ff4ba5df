/*
 * Tests one input value and returns whether it matches.
 */
package unnamed;

public interface Predicate2<T> {
  boolean apply(T input);
}
