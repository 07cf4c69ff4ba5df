/*
 * Two argument-free callbacks, one per outcome; a failure carries no reason.
 */
package unnamed;

/**
 * Told by TalkManager.openStoreWeb whether the seller's store page could be opened.
 */
public interface StoreOpenCallback {
    void onOpenSuccess();

    void onOpenFail();
}
