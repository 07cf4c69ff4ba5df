/*
 * Adapts a View's ViewOverlay to DrawableOverlay, forwarding each add and remove. The overlay is
 * fetched once in the constructor, and the class requires API 18.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(18)
public class ViewOverlayWrapper implements DrawableOverlay {
    public final ViewOverlay overlay;

    public ViewOverlayWrapper(@NonNull View view) {
        this.overlay = view.getOverlay();
    }

    @Override
    public void add(@NonNull Drawable drawable) {
        overlay.add(drawable);
    }

    @Override
    public void remove(@NonNull Drawable drawable) {
        overlay.remove(drawable);
    }
}
