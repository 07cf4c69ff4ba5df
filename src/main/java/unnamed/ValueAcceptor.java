/*
 * Callback that takes one value of type T, named key in the parameter.
 */
package unnamed;

public interface ValueAcceptor<T> {
    public void accept(T key);
}
