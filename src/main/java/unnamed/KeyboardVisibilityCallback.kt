package unnamed

/**
 * Told when the soft keyboard shows, hides or changes height.
 */
fun interface KeyboardVisibilityCallback {
    /**
     * @param isShowing   whether the keyboard is shown
     * @param realHeight  the keyboard's height in px (0 when hidden)
     * @param orientation the screen orientation at the time (Configuration.ORIENTATION_*)
     */
    fun onKeyboardHeightChanged(isShowing: Boolean, realHeight: Int, orientation: Int)
}
