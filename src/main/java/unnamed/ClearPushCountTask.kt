/*
 * Sets both stored push counts to zero, then sends UPDATE_PUSH_STATUS on the event bus once both
 * have been reset.
 */
package unnamed

class ClearPushCountTask(
    private val callbackId: String
) : Runnable {
    override fun run() {
        AppPreferences2.setPushGnbCount(0)
        AppPreferences2.setPushIconCount(0)
        RxEventBus.get().send("UPDATE_PUSH_STATUS")
    }
}
