/*
 * Callback pair reporting whether an image load succeeded or failed.
 */
package unnamed;

public interface ImageLoadListener {
    void onSuccess();
    void onError();
}
