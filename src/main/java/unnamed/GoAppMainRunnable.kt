/*
 * Runnable whose run calls WebMessageBridge.goAppMain with the fixed argument "N".
 */
package unnamed

class GoAppMainRunnable(val param: String) : Runnable {
    override fun run() {
        WebMessageBridge.goAppMain("N")
    }
}
