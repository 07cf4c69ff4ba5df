/*
 * Keeps a FIFO queue in a circular array whose capacity stays a power of two, starting at 16, so
 * indices wrap by masking with size minus one; head == tail means empty.
 */
package unnamed

internal open class ArrayQueue<T : Any> {
    private var elements = arrayOfNulls<Any?>(1 shl 4)
    private var head = 0
    private var tail = 0

    private fun grow() {
        val oldElements = elements
        val oldCapacity = oldElements.size
        val newElements = arrayOfNulls<Any?>(oldCapacity shl 1)
        // Unrolls the ring into order: with capacity 16 and head 5, slots 5..15 move to 0..10 and
        // slots 0..4 move to 11..15.
        oldElements.copyInto(newElements, 0,  head, oldCapacity)
        oldElements.copyInto(newElements, oldCapacity - head,  0, head)
        elements = newElements
        head = 0
        tail = oldCapacity
    }

    fun addLast(element: T) {
        elements[tail] = element
        tail = (tail + 1) and (elements.size - 1)
        // When tail reaches head after a write the array is full, so it doubles at once to keep
        // head == tail meaning empty.
        if (tail == head) grow()
    }

    fun clear() {
        head = 0
        tail = 0
        elements = arrayOfNulls(elements.size)
    }

    fun isEmpty(): Boolean = head == tail

    @Suppress("UNCHECKED_CAST")
    fun removeFirstOrNull(): T? {
        if (head == tail) return null
        val element = elements[head]
        elements[head] = null
        head = (head + 1) and (elements.size - 1)
        return element as T
    }
}
