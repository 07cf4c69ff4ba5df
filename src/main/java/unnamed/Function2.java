/*
 * Generic interface over two type parameters that declares no methods.
 */
package unnamed;

public interface Function2<F, T> {

}
