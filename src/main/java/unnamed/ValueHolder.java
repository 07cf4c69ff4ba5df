/*
 * Interface for a source of a single untyped value.
 */
package unnamed;

public interface ValueHolder {
    public abstract Object get();
}
