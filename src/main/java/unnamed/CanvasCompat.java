/*
 * Wraps Canvas.saveLayerAlpha in one call that picks the overload by API level. Both overloads
 * return the save count, which Canvas.restoreToCount takes to pop the layer.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CanvasCompat {
    public static int saveLayerAlpha(@NonNull Canvas canvas, @Nullable RectF rectF, int alpha) {
        // Above API 21 the overload without flags is used. At 21 and below, Canvas.ALL_SAVE_FLAG
        // is passed explicitly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            return canvas.saveLayerAlpha(rectF, alpha);
        }
        return canvas.saveLayerAlpha(rectF, alpha, Canvas.ALL_SAVE_FLAG);
    }

    public static int saveLayerAlpha(@NonNull Canvas canvas, float left, float top, float right, float bottom, int alpha) {
        // Uses the same API split as the RectF version.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
        }
        return canvas.saveLayerAlpha(left, top, right, bottom, alpha, Canvas.ALL_SAVE_FLAG);
    }
}
