/*
 * Shows a list of category chips whose data is replaced wholesale by setData, with each chip bound
 * by CategoryViewHolder. Each chip's text comes from dispTxt, its background tint cycles through a
 * color array by position, and a click opens the item's linkUrl in the web launcher. getLogData
 * supplies each row's logData for reaction logging.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.ViewGroup

class CategoryListAdapter2(bridgeCallback: BridgeCallback) :
    AdvertiseRecyclerAdapter<CategoryListAdapter2.CategoryViewHolder>(bridgeCallback) {

    private val items = ArrayList<RecommendCtgListItemUiData>()
    /**
     * Copies the entries into the adapter's own list instead of keeping the caller's list, then
     * redraws every row, because any item may have changed.
     */
    fun setData(dataList: ArrayList<RecommendCtgListItemUiData>) {
        this.items.clear()
        this.items.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ItemCategoryRecommendCtgListInnerBinding.inflate(
            parent.getInflater(),
            parent,
            false
        )
        return CategoryViewHolder(binding)
    }

    override fun onBindHolder(holder: CategoryViewHolder, position: Int) {
        holder.setData(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Uses safeGet instead of direct indexing, so a position outside the list can yield null
     * rather than an indexed read.
     */
    override fun getLogData(holder: CategoryViewHolder, position: Int): ReactingLogData? {
        return items.safeGet(position)?.logData
    }

    // 어댑터 뷰홀더
    class CategoryViewHolder(val binding: ItemCategoryRecommendCtgListInnerBinding) :
        BaseAdViewHolder(binding.root) {
        private val bgColors =
            itemView.context.resources.getIntArray(R.array.sc_colors_category_recommend_category_list_bg)

        init {
            itemView.setRippleBackground()
            // A click opens linkUrl only when the view's tag holds a RecommendCtgListItemUiData;
            // any other tag makes the click do nothing.
            itemView.setOnClickListener {
                val data = (it.tag as? RecommendCtgListItemUiData)
                data?.let {
                    WebLauncher.get().loadUrl(data.linkUrl)
                }
            }
        }

        fun setData(data: RecommendCtgListItemUiData) {
            // Rebinding is skipped when ChangeChecker reports the same data for this view, so the
            // tint below is not recomputed either.
            if (!ChangeChecker.isChanged(itemView, data)) return
            with(binding) {
                root.text = data.dispTxt
                // The position wraps around the color array: with 4 colors, position 5 uses index
                // 5 % 4 = 1.
                itemView.backgroundTintList = ColorStateList.valueOf(bgColors[bindingAdapterPosition % bgColors.size])
            }
        }
    }
}
