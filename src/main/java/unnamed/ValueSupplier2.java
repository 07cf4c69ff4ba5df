/*
 * Supplier that produces a value of type T on each get call.
 */
package unnamed;

public interface ValueSupplier2<T> {
    T get();
}
