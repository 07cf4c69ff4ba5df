/*
 * Reports a Fragment alive only when it is visible and not being removed, logging a warning
 * otherwise.
 */
package unnamed

import androidx.fragment.app.Fragment

/**
 * Fragment 화면이 살아있는지 체크합니다.
 */
fun Fragment.isLiveScreen(): Boolean {
    return if (this.isRemoving || !this.isVisible) {
        AppLogger.w("JDOE_CHECK : Screen is die...")
        false
    } else {
        true
    }
}
