/*
 * Receives load-status and visibility updates for an ImageItem2, each given as an int.
 */
package unnamed;

public interface ImageStatusListener {
    void onImageLoadStatusUpdated(ImageItem2 image2, int status);

    void onImageVisibilityUpdated(ImageItem2 image2, int status);
}
