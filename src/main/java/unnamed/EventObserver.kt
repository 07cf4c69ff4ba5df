/*
 * Unwraps single-use events delivered through LiveData and passes each event's content to the
 * callback at most once.
 */
package unnamed

import androidx.lifecycle.Observer
import unnamed.ResultWrapper as Event

class EventObserver<T>(
    private val onEventUnhandledContent: (T?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val event = value as Event<*>?
        event?.let {
            // Null content would be dropped by the safe call below, so it is marked handled here
            // and reported once as null.
            if (it.peekContent() == null && !it.hasBeenHandled()) {
                it.getContentIfNotHandled()
                onEventUnhandledContent(null)
                return
            }

            it.getContentIfNotHandled()?.let { data ->
                onEventUnhandledContent(data as T)
            }
        }
    }
}
