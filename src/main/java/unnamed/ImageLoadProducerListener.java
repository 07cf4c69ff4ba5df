/*
 * Forwards the request pipeline's final-producer event to an image-load listener, tagged with the
 * stored image id and with the origin mapped from the producer name.
 */
package unnamed;

public class ImageLoadProducerListener extends BaseRequestListener {
    public String imageId;
    public final ImageLoadListener2 listener;

    public ImageLoadProducerListener(String imageId, ImageLoadListener2 listener) {
        this.listener = listener;
        init(imageId);
    }

    public void init(String imageUrl) {
        imageId = imageUrl;
    }

    @Override
    public void onUltimateProducerReached(String requestId, String producerName, boolean successful) {
        // A null listener turns the callback into a no-op.
        if (listener != null) {
            listener.onImageLoaded(imageId, ImageOriginMapper.mapProducerNameToImageOrigin(producerName), successful, producerName);
        }
    }
}
