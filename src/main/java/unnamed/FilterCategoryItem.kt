package unnamed

/**
 * Count and badge satisfy CountBadge; parentList is optional while childList always starts empty.
 */
class FilterCategoryItem(type:CommonOptionType,
                      override var count:String? = null,
                      override var badge:Boolean =false,
                      var dispCtgLvl:String ="",
                      var parentList:ArrayList<FilterItem3>? =null,
                      var textName:String?=null
) : BaseListItem(type), CountBadge{

    var priorCtgId :String? =null

    /**
     * Starts as Default until a caller assigns another access type.
     */
    override var accessDataType: AccessDataType? = AccessDataType.Default
    override fun getLayoutId(): Int =LayoutIds.list_item_filter_lnb_child_category
    val childList = ArrayList<FilterItem3>()

}
