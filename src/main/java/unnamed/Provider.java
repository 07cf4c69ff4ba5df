/*
 * Subtype of javax.inject.Provider that redeclares get returning T.
 */
package unnamed;

public interface Provider<T> extends javax.inject.Provider<T> {
    @Override
    T get();
}
