/*
 * Carries a thumbnail's on-screen position and size into a transition. createTransitionBundle
 * measures a source view into a Bundle and parks its bitmap in
 * SharedElementTransitions.bitmapCache, and the constructor reads the same keys back on the target
 * side. The key constants are the contract between the two sides, so renaming one leaves the
 * reader with zeros and no error.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * The thumbnail's screen bounds (and optionally a file of its image) that a transition starts
 * from, read from the bundle that {@link #createTransitionBundle} writes (FragmentTransitionBuilder2
 * puts it into the screen's arguments). Missing values are 0 / null.
 */
public class ThumbnailArgs {
    public static final String KEY_LEFT = "thumbnailLeft";
    public static final String KEY_TOP = "thumbnailTop";
    public static final String KEY_WIDTH = "thumbnailWidth";
    public static final String KEY_HEIGHT = "thumbnailHeight";
    public static final String KEY_IMAGE_FILE_PATH = "imageFilePath";

    public final int thumbnailLeft;
    public final int thumbnailTop;
    public final int thumbnailWidth;
    public final int thumbnailHeight;
    public final String imageFilePath;

    public ThumbnailArgs(Context context, Bundle bundle) {
        // Falling back to Bundle.EMPTY lets every getter below run unchanged for a null bundle:
        // getInt then yields 0 and getString yields null.
        Bundle args = bundle != null ? bundle : Bundle.EMPTY;
        thumbnailLeft = args.getInt(KEY_LEFT);
        thumbnailTop = args.getInt(KEY_TOP);
        thumbnailWidth = args.getInt(KEY_WIDTH);
        thumbnailHeight = args.getInt(KEY_HEIGHT);
        imageFilePath = args.getString(KEY_IMAGE_FILE_PATH);
    }

    /**
     * The bounds of sharedView on screen; the image (if any) is handed over through
     * SharedElementTransitions.bitmapCache, which the target screen reads once.
     */
    public static Bundle createTransitionBundle(Context context, View sharedView, Bitmap image) {
        Bundle bundle = new Bundle();
        if (sharedView != null) {
            int[] location = new int[2];
            // getLocationOnScreen fills [x, y] in absolute screen pixels; for example, a view 40
            // px from the left and 300 px from the top gives left 40 and top 300.
            sharedView.getLocationOnScreen(location);
            bundle.putInt(KEY_LEFT, location[0]);
            bundle.putInt(KEY_TOP, location[1]);
            // These are the current laid-out sizes, so a view that has not yet been laid out
            // reports 0 for both.
            bundle.putInt(KEY_WIDTH, sharedView.getWidth());
            bundle.putInt(KEY_HEIGHT, sharedView.getHeight());
        }
        if (image != null) {
            // Only a WeakReference is kept, so the bitmap survives only while something else holds
            // it; a null image leaves any earlier cache entry in place.
            SharedElementTransitions.bitmapCache = new WeakReference<>(image);
        }
        return bundle;
    }
}
