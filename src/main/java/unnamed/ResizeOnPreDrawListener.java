/*
 * Defers an image load until the target view has a real size. The constructor registers this
 * listener before drawing. On the first pre-draw with positive width and height, it unregisters
 * and starts the request resized to those dimensions. The view is held weakly, and cancel drops
 * the callback and unregisters.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public class ResizeOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final ImageRequestCreator requestManager;
    public final WeakReference<ImageView> viewRef;
    public ImageLoadListener callback;

    public ResizeOnPreDrawListener(ImageRequestCreator requestManager, ImageView view, ImageLoadListener callback) {
        this.requestManager = requestManager;
        this.viewRef = new WeakReference<>(view);
        this.callback = callback;
        view.getViewTreeObserver().addOnPreDrawListener(this);
    }

    public void cancel() {
        // The callback is cleared even when the view is gone or the observer is dead.
        this.callback = null;
        ImageView view = viewRef.get();
        if (view == null) {
            return;
        }
        ViewTreeObserver vto = view.getViewTreeObserver();
        // A dead observer cannot unregister listeners, so this returns early.
        if (!vto.isAlive()) {
            return;
        }
        vto.removeOnPreDrawListener(this);
    }

    @Override
    public boolean onPreDraw() {
        ImageView view = viewRef.get();
        if (view == null) {
            return true;
        }
        ViewTreeObserver vto = view.getViewTreeObserver();
        if (!vto.isAlive()) {
            return true;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        // Before layout, width or height is 0, so this keeps waiting. Returning true always lets
        // the frame draw.
        if (width > 0 && height > 0) {
            vto.removeOnPreDrawListener(this);
            requestManager.unfit()
                    .resize(width, height)
                    .into(view, callback);
        }
        return true;
    }
}
