/*
 * setSystemBarTheme ignores displayMall and just calls StatusBarHelper.setSystemBarColor.
 */
package unnamed

class SystemBarTheme {
    companion object {
        fun setSystemBarTheme(displayMall: DisplayMall) {
            StatusBarHelper.setSystemBarColor()
        }
    }
}
