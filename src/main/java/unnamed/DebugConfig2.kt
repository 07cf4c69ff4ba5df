/*
 * Holds global mutable debug switches and the screen and error types to test, exposed as static
 * fields for Java callers.
 */
package unnamed

object DebugConfig2 {
    @JvmStatic
    var DEBUG: Boolean = false

    @JvmStatic
    var testMode: Boolean = false

    @JvmStatic
    var isShowLog: Boolean = true

    // testType
    @JvmStatic
    var testScreenType: DebugTypes.ScreenType = DebugTypes.ScreenType.LOGIN
    @JvmStatic
    var testErrorType: DebugTypes.ErrorType = DebugTypes.ErrorType.MAINTENANCE
}
