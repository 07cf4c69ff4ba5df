/*
 * Single-method callback that receives one ResultBase of any type argument.
 */
package unnamed;

public interface ResultCallback2 {
    void call(ResultBase<?> networkResponse);
}
