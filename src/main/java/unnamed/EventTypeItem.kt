/*
 * Wraps an id and a name as a TabItem, and keeps the raw source object in origin.
 */
package unnamed

data class EventTypeItem(val id: String, val name: String, val origin: Any?) : TabItem {

    override val tabItemId: String
        get() = id

    override val tabItemNm: String
        get() = name

    override fun toString(): String {
        return "EventCategoryTabContentUiData(id=$id, name=$name, origin=$origin)"
    }
}
