/*
 * The deal key has a default, so Kotlin callers may omit it, but Java callers must pass all three
 * arguments.
 */
package unnamed

/**
 * Keyboard events of the option bars' input boxes: shown (the box position or -1, the height to
 * scroll by, and for deal options the key of the selected option) and hidden.
 */
interface KeyboardEventListener {
    fun onShowKeyboard(position: Int, keyHeight: Int, dealSelectedOptKey: String? = null)

    fun onHideKeyboard()
}
