package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * A linked list segment that keeps the number of cleaned slots and the number of pointers to it
 * in one counter: cleaned slots in the lowest 16 bits, pointers above them.
 * The segment counts as removed once the counter equals [maxSlots] and it is not the tail.
 */
internal abstract class SlotSegment<S : SlotSegment<S>> constructor(
    val id: Long,
    prev: S?,
    pointers: Int
) : LinkedListNode<S>(prev) {

    /**
     * Volatile so that plain reads see the latest value written by the atomic updater.
     */
    @Volatile
    private var cleanedAndPointers: Int = pointers shl 16

    abstract val maxSlots: Int

    /**
     * The counter equals maxSlots only when there are zero pointers and every slot is cleaned. For
     * example, with maxSlots 16 it is 16, not 16 + (1 shl 16).
     */
    override val removed: Boolean
        get() = cleanedAndPointers == maxSlots && !isTail

    internal fun tryIncPointers(): Boolean {
        while (true) {
            val curCleanedAndPointers = cleanedAndPointers
            // Refuses to take a pointer to a segment that already counts as removed, so it is not
            // brought back to life.
            if (curCleanedAndPointers == maxSlots && !isTail) return false
            // add one pointer, i.e. 1 above the lowest 16 bits
            if (cleanedAndPointersUpdater.compareAndSet(
                    this,
                    curCleanedAndPointers,
                    curCleanedAndPointers + (1 shl 16)
                )
            ) return true
        }
    }

    /**
     * Returns true when this was the last pointer and all slots were cleaned, so the caller can
     * remove the segment.
     */
    internal fun decPointers(): Boolean =
        cleanedAndPointersUpdater.addAndGet(this, -(1 shl 16)) == maxSlots && !isTail

    /**
     * Called after a slot of this segment is cleaned; removes the segment once it is no longer needed.
     */
    fun onSlotCleaned() {
        // Removal happens only once, on the transition to the removed state. A tail segment stays
        // linked.
        if (cleanedAndPointersUpdater.incrementAndGet(this) == maxSlots && !isTail) remove()
    }

    companion object {
        /**
         * JvmField exposes the updater as a plain static field. The field name must match the
         * property, because the updater finds it by reflection.
         */
        @JvmField
        val cleanedAndPointersUpdater: AtomicIntegerFieldUpdater<SlotSegment<*>> =
            AtomicIntegerFieldUpdater.newUpdater(SlotSegment::class.java, "cleanedAndPointers")
    }
}
