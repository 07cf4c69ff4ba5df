/*
 * RecyclerView adapter for a mall menu. It holds ListItem2 entries, creates one holder per view
 * type constant, and binds each item's payload together with log data built from a separate list
 * of tarea codes. setList replaces the items and the codes together, so the code at position i
 * goes with item i. addItems and removeItemPosition change only the items. Every change ends in
 * notifyDataSetChanged, except refreshViewType, which redraws only the rows of one type.
 */
package unnamed

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

class MallMenuAdapter(
    val bridgeCallback: BridgeCallback,
    val displayMall: DisplayMall,
    val viewLifecycleOwner: LifecycleOwner,
    private val rightItemListener: MallMenuView,
    val isTablet: Boolean,
    private val reactProvider: ReactBuilderFactory4
) : BaseRecyclerAdapter<ListItem2>(), ItemRemovalListener {

    override fun addItems(items: List<ListItem2>) {
        this.mItems.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Looks for the first item whose payload is an AreaIdHolder with the same areaId. indexOfFirst
     * gives -1 when nothing matches, and that is turned into null.
     */
    fun getItemPosition(areaId: String): Int? {
        val index = mItems.indexOfFirst { (it.item as? AreaIdHolder)?.areaId == areaId }
        return if (index != -1) {
            index
        } else null
    }

    fun getItemSize(): Int {
        return mItems.size
    }

    /**
     * Codes read by position in makeLogData; only setList fills them.
     */
    private val tareaCds = mutableListOf<String>()

    override fun getItemViewType(position: Int): Int {
        return mItems[position].viewType
    }

    // Category listing items carry the "disp_ctg" detail info in their log data
    fun makeLogData(data: Any?, pos: Int): ReactingLogData {
        // The code at this position seeds a default react builder. The prefix is "disp_ctg" only
        // when the row is a category listing and the data is CategoryListingData; otherwise it is
        // null. unit_id is always set to null.
        val tareaCd = tareaCds.safeGet(pos)
        val prefix = if (getItemViewType(pos) == VIEW_TYPE_CATEGORY_LISTING &&
            data as? CategoryListingData != null
        ) {
            "disp_ctg"
        } else {
            null
        }
        val reactingLogData =
            reactProvider.makeDefaultReactBuilder(tareaCd, null).get().apply {
                tarea_dtl_info = ReactingLogData.DtlInfo(prefix).apply {
                    unit_id = null
                }
            }
        return reactingLogData
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getItem(position).item
        // Rows with a null payload return here without being bound.
        data ?: return

        // Only ViewBindingHolder2 holders are bound, and their log data is set before bindData
        // runs.
        when (holder) {
            is ViewBindingHolder2<*> -> {
                holder.setLogData(makeLogData(data, position))
                holder.bindData(data)
            }
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each view type constant maps to one holder and layout. Any other value throws, so a new
        // constant needs its own branch here.
        return when (viewType) {
            VIEW_TYPE_CATEGORY_LISTING -> CategoryViewHolder2(
                viewGroup.inflate(LayoutIds.mall_menu_category_listing),
                displayMall,
                bridgeCallback

            )
            VIEW_TYPE_CATEGORY_TITLE ->
                MallTitleViewHolder(
                    viewGroup.inflate(LayoutIds.mall_menu_category_title),
                    displayMall
                )

            VIEW_TYPE_MORE_BUTTON ->
                MoreLinkViewHolder(
                    viewGroup.inflate(LayoutIds.mall_menu_more_btn), displayMall, rightItemListener
                )

            VIEW_TYPE_IMAGE_2COLUMN ->
                FlexGridViewHolder(
                    viewGroup.inflate(LayoutIds.mall_menu_image_2column_recycler),
                    displayMall,
                )

            VIEW_TYPE_IMAGE_4COLUMN ->
                Image4ColumnViewHolder(
                    viewGroup.inflate(LayoutIds.mall_menu_image_4column_recycler),
                    displayMall,
                    bridgeCallback, viewLifecycleOwner, isTablet
                )

            VIEW_TYPE_FOOTER ->
                ServiceButtonsViewHolder(
                    viewGroup.inflate(LayoutIds.mall_menu_footer), displayMall
                )

            VIEW_TYPE_BLANK ->
                MallBannerViewHolder(viewGroup.inflate(LayoutIds.mall_menu_blank), displayMall)

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Redraws only the rows of one type; for example, passing VIEW_TYPE_IMAGE_4COLUMN (3) notifies
     * every index whose item has viewType 3.
     */
    fun refreshViewType(viewType: Int) {
        mItems.forEachIndexed { index, item ->
            if (item.viewType == viewType)
                notifyItemChanged(index)
        }
    }

    /**
     * Compared with each item's viewType in getItemViewType, refreshViewType and
     * onCreateViewHolder.
     */
    companion object {
        const val VIEW_TYPE_CATEGORY_TITLE = 1
        const val VIEW_TYPE_FOOTER = 2
        const val VIEW_TYPE_IMAGE_4COLUMN = 3
        const val VIEW_TYPE_IMAGE_2COLUMN = 4
        const val VIEW_TYPE_MORE_BUTTON = 5
        const val VIEW_TYPE_CATEGORY_LISTING = 6
        const val VIEW_TYPE_BLANK = 7
    }

    override fun getItem(position: Int): ListItem2 = mItems[position]

    /**
     * Later items move down one position; tareaCds keeps its entries as they were.
     */
    override fun removeItemPosition(position: Int) {
        mItems.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * A null argument leaves the matching list empty; both lists are replaced before a single full
     * refresh.
     */
    fun setList(items: List<ListItem2>?, tareaCds: List<String>?) {
        mItems.clear()
        mItems.addAll(items ?: arrayListOf())
        this.tareaCds.clear()
        this.tareaCds.addAll(tareaCds ?: arrayListOf())
        notifyDataSetChanged()
    }
}
