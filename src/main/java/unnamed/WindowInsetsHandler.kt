/*
 * Receives window insets, tracks whether they were applied, and exposes an optional message view.
 */
package unnamed

import android.view.View
import androidx.core.view.WindowInsetsCompat

interface WindowInsetsHandler {
    var hasAppliedWindowInsets: Boolean
    val messageClickableView: View?
    fun applyWindowInsets(insets: WindowInsetsCompat)
}
