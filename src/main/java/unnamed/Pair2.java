/*
 * Immutable pair of two values, with equality and hashing that tolerate nulls.
 */
package unnamed;

public class Pair2<F, S> {
    public final F original;
    public final S replaced;

    public Pair2(F f, S s) {
        this.original = f;
        this.replaced = s;
    }

    public static boolean objectsEqual(Object object, Object object2) {
        // True when both are the same reference, including both null; otherwise it defers to the
        // first argument's equals.
        return object == object2 || object != null && object.equals(object2);
    }

    public static <A, B> Pair2<A, B> create(A a, B b) {
        return new Pair2<A, B>(a, b);
    }

    @Override
    public boolean equals(Object object) {
        // instanceof also rejects null. Type arguments are not checked, so any two pairs with
        // equal contents compare equal.
        if (!(object instanceof Pair2)) {
            return false;
        }
        Pair2 other = (Pair2)object;
        return Pair2.objectsEqual(other.original, this.original) && Pair2.objectsEqual(other.replaced, this.replaced);
    }

    @Override
    public int hashCode() {
        F f = this.original;
        int n2 = 0;
        int n3 = f == null ? 0 : f.hashCode();
        S s = this.replaced;
        if (s != null) {
            n2 = s.hashCode();
        }
        // XOR of the component hashes, with null counted as 0: swapped components give the same
        // hash, and two equal-hashing components give 0.
        return n3 ^ n2;
    }
}
