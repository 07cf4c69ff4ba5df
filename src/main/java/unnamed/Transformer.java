/*
 * Maps an input of type F to an output of type T. Either may be null, and implementations may
 * redefine equality.
 */
package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public interface Transformer<F, T> {
  @NullableDecl
  T apply(@NullableDecl F input);

  @Override
  boolean equals(@NullableDecl Object object);
}
