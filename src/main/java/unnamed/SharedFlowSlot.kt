package unnamed

import kotlin.coroutines.Continuation

internal class SharedFlowSlot : AbstractSharedFlowSlot<SharedFlowImpl<*>>() {
    var index: Long = -1L // current "to-be-emitted" index, -1 means the slot is free now
    var cont: Continuation<Unit>? = null // collector waiting for new value

    /**
     * Returns false when the slot is already in use, so a collector never takes an occupied slot.
     */
    override fun allocateLocked(flow: SharedFlowImpl<*>): Boolean {
        if (index >= 0) return false // not free
        index = flow.updateNewCollectorIndexLocked()
        return true
    }

    /**
     * The slot's index is reset to -1 first, marking it free again. The continuations returned by
     * the flow are for the caller to resume.
     */
    override fun freeLocked(flow: SharedFlowImpl<*>): Array<Continuation<Unit>?> {
        val oldIndex = index
        index = -1L
        cont = null // cleanup continuation reference
        return flow.updateCollectorIndexLocked(oldIndex)
    }
}
