/*
 * Contract for something that supplies an optional ItemList3 and reports whether it is active.
 */
package unnamed

interface ActiveListProvider {

    fun getList(): ItemList3?
    fun isActive(): Boolean

}
