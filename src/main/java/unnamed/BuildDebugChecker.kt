/*
 * Holds a mutable debug flag that starts from BuildConfig.DEBUG.
 */
package unnamed

object BuildDebugChecker {
    var isDebuggable = BuildConfig.DEBUG
}
