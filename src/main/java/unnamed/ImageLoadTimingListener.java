/*
 * Measures how long an image request takes from submission until its final image is set, and
 * reports the elapsed milliseconds to an optional listener.
 */
package unnamed;

import android.graphics.drawable.Animatable;

public class ImageLoadTimingListener extends BaseControllerListener {
    public FinalImageListener listener;

    /**
     * Both timestamps stay -1 until their callback fires.
     */
    public long submitTimeMillis = -1;
    public long finalImageTimeMillis = -1;

    public ImageLoadTimingListener(FinalImageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSubmit(String id, Object callerContext) {
        submitTimeMillis = System.currentTimeMillis();
    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        finalImageTimeMillis = System.currentTimeMillis();
        // Example: submit at 1000 and final image at 1350 reports 350. With no listener, only the
        // timestamp is kept.
        if (listener != null)
            listener.onFinalImageSet(finalImageTimeMillis - submitTimeMillis);
    }
}
