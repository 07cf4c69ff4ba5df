/*
 * Models one filter entry at a given nesting depth in the global filter view and picks its row
 * layout by that depth. Equality and hashing use only type and depth, so the mutable message and
 * warning fields never change identity.
 */
package unnamed

import com.minolio.base.presentation.common.widget.filter.GlobalFilterView

data class DepthFilterUiData(
    override var type: FilterType2,
    val depth: Int = 0
) : FilterItem2(
    type
), GlobalFilterView.FilterItem {
    override val dispTxt: String?
        get() {
            return name
        }

    override fun bindingVariableId() = BindingVariables.model

    /**
     * Uses the layout at index depth, falling back to the last one. With two layouts and depth 3,
     * the second is used. Casting type to FilterUnit throws for any other type.
     */
    override val layoutId: Int?
        get() = (type as FilterUnit).childLayout?.let {
            (if ((it.size) > depth) it[depth] else it.last())
        }

    var hasChildItems: Boolean = false
        get() = !childRecyclerViewState?.currentList.isNullOrEmpty()

    var helpMsg: String? = null
    override fun getHelpMessage(): String? = helpMsg


    override var accessDataType: AccessDataType? = AccessDataType.Default

    val childItem: ArrayList<ListItem> = childRecyclerViewState?.currentList ?: arrayListOf()

    var sortWarning: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DepthFilterUiData) return false

        if (type != other.type) return false
        if (depth != other.depth) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + depth
        return result
    }

    override fun toString(): String {
        return "LnbFilterUiData(type=$type, depth=$depth)"
    }
}
