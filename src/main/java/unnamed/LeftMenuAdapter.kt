/*
 * Drives a RecyclerView of left-menu category rows, binding each row to a
 * MallMenuLeftCategoryViewHolder with a reacting log record built from tareaCd and the row's
 * dispCtgId. Colors from the LnbColor given to addItems(lnbColor, list) become selected and
 * unselected backgrounds and text colors when holders are created. The adapter passes itself to
 * every holder as the click listener, so a tap first marks that row selected and then reaches the
 * outer listener. setTareaCd should come before rows bind, since each bind reads it.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.domain.entity.LnbColor

class LeftMenuAdapter(
    val bridgeCallback: BridgeCallback,
    val displayMall: DisplayMall,
    val viewLifecycleOwner: LifecycleOwner,
    private val leftMenuItemListener: LeftMenuItemListener,
    val reactProvider: ReactBuilderFactory4,
) : BaseRecyclerAdapter<ListItem2>(), ItemRemovalListener, LeftMenuItemListener {

    companion object {
        const val VIEW_TYPE_LEFT_MENU = 1
    }

    private var lnbColor: LnbColor? = null
    private var tareaCd: String? = null
    /**
     * Returns null both for a null string and for one Color.parseColor rejects, so bad server
     * colors never throw.
     */
    private fun parseColor(colorString: String?): Int? {
        return try {
            colorString?.let {
                Color.parseColor(it)
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun addItems(items: List<ListItem2>) {
        mItems.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * For example, dispCtgId "123" gives unit_type "disp_ctg", unit_id "123" and code "t00054". A
     * null or empty id gives null units, a "전체" unit text and code "t00060".
     */
    private fun makeTareaRequest(dispCtgId: String?): ReactingLogData {
        val tareaRequestDTO = reactProvider.makeDefaultReactBuilder(tareaCd, null).get()

        val dtlInfo = ReactingLogData.DtlInfo(null)
        if (!dispCtgId.isNullOrEmpty()) {
            dtlInfo.unit_type = "disp_ctg"
            dtlInfo.unit_id = dispCtgId
        } else {
            dtlInfo.unit_type = null
            dtlInfo.unit_id = null
            dtlInfo.setUnitText(UnitTextInfo("tarea_addt_val", "전체"))
        }
        tareaRequestDTO.tarea_dtl_info = dtlInfo

        tareaRequestDTO.tarea_dtl_cd =
            if (dispCtgId.isNullOrEmpty()) "t00060" else "t00054"
        return tareaRequestDTO
    }

    /**
     * Yields a color list only when both colors parse, else null. The selected state is listed
     * first because the first matching state wins, and the empty state matches everything.
     */
    private fun createTextColorList(selTextColor: String?, unselTextColor: String?): ColorStateList? {
        val selColor = parseColor(selTextColor)
        val unselColor = parseColor(unselTextColor)

        return if (selColor != null && unselColor != null) {
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf()// 일반(비선택)
                ),
                intArrayOf(selColor, unselColor)
            )
        } else null
    }

    /**
     * Only LeftMenuItemData rows change, and only the row at position ends up selected. An
     * out-of-range position leaves none selected.
     */
    fun changeSelectedTab(position: Int) {
        mItems.forEachIndexed { index, listItem ->
            (listItem.item as? LeftMenuItemData)?.isSelected = index == position
        }
        notifyDataSetChanged()
    }

    /**
     * Each state is added only if its color parses, so a bad color drops that state. The selected
     * state goes first because the empty state set would match any state.
     */
    private fun createBackgroundDrawable(
        selectedBgColor: String?,
        unselectedBgColor: String?
    ): StateListDrawable {
        val selColor = parseColor(selectedBgColor)
        val unselColor = parseColor(unselectedBgColor)

        return StateListDrawable().apply {
            selColor?.let { addState(intArrayOf(android.R.attr.state_selected), ColorDrawable(it)) }
            unselColor?.let { addState(intArrayOf(), ColorDrawable(it)) }
        }
    }

    /**
     * Gives the first row with this dispCtgId, or null when none matches.
     */
    fun getItemPosition(dispCtgId: String): Int? {
        return mItems.indexOfFirst {
            (it.item as? LeftMenuItemData)?.ctgList?.dispCtgId == dispCtgId
        }.takeIf { it != -1 }
    }

    fun getItemSize(): Int {
        return mItems.size
    }

    override fun getItemViewType(position: Int): Int {
        return mItems[position].viewType
    }

    /**
     * Unlike getItemPosition, this keeps overwriting position, so it gives the last matching row,
     * or null.
     */
    fun getPosition(dispCtgId: String): Int? {
        var position: Int? = null
        mItems.forEachIndexed { index, listItem ->
            if ((listItem.item as? LeftMenuItemData)?.ctgList?.dispCtgId == dispCtgId) {
                position = index
            }
        }
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows with a null item are skipped, and only MallMenuLeftCategoryViewHolder is bound.
        val item = getItem(position).item ?: return
        when (holder) {
            is MallMenuLeftCategoryViewHolder -> {
                (item as? LeftMenuItemData)?.let {
                    val tareaDTO = makeTareaRequest(it.ctgList?.dispCtgId)
                    holder.bindData(it, tareaDTO)
                }
            }
        }
    }

    /**
     * viewType is not consulted, so every row uses the same layout. Colors are read from lnbColor
     * now, so holders created before addItems(lnbColor, list) keep their earlier colors.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val backgroundColors: StateListDrawable? = lnbColor?.let {
            val selBgColor = it.selectedBackgroundColor
            val unselBgColor = it.unSelectedBackgroundColor

            if (!selBgColor.isNullOrEmpty() && !unselBgColor.isNullOrEmpty()) {
                createBackgroundDrawable(selBgColor, unselBgColor)
            } else null
        }

        val colorStateList: ColorStateList? = lnbColor?.let {
            val selTextColor = it.selectedTextColor
            val unselTextColor = it.unSelectedTextColor

            if (!selTextColor.isNullOrEmpty() && !unselTextColor.isNullOrEmpty()) {
                createTextColorList(selTextColor, unselTextColor)
            } else null
        }

        return MallMenuLeftCategoryViewHolder(
            viewGroup.inflate(
                R.layout.mall_menu_left_list_item
            ),
            displayMall,
            this,
            backgroundColors,
            colorStateList
        )
    }

    /**
     * Selection is updated before forwarding, so the outer listener sees the new selected row.
     */
    override fun onLeftMenuItemClicked(viewHolderPosition: Int, dispCtgId: String?) {
        changeSelectedTab(viewHolderPosition)
        leftMenuItemListener.onLeftMenuItemClicked(viewHolderPosition, dispCtgId)
    }

    /**
     * Throws if position is outside mItems.
     */
    override fun removeItemPosition(position: Int) {
        mItems.removeAt(position)
        notifyDataSetChanged()
    }

    fun setTareaCd(tareaCd: String) {
        this.tareaCd = tareaCd
    }

    fun updateList(items: List<ListItem2>) {
        // The diff must be calculated before mItems is cleared, because the callback is handed the
        // live mItems list.
        val diffCallback = ListDiffCallback(mItems, items)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        mItems.clear()
        mItems.addAll(items)

        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItem(position: Int) = mItems[position]

    fun addItems(lnbColor: LnbColor?, leftList: List<ListItem2>?) {
        this.lnbColor = lnbColor
        mItems.clear()
        // A null list leaves the adapter empty.
        mItems.addAll(leftList ?: arrayListOf())
        notifyDataSetChanged()
    }
}
