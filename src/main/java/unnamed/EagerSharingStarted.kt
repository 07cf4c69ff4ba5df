/*
 * Sharing policy that emits a single start command at once, ignoring subscriber counts.
 */
package unnamed

class EagerSharingStarted : SharingStarted {
    override fun command(subscriptionCount: StateFlow<Int>): DataFlow<SharingCommand> =
        flowOf(SharingCommand.START)

    override fun toString(): String = "SharingStarted.Eagerly"
}
