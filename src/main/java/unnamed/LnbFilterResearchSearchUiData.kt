/*
 * A FilterItem2 drawn with the research-search child layout, whose request parameters come from
 * its own key and name.
 */
package unnamed

data class LnbFilterResearchSearchUiData(override var type: FilterType2) : FilterItem2(type) {
    override val layoutId: Int
        get() = LayoutIds.list_item_filter_lnb_child_research_search

    private var paramList2: ArrayList<FilterKeyValue>? = null

    override var paramList: ArrayList<FilterKeyValue>?
        get() {
            // Each read builds a new one-element list, so edits to the returned list are not kept.
            val array = ArrayList<FilterKeyValue>()
            array.add(FilterKeyValue(this.key, this.name))
            return array
        }
        set(value) {
            paramList2 = value
        }
}
