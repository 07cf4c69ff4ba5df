/*
 * Companion object exposes a static, DrawableRes-annotated accessor for the hashtag icon.
 */
package unnamed

import androidx.annotation.DrawableRes

class HashtagIcons {
    companion object {
        @DrawableRes
        fun getSvg_hashtag(): Int {
            return 0
        }
    }
}
