/*
 * Items identified by an id, a display name and a key.
 */
package unnamed;

public interface Filterable {
    String getId();

    String getItemName();

    String getKey();
}
