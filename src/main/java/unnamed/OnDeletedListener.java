/*
 * Callback that receives a key together with the deleted item stored under it.
 */
package unnamed;

public interface OnDeletedListener {
    void onDeleted(String key, DeletedItem deletedItem);
}
