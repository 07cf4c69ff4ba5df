/*
 * Array of nullable references that reads past its end as null and grows when written beyond its
 * length.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray

internal class GrowableAtomicArray<T>(initialLength: Int) {

    @Volatile
    private var array = AtomicReferenceArray<T?>(initialLength)

    public fun currentLength(): Int = array.length()

    public operator fun get(index: Int): T? {
        val a = array
        return if (index < a.length()) a[index] else null
    }

    public fun setSynchronized(index: Int, value: T?) {
        val oldArray = array
        val oldLen = oldArray.length()
        if (index < oldLen) {
            oldArray[index] = value
        } else {
            // Grows to at least double the length: with length 4, index 5 gives 8 and index 20
            // gives 21. The copy is finished before the volatile array is replaced.
            val newLen = (index + 1).coerceAtLeast(oldLen * 2)
            val newArray = AtomicReferenceArray<T?>(newLen)
            for (i in 0 until oldLen) {
                newArray[i] = oldArray[i]
            }
            newArray[index] = value
            array = newArray
        }
    }
}
