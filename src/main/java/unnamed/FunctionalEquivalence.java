package unnamed;

import java.io.Serializable;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * This is an implementation of {@link EquivalenceStrategy} that uses another {@link EquivalenceStrategy}
 * instance to test for equivalence, given that the arguments to
 * {@link #doEquivalent(Object, Object) doEquivalent} and
 * {@link #doHash(Object) doHash} are first transformed by a specified
 * {@link Transformer}.
 */
public final class FunctionalEquivalence<F, T> extends EquivalenceStrategy<F> implements Serializable {
    /**
     * Instances serialize only when both the function and the delegate are serializable.
     */
    private static final long serialVersionUID = 0;
    public final Transformer<F, ? extends T> function;
    public final EquivalenceStrategy<T> equivalence;

    public FunctionalEquivalence(Transformer<F, ? extends T> function,
                          EquivalenceStrategy<T> equivalence) {
        // Null arguments are rejected at construction, so later calls need no null checks on these
        // fields.
        this.function = Preconditions11.checkNotNull(function);
        this.equivalence = Preconditions11.checkNotNull(equivalence);
    }

    /**
     * Checks whether the transformed inputs are equivalent.
     */
    @Override
    public boolean doEquivalent(F a, F b) {
        return equivalence.equivalent(function.apply(a), function.apply(b));
    }

    /**
     * Returns a hash of the provided input but first converting it to
     * its transformed type.
     */
    @Override
    public int doHash(F a) {
        // Hashes the same transformed value that doEquivalent compares. Inputs judged equivalent
        // therefore hash alike, as long as the delegate keeps that rule itself.
        return equivalence.hash(function.apply(a));
    }

    /**
     * Indicates whether the provided {@code Object} or {@code null} is
     * another {@code FunctionalEquivalence} that uses an equivalent
     * {@link Transformer} and an equivalent delegate {@link EquivalenceStrategy}.
     */
    @Override
    public boolean equals(@NullableDecl Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FunctionalEquivalence) {
            FunctionalEquivalence<?, ?> that = (FunctionalEquivalence<?, ?>) obj;
            // Relies on the function's own equals. Two separate function objects without an equals
            // override never compare equal, even when they behave the same.
            return function.equals(that.function)
                    && equivalence.equals(that.equivalence);
        }
        return false;
    }

    /**
     * Returns the {@code hashCode} of the written object using the
     * provided {@code Transformer} and delegate {@code EquivalenceStrategy}.
     */
    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal instances share a hash code.
        return ObjectsUtil.hashCode(function, equivalence);
    }

    /**
     * Returns a string representation of the equivalence using the
     * provided {@code Transformer} and delegate {@code EquivalenceStrategy}.
     */
    @Override
    public String toString() {
        return equivalence + ".onResultOf(" + function + ")";
    }
}
