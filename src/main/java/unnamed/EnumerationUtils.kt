/*
 * Lets Kotlin for-loops walk a java.util.Enumeration by adapting it to an Iterator.
 */
package unnamed

import java.util.Enumeration

public operator fun <T> Enumeration<T>.iterator(): Iterator<T> {
    return object : Iterator<T> {
        override fun hasNext() = hasMoreElements()
        override fun next(): T = nextElement()
    }
}

open class EnumerationUtils : CollectionUtils()
