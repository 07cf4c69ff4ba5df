/*
 * A single-method interface that yields a value as an untyped Object.
 */
package unnamed;

public interface ValueSupplier {

    public Object getValue();

}
