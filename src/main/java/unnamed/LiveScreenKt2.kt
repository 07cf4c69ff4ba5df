/*
 * Logs a fragment's lifecycle flags and reports it as live only when it is visible and not being
 * removed; in any other case it logs a warning and returns false.
 */
package unnamed

import androidx.fragment.app.Fragment

object LiveScreenHelper {
    @JvmStatic
    fun isLiveScreen(fragment: Fragment): Boolean {

        AppLogger.verbose("JDOE : isLiveScreen >> isAdded = ${fragment.isAdded}, isVisible = ${fragment.isVisible}, isRemoving = ${fragment.isRemoving}, isDetached = ${fragment.isDetached}")

        return when {
            !fragment.isRemoving && fragment.isVisible -> true
            else -> {
                AppLogger.warn("JDOE : Screen is die...")
                false
            }
        }
    }
}
