/*
 * Contract returning an Adapter typed to the requested class.
 */
package unnamed;

public interface TypeAdapterFactory2 {
    <T> Adapter<T> getTypeAdapter(Class<T> cls);
}
