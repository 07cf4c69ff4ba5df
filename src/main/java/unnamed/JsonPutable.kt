/*
 * Lets an object supply a value of type T for JSON insertion.
 */
package unnamed

interface JsonPutable<T> {
    fun forJsonPut(): T
}
