/*
 * Groups public, mutable settings for an animated view: size and corner radius start at -1, enter
 * and background resources have defaults, exit animation is 0, gravity is centered.
 */
package unnamed;

import android.view.Gravity;

import androidx.annotation.AnimatorRes;
import androidx.annotation.DrawableRes;

public class AnimationConfig {
    public int width = -1;
    public int height = -1;
    public int cornerRadius = -1;

    @AnimatorRes
    public int enterAnim = AnimResources.scale_with_alpha;

    @AnimatorRes
    public int exitAnim = 0;

    @DrawableRes
    public int backgroundRes = DrawableResources.white_radius;
    @DrawableRes
    public int iconRes;

    public int gravityOffset = 0;
    public int gravity = Gravity.CENTER;
}
