/*
 * Receives Fresco's final-image event, starts the loaded animation if asked, and then passes the
 * same id, info and animatable on to an optional ImageSetListener. Both choices are fixed when the
 * callback is built, so one instance acts the same for every load it is attached to.
 */
package unnamed;

import android.graphics.drawable.Animatable;

import androidx.annotation.Nullable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Fresco listener for the app's image loads: hands the final image on to an optional listener,
 * and starts an animated image when asked to.
 */
public class DefaultImageLoadCallback extends BaseControllerListener<ImageInfo> {

    public interface ImageSetListener {
        void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable);
    }

    private final ImageSetListener imageSetListener;
    private final boolean startAnimation;

    /**
     * No listener and no auto-start, so the final image goes nowhere.
     */
    public DefaultImageLoadCallback() {
        this(null, false);
    }

    public DefaultImageLoadCallback(@Nullable ImageSetListener imageSetListener, boolean startAnimation) {
        this.imageSetListener = imageSetListener;
        this.startAnimation = startAnimation;
    }

    @Override
    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
        // A null animatable is skipped even when startAnimation is set.
        if (startAnimation && animatable != null) {
            animatable.start();
        }
        // Runs after any start, so the listener gets an animatable that is already running.
        if (imageSetListener != null) {
            imageSetListener.onFinalImageSet(id, imageInfo, animatable);
        }
    }
}
