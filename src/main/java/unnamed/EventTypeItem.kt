package unnamed

data class EventTypeItem(val id: String, val name: String, val origin: Any?) : TabItem {

    override fun getTabItemId(): String {
        return id
    }

    override fun getTabItemNm(): String {
        return name
    }

    /**
     * The string names EventCategoryTabContentUiData, not EventTypeItem.
     */
    override fun toString(): String {
        return "EventCategoryTabContentUiData(id=$id, name=$name, origin=$origin)"
    }
}
