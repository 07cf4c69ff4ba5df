/*
 * Declares tinting by a color-state list, which may be null, by a single color int, or by a
 * non-null blending mode.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Tintable {

    void setTintList(@Nullable ColorStateList tint);

    void setTint(@ColorInt int tintColor);

    void setTintMode(@NonNull PorterDuff.Mode tintMode);
}
