/*
 * On each image-load callback, copies the image origin and producer name into the shared request
 * state, then reports status code 1 for that state to the notifier.
 */
package unnamed;

/** Callback of the end of image loading. */
public class ImageLoadedHandler implements ImageLoadListener2 {
  public final ImageRequestState imageState;
  public final StatusNotifier statusNotifier;

  public ImageLoadedHandler(
      ImageRequestState imageState, StatusNotifier statusNotifier) {
    this.imageState = imageState;
    this.statusNotifier = statusNotifier;
  }

  @Override
  public void onImageLoaded(
      String uuid,
      int imageOrigin,
      boolean isFinal,
      String ultimateProducerName) {
    imageState.setImageOrigin(imageOrigin);
    imageState.setUltimateProducerName(ultimateProducerName);
    statusNotifier.notifyStatusUpdated(imageState, 1);
  }
}
