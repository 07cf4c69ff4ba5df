/*
 * Maps gravity strings to positions by exact comparison; null or unmatched text falls back to
 * CENTER_BOTTOM, whose own string is empty.
 */
package unnamed

import android.text.TextUtils

enum class GravityPosition(val gravity: String) {
    LEFT_TOP("left top"),
    CENTER_TOP("top"),
    RIGHT_TOP("right top"),
    LEFT_BOTTOM("left"),
    CENTER_BOTTOM(""),
    RIGHT_BOTTOM("right");

    companion object {
        fun getGravity(gravity: String?): GravityPosition {
            return values().find { TextUtils.equals(it.gravity, gravity) } ?: CENTER_BOTTOM
        }
    }
}
