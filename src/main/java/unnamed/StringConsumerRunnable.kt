/*
 * Holds a callback and a string, and invokes the callback with that string when run.
 */
package unnamed

import kotlin.Unit

class StringConsumerRunnable(
    private val callback: UnaryCallback<in String, Unit>,
    private val text: String
) : Runnable {
    override fun run() {
        callback.invoke(text)
    }
}
