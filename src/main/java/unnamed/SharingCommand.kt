/*
 * Commands to start, stop, or stop and reset replay cache.
 */
package unnamed

enum class SharingCommand {
    START,

    STOP,

    STOP_AND_RESET_REPLAY_CACHE
}
