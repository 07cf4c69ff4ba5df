/*
 * Holds one filter category entry with its count, badge flag, display level, optional parent list
 * and its own child list, and always renders with one fixed layout.
 */
package unnamed

class FilterCategoryItem(type:FilterType2,
                      override var count:String? = null,
                      override var badge:Boolean =false,
                      var dispCtgLvl:String ="",
                      var parentList:ArrayList<FilterItem3>? =null,
                      var textName:String?=null
) : FilterItem2(type), CountBadge{

    var priorCtgId :String? =null

    override var accessDataType: AccessDataType? = AccessDataType.Default
    override val layoutId: Int get() = LayoutIds.list_item_filter_lnb_child_category
    /**
     * Starts empty for each instance and is never reassigned; callers fill it.
     */
    val childList = ArrayList<FilterItem3>()

}
