/*
 * Click callbacks for four special store actions: cart, clip, search, share.
 */
package unnamed;

public interface SpecialStoreListener {
    void onSpecialStoreCartClicked();

    void onSpecialStoreClipClicked();

    void onSpecialStoreSearchClicked();

    void onSpecialStoreShareClicked();
}
