/*
 * Contract for saving, restoring and clearing one stored value of type T.
 */
package unnamed;

public interface StateStore<T> {
    void save(T item);
    T restore();
    void clear();
}
