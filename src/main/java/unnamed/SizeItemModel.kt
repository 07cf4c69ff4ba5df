/*
 * Models one size entry in a filter list, keeping two mutable flags and naming the layout used to
 * draw it.
 */
package unnamed

class SizeItemModel(
        type: FilterType2,
        isMySize: Boolean = false,
        enable: Boolean = true
) : FilterItem2(type) {

    /**
     * Constructor values are copied into vars so the flags can change after creation.
     */
    var isMySize: Boolean = isMySize

    var enable = enable

    override var accessDataType: AccessDataType? = AccessDataType.Default

    override val layoutId: Int?
        get() = R.layout.list_item_filter_lnb_child_size_item
}
