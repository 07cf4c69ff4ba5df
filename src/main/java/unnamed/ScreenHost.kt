/*
 * A contract with no logic of its own: the implementing screen stores displayMall, which callers
 * may reassign, and decides how its loading view and back handling work.
 */
package unnamed

/**
 * A screen that belongs to a display mall and can cover itself with a loading view.
 */
interface ScreenHost {
    var displayMall: DisplayMall

    fun showLoadingView()

    fun hideLoadingView()

    fun isShowingLoadingView(): Boolean

    /**
     * Handles the back key for this screen; true when it was handled.
     */
    fun onBackPressed(): Boolean
}
