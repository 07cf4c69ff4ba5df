/*
 * Module-internal enum declaring three named states and no behaviour.
 */
package unnamed

internal enum class SuspendState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
