/*
 * Wraps a holder as a no-argument function that calls scrollToCurrentHolder.
 */
package unnamed

class ScrollToHolderAction(private val receiver: FilterOptionBarViewHolder) : () -> Unit {
    override fun invoke() {
        receiver.scrollToCurrentHolder()
    }
}
