/*
 * Recycler adapter for a strip of category tab chips, one of which is selected. setData copies the
 * tabs. Each CategoryTabHolder colors its chip from the item's txtColor and bgColor and makes it
 * bold when selected. A tap sends a log and reports the holder's adapter position to
 * itemClickListener, which moves the selected flag, rebinds the old and new tabs and calls
 * onClickCategory.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.StateSet
import android.view.View
import android.view.ViewGroup
import kotlin.math.roundToInt

class CategoryTabTagAdapter(
    bridgeCallback: BridgeCallback,
    private val onClickCategory: () -> Unit
) : AdvertiseRecyclerAdapter<CategoryTabTagAdapter.CategoryTabHolder>(bridgeCallback) {

    /**
     * The adapter keeps its own copy, so later changes to the caller's list do not affect what is
     * shown.
     */
    private val tabItems = ArrayList<TCategoryTabContentUiData>()

    override fun getItemCount() = tabItems.size

    fun setData(dataList: ArrayList<TCategoryTabContentUiData>) {
        tabItems.clear()
        tabItems.addAll(dataList)
        // Replaces the whole list, so everything is redrawn.
        notifyDataSetChanged()
    }

    override fun onBindHolder(holder: CategoryTabHolder, position: Int) {
        // safeGet guards against a position outside the current list.
        tabItems.safeGet(position)?.let { holder.setData(it) }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): CategoryTabHolder {
        val binding = CategoryTabBinding.inflate(parent.getInflater(), parent, false)
        // itemClickListener is declared below but is a property, so construction has already set
        // it before any holder is created.
        return CategoryTabHolder(binding, itemClickListener)
    }

    /**
     * Assumes exactly one tab is selected. Selection moves from it to the clicked tab.
     */
    private val itemClickListener: (position: Int) -> Unit = { pos ->
        val prev = tabItems.indexOfFirst { it.isSelected }
        if (prev != pos && pos in tabItems.indices) {
            // Example: with tab 0 selected and a tap on tab 3, prev is 0, so tab 0 is cleared, tab
            // 3 is set, rows 0 and 3 are rebound and the callback runs. If no tab was selected,
            // prev is -1 and getOrNull skips the clear. The indices check also rejects the -1 that
            // bindingAdapterPosition gives for a holder that is no longer bound.
            tabItems.getOrNull(prev)?.isSelected = false
            tabItems[pos].isSelected = true

            // Only the two affected rows are rebound, so the bold and selected styling updates
            // without a full refresh.
            if (prev >= 0) notifyItemChanged(prev)
            notifyItemChanged(pos)

            // The callback runs only when the selection actually moves. Tapping the current tab
            // does nothing.
            onClickCategory()
        }
    }

    /**
     * Holder for one tab. The click listener is set once in init and reports positions through the
     * adapter's listener.
     */
    class CategoryTabHolder(
        private val vBinding: CategoryTabBinding,
        onClick: (position: Int) -> Unit
    ) : BaseAdViewHolder(vBinding.root) {

        init {
            // The listener passes the clicked view itself, whose tag holds the bound item.
            vBinding.root.setOnClickListener { handleItemClick(onClick, it) }
        }

        /**
         * The bound item is read from the view's tag. A view without a tag is ignored and sends no
         * log.
         */
        private fun handleItemClick(onClick: (position: Int) -> Unit, view: View) {
            (view.tag as? TCategoryTabContentUiData)?.let { item ->
                sendReactingNew(
                    "t00054",
                    TrackingParams(
                        TrackingParams.DtlInfo(
                            ReactingLogData.DtlInfo("text").setUnitText(
                                UnitTextInfo("text", item.origin.dispCtgNm)
                            )
                        )
                    ),
                    "카테고리_클릭",
                    item.tabItemNm
                )

                // Uses the position at click time, so it stays correct after items shift.
                onClick(bindingAdapterPosition)
            }
        }

        fun setData(item: TCategoryTabContentUiData) {
            // Colors and text are rebuilt only when the bound item changed. Selection styling
            // below runs on every bind.
            if (ChangeChecker.isChanged(itemView, item)) {
                // Example: with txtColor white and bgColor black, a selected tab has a black fill
                // and white text, and an unselected tab has a white fill, black text and a black
                // outline.
                vBinding.tvTabNm.apply {
                    // Selected tabs use txtColor for the text. All other states use bgColor, the
                    // inverse of the background.
                    setTextColor(
                        ColorStateList(
                            arrayOf(
                                intArrayOf(android.R.attr.state_selected),
                                StateSet.WILD_CARD
                            ),
                            intArrayOf(
                                item.txtColor,
                                item.bgColor
                            )
                        )
                    )
                    // background를 GradientDrawable로 캐스팅
                    val gradientDrawable = background as? GradientDrawable
                    // Only a GradientDrawable background is tinted. Any other background is left
                    // untouched.
                    gradientDrawable?.let { drawable ->
                        drawable.color = ColorStateList(
                            arrayOf(
                                intArrayOf(android.R.attr.state_selected),
                                StateSet.WILD_CARD
                            ),
                            intArrayOf(
                                item.bgColor,
                                item.txtColor
                            )
                        )

                        // The 1dp stroke in bgColor keeps the outline visible on unselected tabs,
                        // whose fill is txtColor.
                        drawable.setStroke(1.toPx().roundToInt(), item.bgColor)
                    }
                    // The chip shows the origin category's name, while the click log also sends
                    // tabItemNm.
                    text = item.origin.dispCtgNm
                }
            }

            // Typeface and selected are set in both branches, so a recycled chip never keeps the
            // previous tab's bold or selected look.
            if (item.isSelected) {
                vBinding.tvTabNm.apply {
                    typeface = Typeface.DEFAULT_BOLD
                    isSelected = true
                }
            } else {
                vBinding.tvTabNm.apply {
                    typeface = Typeface.DEFAULT
                    isSelected = false
                }
            }
        }
    }
}
