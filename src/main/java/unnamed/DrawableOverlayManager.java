/*
 * Contract for adding and later removing non-null Drawable overlays.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface DrawableOverlayManager {
    void add(@NonNull Drawable drawable);

    void remove(@NonNull Drawable drawable);
}
