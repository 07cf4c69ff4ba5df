/*
 * Defines an Ordering under which every pair of values, nulls included, compares as equal. Because
 * no element ranks above another, sorting cannot change the order, so the sorted-copy methods copy
 * the input in iteration order. The reverse of this ordering is the ordering itself.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

import com.google.common.collect.ImmutableList;
import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * An ordering that treats all references as equals, even nulls.
 *
 */
public final class AllEqualOrdering extends Ordering<Object> implements Serializable {
  public static final AllEqualOrdering INSTANCE = new AllEqualOrdering();

  @Override
  public int compare(@NullableDecl Object left, @NullableDecl Object right) {
    return 0;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <S> Ordering<S> reverse() {
    // Reversing an ordering that returns 0 for every pair gives the same ordering, so the single
    // instance is returned under any type parameter.
    return (Ordering<S>) this;
  }

  // preserving singleton-ness gives equals()/hashCode() for free
  private Object readResolve() {
    return INSTANCE;
  }

  @Override
  public String toString() {
    return "Ordering.allEqual()";
  }

  private static final long serialVersionUID = 0L;
  
@Override
public <E> ImmutableList<E> immutableSortedCopy(Iterable<E> iterable) {
	// Every element compares equal, so the sorted result is the iteration order and a plain copy
	// is enough.
	return ImmutableList.copyOf(iterable);
}
@Override
public <E> List<E> sortedCopy(Iterable<E> iterable) {
	return Lists.newArrayList(iterable);
}
}
