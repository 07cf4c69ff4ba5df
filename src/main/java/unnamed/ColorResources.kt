/*
 * Exposes color resource ids through nested companion getters: SecondaryColor returns the private
 * black id, and Secondary1Color returns ColorRes2.secondary1 directly.
 */
package unnamed

import androidx.annotation.ColorRes

class ColorResources {
    companion object {
        @ColorRes
        private val black: Int = ColorRes2.black
    }

    class SecondaryColor {
        companion object {
            @get:ColorRes
            val secondary: Int get() =
                black
        }
    }

    class Secondary1Color {
        companion object {
            @get:ColorRes
            val secondary1: Int get() =
                ColorRes2.secondary1
        }
    }

}
