package unnamed

import androidx.fragment.app.Fragment

/**
 * True only while the fragment is visible and not being removed. Any other state is logged as a
 * warning.
 */
fun Fragment.isLiveScreen(): Boolean {

    AppLogger.verbose("JDOE : isLiveScreen >> isAdded = $isAdded, isVisible = $isVisible, isRemoving = $isRemoving, isDetached = $isDetached")

    return when {
        !this.isRemoving && this.isVisible -> true
        else -> {
            AppLogger.warn("JDOE : Screen is die...")
            false
        }
    }
}
