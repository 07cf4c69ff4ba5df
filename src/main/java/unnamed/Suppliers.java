/*
 * Supplies fixed values: of wraps one given value, and two shared constants always yield true or
 * false.
 */
package unnamed;

/**
 * Contains commonly used {@link ValueSupplier3}s.
 */
public class Suppliers {

    public static <T> ValueSupplier3<T> of(final T value) {
        return new ValueSupplier3<T>() {
            @Override
            public T get() {
                // Returns the captured reference itself on every call, null included; nothing is
                // recomputed or copied.
                return value;
            }
        };
    }

    public static final ValueSupplier3<Boolean> BOOLEAN_TRUE = new ValueSupplier3<Boolean>() {
        @Override
        public Boolean get() {
            return true;
        }
    };

    public static final ValueSupplier3<Boolean> BOOLEAN_FALSE = new ValueSupplier3<Boolean>() {
        @Override
        public Boolean get() {
            return false;
        }
    };
}
