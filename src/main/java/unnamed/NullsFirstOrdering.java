/*
 * Wraps another ordering so that null sorts before every non-null value, handing all non-null
 * pairs to the wrapped ordering.
 */
package unnamed;

import java.io.Serializable;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class NullsFirstOrdering<T> extends Ordering<T> implements Serializable {

  public final Ordering<? super T> ordering;

  public NullsFirstOrdering(Ordering<? super T> ordering) {
    this.ordering = ordering;
  }

  @Override
  public int compare(@NullableDecl T left, @NullableDecl T right) {
    // The identity check comes first, so two nulls compare as equal instead of reaching the null
    // branches.
    if (left == right) {
      return 0;
    }

    if (left == null) {
      return -1;
    } else if (right == null) {
      return 1;
    }
    return ordering.compare(left, right);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <S extends T> Ordering<S> reverse() {
    // Reversing a nulls-first order puts nulls last, so this reverses the inner ordering and then
    // places nulls at the end.
    return (Ordering<S>) ordering.reverse().nullsLast();
  }

  @SuppressWarnings("unchecked")
  @Override
  public <S extends T> Ordering<S> nullsFirst() {
    // Already nulls-first, so no extra wrapper is made.
    return (Ordering<S>) this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <S extends T> Ordering<S> nullsLast() {
    // Applies nulls-last to the inner ordering directly, replacing this wrapper rather than
    // stacking on top of it.
    return (Ordering<S>) ordering.nullsLast();
  }

  @Override
  public boolean equals(@NullableDecl Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof NullsFirstOrdering) {
      NullsFirstOrdering<?> that = (NullsFirstOrdering<?>) object;
      // Equality, like the hash, depends only on the wrapped ordering.
      return this.ordering.equals(that.ordering);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return ordering.hashCode() ^ 957692532; // meaningless
  }

  @Override
  public String toString() {
    return ordering + ".nullsFirst()";
  }

  private static final long serialVersionUID = 0;
}
