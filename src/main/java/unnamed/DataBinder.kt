/*
 * Contract for receiving any data object with an optional ListItem2.
 */
package unnamed

interface DataBinder {
    fun bindData(data: Any, baseItem: ListItem2?)
}
