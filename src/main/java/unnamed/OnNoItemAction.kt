package unnamed

/**
 * Dismisses the host's dialog, and does nothing when the host has no callback.
 */
class OnNoItemAction(private val host: CountdownHost) : ScopeEvent {
    override fun invoke() {
        host.callback?.dismissDialog()
    }
}
