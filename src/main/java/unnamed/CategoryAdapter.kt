/*
 * Shows a row of category text chips in a RecyclerView: the adapter keeps its own copy of the
 * items and binds each to a holder whose background switches between a normal and a selected
 * drawable by view state. Clicking a chip logs a reacting event and passes its category id, link
 * and the shared FilterViewModel to CategoryLander.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.StateSet
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources

internal class CategoryAdapter(
    bridgeCallback: BridgeCallback,
    private val property: FilterViewModel?
) : AdvertiseRecyclerAdapter<CategoryAdapter.CategoryViewHolder>(bridgeCallback) {

    private val dataList = ArrayList<SiblingsCtgTextSwipeItem>()

    override fun getItemCount() = dataList.size

    /**
     * Copies into the adapter's own list, so later changes to the caller's list are not seen until
     * setData runs again; every row is then rebound.
     */
    fun setData(dataList: ArrayList<SiblingsCtgTextSwipeItem>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun getLogData(holder: CategoryViewHolder, position: Int): ReactingLogData? {
        return dataList.safeGet(position)?.logData
    }

    override fun onBindHolder(holder: CategoryViewHolder, position: Int) {
        holder.setData(dataList[position])
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val layoutInflater = parent.getInflater()
        val binding = ItemCategorySiblingsCtgTextSwipeInnerBinding.inflate(layoutInflater, parent, false)

        return CategoryViewHolder(binding, property)
    }

    class CategoryViewHolder(
        val vBinding: ItemCategorySiblingsCtgTextSwipeInnerBinding,
        property: FilterViewModel?
    ) : BaseAdViewHolder(vBinding.root) {
        /**
         * mutate() gives this holder its own drawable state, so the corner radius and colour set
         * in setData change only this chip.
         */
        private val normalBackground =
            AppCompatResources.getDrawable(itemView.context, R.drawable.shape_category_siblings_ctg_text_swipe_bg)?.mutate() as GradientDrawable
        private val selectedBackground =
            AppCompatResources.getDrawable(itemView.context, R.drawable.shape_category_siblings_ctg_text_swipe_selected_bg)?.mutate() as GradientDrawable

        init {
            val stateListDrawable = StateListDrawable()

            // StateListDrawable uses the first matching entry, so the selected and pressed states
            // must come before the WILD_CARD fallback, which matches any state.
            stateListDrawable.addState(
                intArrayOf(android.R.attr.state_selected), selectedBackground
            )
            stateListDrawable.addState(
                intArrayOf(android.R.attr.state_pressed),
                selectedBackground
            )
            stateListDrawable.addState(StateSet.WILD_CARD, normalBackground)

            itemView.background = stateListDrawable
            // Nothing happens unless the view's tag holds a SiblingsCtgTextSwipeItem.
            itemView.setOnClickListener { view ->
                val item = view.tag as? SiblingsCtgTextSwipeItem

                item?.let {
                    sendReactingNew("t00054")
                    CategoryLander.landToCategory(it.dispCtgId, it.linkUrl, property)
                }
            }
        }

        fun setData(data: SiblingsCtgTextSwipeItem) {
            // Text and backgrounds are rebuilt only when ChangeChecker reports new data, while the
            // selection below is applied on every bind.
            if (ChangeChecker.isChanged(itemView, data)) {
                vBinding.root.text = data.dispCtgNm

                // Round items put 8 passed through toPx on both backgrounds; other items get
                // square corners.
                val cornerRadius = if (data.isCornerRound) 8.toPx().toFloat() else 0f

                normalBackground.cornerRadius = cornerRadius
                selectedBackground.cornerRadius = cornerRadius
                selectedBackground.setColor(data.selectedBgColor)
            }

            vBinding.root.isSelected = data.isSelected
        }
    }
}
