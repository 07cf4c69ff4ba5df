/*
 * Invokes the stored two-argument callback with arg and text when run, and discards its result.
 */
package unnamed

class TwoArgInvokeRunnable(
    private val callback: (Any, String) -> Any?,
    private val arg: Any,
    private val text: String
) : Runnable {
    override fun run() {
        callback.invoke(arg, text)
    }
}
