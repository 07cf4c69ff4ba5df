/*
 * Action that asks the host fragment's callback, if one is set, to dismiss its dialog.
 */
package unnamed

class OnNoItemAction(private val host: OneTouchLoginFragment) : () -> Unit {
    override fun invoke() {
        host.callback?.dismissDialog()
    }
}
