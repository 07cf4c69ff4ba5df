package unnamed

import androidx.annotation.ColorRes

/**
 * 배경 음영 종류에 대한 enum class
 */
enum class BackgroundShade(@ColorRes val bgColorResId: Int) {
    /**
     * Each shade maps to a color resource, not a resolved color value.
     */
    DEEP_BLACK(ColorRes2.black_alpha45),
    SOFT_BLACK(ColorRes2.black_alpha20);
}
