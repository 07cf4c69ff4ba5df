/*
 * Runnable whose run just calls WebMessageBridge.ssgLiveClose with no arguments.
 */
package unnamed

class SsgLiveCloseRunnable(val param: String) : Runnable {
    override fun run() {
        WebMessageBridge.ssgLiveClose()
    }
}
