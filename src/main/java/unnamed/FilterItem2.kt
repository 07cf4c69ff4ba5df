package unnamed

import unnamed.ReactingLogData as LogData

/**
 * Filter option model. Its layout id is null, so the layout must come from elsewhere, and it binds
 * through BR.model.
 */
open class FilterItem2 constructor(type: FilterType2) : ListItem, FilterItem3, ParamFilter, LogDataHolder, AccessDataTypeHolder {

    override val layoutId: Int? get() = null
    override fun bindingVariableId(): Int = BR.model

    override var id: String = ""
    override var name: String = ""
    override var index: Int = -1
    override var spanSize: Int = 1
    open var lastRow: Boolean? = false
    override var type: FilterType2 = type
    var click: FilterClickListener2? = null
    override var checked: Boolean = false
    override var parentValue: String? = null
    override var paramList: ArrayList<FilterKeyValue>? = null
    override var noHistory: Boolean = false
    override var noneffective: Boolean = false
    override var defaultSelect: Boolean = false
    override var hasInherit: Boolean = false
    override var keepFiltering: Boolean = false
    override var gnbKeepFilterInfo: GnbKeepFilterInfo? = null
    override var joinSubFilter: Boolean = false
    override var childRecyclerViewState: ChildRecyclerState<ListItem>? = null
    override var logData: LogData? = null
    override var accessDataType: AccessDataType? = null
    var hasImage: Boolean = false
    open var onImage: String? = null
    open var offImage: String? = null
    override var attribute: FilterAttribute = FilterAttribute.ExclusiveAttribute
    override var key: String = ""

    /**
     * Paramlist gets a new list, so adding to or removing from the copy leaves the source alone;
     * the FilterKeyValue elements are shared. A null source list becomes an empty one. Click,
     * lastRow, spanSize, hasImage, the images, childRecyclerViewState and accessDataType are not
     * copied and keep their defaults. gnbKeepFilterInfo and logData share references. The result
     * is always a plain FilterItem2, even when called on a subclass.
     */
    fun copy(): FilterItem2 {
        val fx = FilterItem2(type).apply {
            key = this@FilterItem2.key
            id = this@FilterItem2.id
            name = this@FilterItem2.name
            checked = this@FilterItem2.checked
            attribute = this@FilterItem2.attribute
            parentValue = this@FilterItem2.parentValue
            noHistory = this@FilterItem2.noHistory
            noneffective = this@FilterItem2.noneffective
            defaultSelect = this@FilterItem2.defaultSelect
            hasInherit = this@FilterItem2.hasInherit
            keepFiltering = this@FilterItem2.keepFiltering
            gnbKeepFilterInfo = this@FilterItem2.gnbKeepFilterInfo
            joinSubFilter = this@FilterItem2.joinSubFilter
            index = this@FilterItem2.index
            paramList = ArrayList<FilterKeyValue>().also { fx ->
                this@FilterItem2.paramList?.also { param -> fx.addAll(param) }
            }
            logData = this@FilterItem2.logData
        }
        return fx
    }
}
