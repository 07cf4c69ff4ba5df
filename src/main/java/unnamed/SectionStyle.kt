/*
 * Fixed pairs of Android background and text color ints for four section styles.
 */
package unnamed

import android.graphics.Color

enum class SectionStyle(val bgColor: Int, val textColor: Int) {
    SECTION(Color.DKGRAY, Color.WHITE),
    HEADER(Color.YELLOW, Color.BLACK),
    BODY(Color.GRAY, Color.WHITE),
    FOOTER(Color.MAGENTA, Color.WHITE)
}
