/*
 * Adapter for a category filter list in which title rows, checkable filter items and more rows
 * share one untyped list. getItemViewType picks a type from each element's class, and
 * onCreateHolder and onBindHolder follow it. Item rows toggle their checked flag on click, add or
 * remove the filter through the view model's filter manager, then call onExpandCollapse. reset and
 * updateSelected change checked flags in place from outside and refresh every row.
 * getTitleDesireWidth measures title text with a header holder that it then leaves in the recycled
 * pool.
 */
package unnamed

import android.text.Layout
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.minolio.feature.abcmm.data.entity.ModuleFilterData

import kotlin.math.roundToInt

/**
 * Adapter for a flat list that mixes title rows, selectable filter items and "more" rows. Each
 * element's class decides its view type.
 */
class CategorySimpleFilterListAdapter(
    bridgeCallback: BridgeCallback,
    private val moduleProperty: FilterViewModel?,
    private val onExpandCollapse: (SimpleFilterListParentItemUiData) -> Unit
) : AdvertiseRecyclerAdapter<BaseAdViewHolder>(bridgeCallback) {
    /**
     * The elements are the caller's objects, and reset, updateSelected and the item click change
     * checked on these same objects.
     */
    private val items: ArrayList<Any?> = ArrayList<Any?>()
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Title and more are tested first. Every other element, null included, maps to TYPE_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        // The position must be within items, since this indexes directly, unlike getLogData.
        val item: Any? = items[position]
        // Example: a SimpleFilterMoreData element gives TYPE_MORE (2), and a
        // SimpleFilterListParentItemUiData gives TYPE_ITEM (1).
        return if (item is SimpleFilterListParentTitleUiData) {
            TYPE_HEADER
        } else if (item is SimpleFilterMoreData) {
            TYPE_MORE
        } else {
            TYPE_ITEM
        }
    }

    override fun getLogData(holder: BaseAdViewHolder, position: Int): ReactingLogData? {
        return when (getItemViewType(position)) {
            // Only item rows carry log data. The safe cast yields null for a null element, which
            // also maps to TYPE_ITEM.
            TYPE_ITEM -> (items.safeGet(position) as? SimpleFilterListParentItemUiData)?.logData
            else -> null
        }
    }

    /**
     * Pixel width a title needs: the text width from the title view's paint, rounded, plus left
     * and right padding. Example: text of 57.6 px with 12 px padding each side gives 58 + 24 = 82.
     * Returns 0 for null or empty text, and also when a header holder is already in the pool,
     * since only a freshly created holder is measured.
     */
    fun getTitleDesireWidth(parent: RecyclerView, text: String?): Int {
        var result: Int = 0
        if (!text.isNullOrEmpty()) {
            if (parent.recycledViewPool.getRecycledView(TYPE_HEADER) == null) {
                // 타이틀 뷰홀더를 만들어 풀에 넣고 텍스트 폭을 계산
                val holder: BaseAdViewHolder = createViewHolder(parent, TYPE_HEADER)
                // The measured holder is kept in the pool so a real header row can reuse it.
                parent.recycledViewPool.putRecycledView(holder)
                // The TextView cast relies on the title layout's root being a TextView.
                if (holder is TitleViewHolder) {
                    // getDesiredWidth measures the text on a single line with the title's paint,
                    // so the result ignores wrapping.
                    result = Layout.getDesiredWidth(text, (holder.itemView as TextView).paint).roundToInt()
                        .plus(holder.itemView.paddingLeft).plus(holder.itemView.paddingRight)
                }
            }
        }
        return result
    }

    /**
     * The casts hold because getItemViewType and onCreateHolder share the same type constants.
     */
    override fun onBindHolder(holder: BaseAdViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_HEADER -> (holder as TitleViewHolder).setData(items[position] as SimpleFilterListParentTitleUiData)
            TYPE_ITEM -> (holder as ParentItemViewHolder).setData(items[position] as SimpleFilterListParentItemUiData)
            TYPE_MORE -> (holder as MoreViewHolder).setData(items[position] as SimpleFilterMoreData)
        }
    }

    /**
     * TYPE_ITEM and any unknown type both fall to the else branch and get a ParentItemViewHolder.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseAdViewHolder {
        when (viewType) {
            TYPE_HEADER -> {
                // Title holders take no view model, since title rows have no click handler.
                return TitleViewHolder(
                    ItemCategorySimpleFilterListInnerTitleBinding.inflate(parent.getInflater(),
                        parent,
                        false)
                )
            }

            TYPE_MORE -> {
                return MoreViewHolder(
                    ItemCategorySimpleFilterListInnerMoreBinding.inflate(
                        parent.getInflater(),
                        parent,
                        false
                    ), moduleProperty
                )
            }

            else -> {
                // Item holders get both the view model and onExpandCollapse, which the row click
                // uses.
                return ParentItemViewHolder(
                    ItemCategorySimpleFilterListInnerItemBinding.inflate(
                        parent.getInflater(), parent, false
                    ), moduleProperty, onExpandCollapse
                )
            }
        }
    }

    /**
     * Unchecks every item except the one matching defaultInfo's key and value, which takes
     * defaultInfo.isSelected. With null defaultInfo every item ends up unchecked. Title and more
     * rows are untouched.
     */
    fun reset(defaultInfo: SimpleFilterListUiData.DefaultInfo?) {
        // Example: a defaultInfo with key k, value v and isSelected true leaves only the item with
        // key k and id v checked. With isSelected false, nothing stays checked.
        for (data: Any? in items) {
            if (data is SimpleFilterListParentItemUiData) {
                // A match needs both parts: the item's key equals the default's key, and the
                // item's id equals the default's value.
                if (defaultInfo != null && data.key == defaultInfo.key && data.id == defaultInfo.value) {
                    // 기본값 적용
                    data.checked = defaultInfo.isSelected
                } else {
                    // 아이템 체크 해제
                    data.checked = false
                }
            }
        }

        // Only checked flags changed in place, so every row is rebound.
        notifyItemRangeChangedAll()
    }

    /**
     * Copies the element references, so later changes to dataList do not alter this list.
     */
    fun setData(dataList: List<Any?>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * Returns true only for the first-depth parent filter (same key and parentValue). A
     * second-depth match returns false even when rows were updated.
     */
    fun updateSelected(data: FilterItem3, parentFilter: ModuleFilterData?): Boolean {
        var handled: Boolean = false
        // A match on key and parentValue means the parent filter itself was chosen. Every item row
        // is then unchecked, and the item lookup below is skipped.
        if (parentFilter != null && data.key == parentFilter.key && data.parentValue == parentFilter.parentValue) {
            // 1차뎁스 타입 필터 선택 -> 모든 아이템 체크해제
            for (item: Any? in items) {
                if (item is SimpleFilterListParentItemUiData) {
                    item.checked = false
                }
            }
            handled = true
            notifyItemRangeChangedAll()
        }

        // With no item matching key and id, nothing changes and no refresh happens.
        if (!handled) {
            //2차뎁스 타입 필터 선택
            val dataItem: SimpleFilterListParentItemUiData? =
                items.firstOrNull { it is SimpleFilterListParentItemUiData && it.key == data.key && it.id == data.id } as? SimpleFilterListParentItemUiData
            // Only the first item with a matching key and id is updated. If it is inclusive, every
            // other inclusive item with the same parentValue is unchecked, so at most one of them
            // stays checked. Items with other attributes are left as they are.
            if (dataItem != null) {
                for (item: Any? in items) {
                    if (item is SimpleFilterListParentItemUiData) {
                        if (item == dataItem) {
                            // data.checked is copied, so the incoming FilterItem3 sets the new
                            // state instead of the row being toggled.
                            dataItem.checked = data.checked
                            // The callback runs after checked is set, so it sees the new value.
                            onExpandCollapse.invoke(dataItem)
                        } else {
                            // 같은 상위값을 가진 Inclusive 속성 아이템 체크 해제
                            if (dataItem.attribute == FilterAttribute.InclusiveAttribute && item.attribute == FilterAttribute.InclusiveAttribute) {
                                if (dataItem.parentValue == item.parentValue) {
                                    item.checked = false
                                }
                            }
                        }
                    }
                }
                notifyItemRangeChangedAll()
            }
        }
        return handled
    }

    /**
     * Holder for a checkable filter row whose root view carries the text. Its click handler reads
     * the bound item from the tag and changes that item in place.
     */
    class ParentItemViewHolder(
        private val vBinding: ItemCategorySimpleFilterListInnerItemBinding,
        moduleProperty: FilterViewModel?,
        onExpandCollapse: (SimpleFilterListParentItemUiData) -> Unit
    ) : BaseAdViewHolder(vBinding.getRoot()) {
        init {
            initAccessView(itemView)
            // Set once per holder, so rebinding with new data never stacks listeners.
            itemView.setOnClickListener(View.OnClickListener {
                val filterItem: SimpleFilterListParentItemUiData? = it.getTag() as? SimpleFilterListParentItemUiData
                if (filterItem != null) {
                    filterItem.checked = !filterItem.checked
                    // Unit texts are taken for the new checked state, so logging must follow the
                    // toggle.
                    sendReactingNew("t00027",
                        *filterItem.getUnitTexts(filterItem.checked))
                    // Example: clicking an unchecked item checks it, logs its unit texts for the
                    // checked state and adds it to the filter manager. A second click unchecks it
                    // and deletes it.
                    if (filterItem.checked) {
                        // Without a view model the toggle changes only local state.
                        moduleProperty?.filterManager?.addFilter(FilterOrigin.NO_ITEM,
                            filterItem)
                    } else {
                        moduleProperty?.filterManager?.deleteFilter(FilterOrigin.NO_ITEM,
                            filterItem)
                    }

                    // The callback gets the item after both checking and unchecking.
                    onExpandCollapse.invoke(filterItem)
                    // Refreshes the selected look directly instead of waiting for a rebind.
                    updateCheckedState(filterItem.checked)
                }
            })
        }

        fun updateCheckedState(isSelected: Boolean) {
            itemView.setSelected(isSelected)
            // The accessibility text is read from the row's current text, so it follows the name
            // set in setData.
            setAccessibility(vBinding.getRoot(),
                vBinding.getRoot().text.toString(),
                AccessDataType.SelectableButton,
                isSelected)
        }

        fun setData(data: SimpleFilterListParentItemUiData) {
            // Text and icon change only for new data. The selected state is refreshed on every
            // bind because checked changes on the same object.
            if (ChangeChecker.isChanged(itemView, data)) {
                vBinding.getRoot().text = data.name
                // A dropdown icon is placed on the right only when the item has child filters; 0
                // leaves no drawable there.
                vBinding.getRoot()
                    .setCompoundDrawablesWithIntrinsicBounds(0,
                        0,
                        if (data.childFilterList.isNotEmpty())
                            DrawableIds2.selector_cmm_all_bt_dropdown
                        else
                            0,
                        0)
            }

            updateCheckedState(data.checked)
        }
    }

    /**
     * Title holder whose root is the text view; getTitleDesireWidth measures through this same
     * root.
     */
    class TitleViewHolder(private val vBinding: ItemCategorySimpleFilterListInnerTitleBinding) :
        BaseAdViewHolder(vBinding.getRoot()) {
        fun setData(data: SimpleFilterListParentTitleUiData) {
            if (ChangeChecker.isChanged(itemView, data)) {
                vBinding.getRoot().text = data.dispTxt
            }
        }
    }

    /**
     * More row: a click posts a FilterAction with the item's filter type and detail URL to the
     * view model's unitAction.
     */
    class MoreViewHolder(
        vBinding: ItemCategorySimpleFilterListInnerMoreBinding,
        moduleProperty: FilterViewModel?
    ) :
        BaseAdViewHolder(vBinding.getRoot()) {
        init {
            itemView.setOnClickListener(View.OnClickListener {
                val item: SimpleFilterMoreData? = it.getTag() as? SimpleFilterMoreData
                // A view whose tag is not a SimpleFilterMoreData is ignored.
                if (item != null) {
                    // Without a view model the click does nothing.
                    moduleProperty?.unitAction?.value = CategoryAction.FilterAction(item.filterType, item.dtlUrl)
                }
            })
        }

        fun setData(data: SimpleFilterMoreData) {
            // The click handler reads this tag, so a more row reacts only after it has been bound.
            itemView.setTag(data)
        }
    }

    companion object {
        /**
         * Shared by getItemViewType, onCreateHolder and the pool lookup.
         */
        private const val TYPE_HEADER: Int = 0
        private const val TYPE_ITEM: Int = 1
        private const val TYPE_MORE: Int = 2
    }
}
