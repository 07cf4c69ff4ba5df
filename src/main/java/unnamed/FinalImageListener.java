/*
 * Callback with one method, onFinalImageSet, which is handed a view id as a long.
 */
package unnamed;

public interface FinalImageListener {

    void onFinalImageSet(long viewId);
}
