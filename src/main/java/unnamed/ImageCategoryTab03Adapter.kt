/*
 * Shows image category tabs from the OutlinedTabItem list in categories. setData replaces the
 * list. Each holder draws its tab's image, name and selection colors, and sends taps to the
 * selectCategory function built in onCreateHolder. That function moves the selection, redraws the
 * old and new tabs, then calls onClickCategory with the new position. getLogData gives each tab's
 * logData to the base adapter.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import unnamed.CategoryTabItem3.OutlinedTabItem

class ImageCategoryTab03Adapter(
    bridgeCallback: BridgeCallback,
    private val onClickCategory: (position: Int) -> Unit,
) : AdvertiseRecyclerAdapter<ImageCategoryTab03Adapter.CategoryTabViewHolder>(bridgeCallback) {

    /**
     * setData copies references into this list, so isSelected changes made here are made on the
     * caller's item objects.
     */
    private val categories: ArrayList<OutlinedTabItem> = arrayListOf()

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): CategoryTabViewHolder {
        // If no category is selected, originIndex is -1 and only the tapped one is marked.
        fun selectCategory(position: Int) {
            // Only the first selected tab is cleared. Example: with tabs [A selected, B, C],
            // tapping C (2) gives originIndex 0. A is cleared and C is set, rows 0 and 2 are
            // redrawn, and onClickCategory(2) runs. Tapping A again changes nothing and fires no
            // callback.
            val originIndex = categories.indexOfFirst { it.isSelected }
            // Drops positions outside the list, such as NO_POSITION (-1) from a holder no longer
            // bound.
            if (originIndex != position && position in categories.indices){
                categories.getOrNull(originIndex)?.isSelected = false
                categories[position].isSelected = true
                if (originIndex >= 0) notifyItemChanged(originIndex)
                notifyItemChanged(position)

                onClickCategory(position)
            }
        }

        val binding = ImageCategoryTab03ItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        // Every holder gets a reference to the same local function, which reads and changes this
        // adapter's categories.
        return CategoryTabViewHolder(binding,::selectCategory)
    }

    override fun onBindHolder(holder: CategoryTabViewHolder, position: Int) {
        // If safeGet yields null, setData is not called and the holder keeps what it showed
        // before.
        categories.safeGet(position)?.let { data ->
            holder.setData(data)
        }
    }

    override fun getItemCount(): Int = categories.count()

    override fun getLogData(holder: CategoryTabViewHolder, position: Int): ReactingLogData? {
        return categories.safeGet(position)?.let { data ->
            data.logData
        }
    }

    /**
     * Replaces the whole list and redraws it.
     */
    fun setData(dataList: ArrayList<OutlinedTabItem>) {
        categories.clear()
        categories.addAll(dataList)
        // Redraws every row, since the new list may differ in size and order.
        notifyDataSetChanged()
    }

    class CategoryTabViewHolder(
        private val binding: ImageCategoryTab03ItemBinding,
        onClick: (Int) -> Unit,
    ) : BaseAdViewHolder(binding.root), Selectable2 {
        init {
            // The tap is handled only when the view's tag holds a CategoryTabItem3; the bound
            // position is passed to onClick.
            binding.root.setOnClickListener { view ->
                (view.tag as? CategoryTabItem3)?.let { item ->
                    sendReactingOld("카테고리_클릭", item.origin.dispCtgNm)
                    // bindingAdapterPosition can be NO_POSITION here; the range check in
                    // selectCategory ignores it.
                    onClick(bindingAdapterPosition)
                }
            }
        }

        /**
         * Any tag that is not a CategoryTabItem3, or no tag, gives false.
         */
        override fun isSelected(): Boolean = (itemView.tag as? CategoryTabItem3)?.isSelected == true

        fun setData(data: OutlinedTabItem) {
            // The image and title are reloaded only when isChanged reports a change. The selection
            // styling below runs on every bind, so a selection change alone repaints colors
            // without reloading the image.
            if (itemView.isChanged(data)) {
                val TAG = ImageLoadTag(CategoryTabViewHolder::class.java, "TImageCategoryTab03ItemAdapter")
                FrescoImageLoader.loadImage(
                    TAG,
                    700,
                    binding.sdIcon,
                    data.origin.imgFileNm.orEmpty(),
                    null
                )

                binding.tvTitle.text = data.origin.dispCtgNm
            }

            if (data.isSelected) {
                binding.ivSelectedOverLay.backgroundTintList = ColorStateList.valueOf(data.strokeColor)
                binding.tvTitle.setTextColor(data.selectedTxtColor)
                binding.tvTitle.typeface = Typeface.DEFAULT_BOLD
            } else {
                binding.ivSelectedOverLay.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
                binding.tvTitle.setTextColor(data.defaultTxtColor)
                // A null typeface clears the bold left by a recycled holder that last showed a
                // selected tab.
                binding.tvTitle.typeface = null
            }
        }
    }
}
