/*
 * Two callbacks with no arguments; the caller chooses when each runs, and implementers choose what
 * they stop or restart.
 */
package unnamed

/**
 * A view, holder or helper that is told when its screen is shown again or hidden (fragment resume
 * and pause, visibility to the user), so that it can resume or pause its banners and videos.
 */
interface BannerBindable {
    fun onPauseView()

    fun onResumeView()
}
