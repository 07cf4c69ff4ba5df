/*
 * Reports debug mode as on whenever the image-debug preference says so.
 */
package unnamed

object DebugConfig {
    fun isDebuggable(): Boolean {
        return AppPreferences2.isShowingImageDebug()
    }
}
