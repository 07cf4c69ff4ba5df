/*
 * Wraps a supplier so that its first result is computed once and then shared by every caller.
 */
package unnamed;

public final class Suppliers2 {

    public interface Supplier<T> {
        T get();
    }

    /**
     * Returns a supplier that caches the first value obtained from the given supplier.
     */
    public static <T> Supplier<T> memorize(Supplier<T> supplier) {
        return new Supplier<T>() {

            public volatile T value;

            @Override
            public T get() {
                // Double-checked locking on a volatile field: once value is set, the fast path
                // skips the lock, and the second check stops two threads from both calling
                // supplier.
                if (value == null) {
                    synchronized (this) {
                        if (value == null) {
                            value = Preconditions7.checkNotNull(supplier.get());
                        }
                    }
                }
                return value;
            }
        };
    }

}
