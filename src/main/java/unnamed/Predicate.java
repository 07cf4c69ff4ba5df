/*
 * Tests a possibly null value of type T, answering true or false.
 */
package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public interface Predicate<T> {
  boolean apply(@NullableDecl T t) ;

  @Override
  boolean equals(@NullableDecl Object object);
}
