/*
 * Untyped single-method transformation; callers cast both the input and the result themselves.
 */
package unnamed;

public interface Transformer2 {
    Object apply(Object input);
}
