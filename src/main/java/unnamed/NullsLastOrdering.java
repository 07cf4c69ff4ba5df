/*
 * Ordering that places null after every non-null value and hands non-null pairs to the wrapped
 * ordering. reverse, nullsFirst and nullsLast are rebuilt from the wrapped ordering, so null
 * placement is replaced instead of nested.
 */
package unnamed;

import java.io.Serializable;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class NullsLastOrdering<T> extends Ordering<T> implements Serializable {
    private static final long serialVersionUID = 0;
    public final Ordering<? super T> ordering;

    public NullsLastOrdering(Ordering<? super T> ordering) {
        this.ordering = ordering;
    }

    @Override
    public int compare(@NullableDecl T left, @NullableDecl T right) {
        // Identical references, including two nulls, compare equal without consulting the wrapped
        // ordering.
        if (left == right) {
            return 0;
        }
        if (left == null) {
            // A positive result sorts left after right; for example, compare(null, "a") is 1.
            return 1;
        }
        if (right == null) {
            return -1;
        }
        return ordering.compare(left, right);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <S extends T> Ordering<S> reverse() {
        // Reversing flips both the order and the null placement, so nulls come first under the
        // reversed wrapped ordering.
        return (Ordering<S>) ordering.reverse().nullsFirst();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <S extends T> Ordering<S> nullsFirst() {
        // Keeps the same non-null order but moves nulls first.
        return ordering.nullsFirst();
    }

    @SuppressWarnings("unchecked")
    @Override // covariant, safe cast
    public <S extends T> Ordering<S> nullsLast() {
        return (Ordering<S>) this;
    }

    @Override
    public boolean equals(@NullableDecl Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof NullsLastOrdering) {
            NullsLastOrdering<?> that = (NullsLastOrdering<?>) object;
            return this.ordering.equals(that.ordering);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // XOR with a constant separates this hash from the wrapped ordering's own hash. Equal
        // wrappers hold equal orderings, so they still agree.
        return ordering.hashCode() ^ 0xc9177248;
    }

    @Override
    public String toString() {
        return ordering + ".nullsLast()";
    }
}
