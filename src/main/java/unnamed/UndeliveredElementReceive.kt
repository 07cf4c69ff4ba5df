/*
 * A receive request that, once removed, passes its pollResult and the continuation's context to
 * onUndeliveredElement through UndeliveredElementHelper.
 */
package unnamed

class UndeliveredElementReceive<E>(
    pollResult: E,
    cont: dt0<Unit>,
    @JvmField val onUndeliveredElement: (E) -> Unit
) : AbstractReceiveRequest<E>(pollResult, cont) {

    override fun undeliveredElement() {
        UndeliveredElementHelper.callUndeliveredElement(onUndeliveredElement, pollResult, cont.context)
    }

    override fun remove(): Boolean {
        // Only a successful removal reports the element, so a failed removal never invokes the
        // handler.
        if (!super.remove()) return false
        undeliveredElement() // notify undelivered element on removal
        return true
    }
}
