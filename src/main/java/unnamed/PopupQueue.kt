/*
 * Holds popup states while the screen is paused and shows them in arrival order on resume. After
 * resume, new popups show at once. It starts paused.
 */
package unnamed

import java.util.LinkedList

internal class PopupQueue(val bridgeCallback: BridgeCallback) {
    private val queue: LinkedList<ScreenUiState.DataState> = LinkedList()
    private var resumed: Boolean = false

    fun clear() {
        queue.clear()
    }

    private fun drainQueue() {
        var dialog: ScreenUiState.DataState? = queue.poll()
        while (dialog != null) {
            // A state whose data is null is dropped without showing anything.
            dialog.data?.show(bridgeCallback)
            dialog = queue.poll()
        }
    }

    fun enqueue(popup: ScreenUiState.DataState) {
        if (!resumed) {
            queue.offer(popup)
        } else {
            // immediate show
            popup.data?.show(bridgeCallback)
        }
    }

    fun pause() {
        resumed = false
    }

    fun resume() {
        resumed = true
        drainQueue()
    }
}
