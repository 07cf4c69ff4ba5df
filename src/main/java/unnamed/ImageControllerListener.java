package unnamed;

import android.graphics.drawable.Animatable;

/**
 * Events for one request share its id, so one listener can tell several requests apart; INFO is
 * the image info type passed with set images.
 */
public interface ImageControllerListener<INFO> {
    /**
     * Called when the image request has been submitted.
     */
    void onSubmit(String id, Object callerContext);

    /**
     * Called when the final image has been set.
     */
    void onFinalImageSet(String id, INFO imageInfo, Animatable animatable);

    /**
     * Called when the intermediate image has been set.
     */
    void onIntermediateImageSet(String id, INFO imageInfo);

    /**
     * Called when a request failed to produce an intermediate image.
     */
    void onIntermediateImageFailed(String id, Throwable throwable);

    /**
     * Called if there was an error.
     */
    void onFailure(String id, Throwable throwable);

    /**
     * Called when the request is released.
     */
    void onRelease(String id);
}
