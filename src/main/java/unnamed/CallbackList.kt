/*
 * Lets several listeners share the single ButtonClickListener slot of a title bar. It stands in as
 * that listener and relays each click to all of them.
 */
package unnamed

/**
 * The title bar's click listeners as one: a button click goes to every listener added, in the
 * order they were added.
 */
class CallbackList : ButtonClickListener {
    private val callbacks = ArrayList<ButtonClickListener>()

    fun addCallback(callback: ButtonClickListener) {
        // A listener added twice is kept once, so it never hears the same click twice.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
    }

    fun removeCallback(callback: ButtonClickListener) {
        // Removing a listener that is not in the list does nothing.
        callbacks.remove(callback)
    }

    override fun onClickButton(buttonType: String, data: Any?) {
        // A copy, so a listener may remove itself while the click is handed out.
        ArrayList(callbacks).forEach { it.onClickButton(buttonType, data) }
    }
}
