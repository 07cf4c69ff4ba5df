/*
 * Shows category tabs with single selection. The adapter keeps its own list of items, and each
 * holder reads its item back from itemView.tag for clicks and for isSelected. A click logs an
 * event and passes the holder's adapter position to onTabClick. onTabClick moves the isSelected
 * flag, refreshes every row and then calls onCategoryClick with the index. Log data for a position
 * comes from that item's logData.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import unnamed.CategoryTabItem3.BackgroundColorTabItem

class CategoryTabAdapter(bridgeCallback: BridgeCallback, private val onCategoryClick: (Int) -> Unit) : AdvertiseRecyclerAdapter<CategoryTabAdapter.CategoryTabViewHolder>(bridgeCallback) {
    private val categories = ArrayList<BackgroundColorTabItem>()

    override fun getLogData(holder: CategoryTabViewHolder, position: Int): ReactingLogData? =
        categories.safeGet(position)?.logData

    override fun getItemCount(): Int = categories.size

    /**
     * Replaces the whole list. The whole list is notified.
     */
    fun setData(dataList: ArrayList<BackgroundColorTabItem>) {
        // Only the list is copied: the item objects are shared with the caller, so later
        // isSelected changes are visible to the caller too.
        categories.clear()
        categories.addAll(dataList)
        notifyDataSetChanged()
    }

    private fun onTabClick(it: Int) {
        // Assumes at most one tab is selected. Clicking the tab that is already selected does
        // nothing and does not call the callback.
        val oldIndex = categories.indexOfFirst { it.isSelected }
        // An index outside the list, such as -1 from a detached holder, returns without any
        // change.
        if (oldIndex == it || it !in categories.indices) return
        // With no tab selected, oldIndex is -1 and getOrNull yields null, so nothing is cleared.
        // Example: with tab 1 selected, a click on 3 clears 1, sets 3, refreshes every row and
        // calls onCategoryClick(3).
        categories.getOrNull(oldIndex)?.isSelected = false
        categories[it].isSelected = true
        notifyDataSetChanged()
        onCategoryClick(it)
    }

    override fun onBindHolder(holder: CategoryTabViewHolder, position: Int) {
        // When safeGet yields null for the position, the holder is left unbound.
        categories.safeGet(position)?.let {
            holder.setData(it)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): CategoryTabViewHolder {
        val binding = ItemCategoryTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder gets onTabClick as its callback, so every tab click goes through the
        // selection logic above.
        return CategoryTabViewHolder(binding, ::onTabClick)
    }

    class CategoryTabViewHolder(val vBinding: ItemCategoryTabBinding, onClick: (Int) -> Unit) : BaseAdViewHolder(vBinding.root), SelectableHolder {
        init {
            itemView.setOnClickListener { view ->
                val data = view.tag as? BackgroundColorTabItem ?: return@setOnClickListener
                sendReactingNew(
                    "t00054",
                    "카테고리_클릭",
                    data.origin.dispCtgNm
                )
                // bindingAdapterPosition may be -1 when the holder is not bound; onTabClick
                // rejects that through its range check.
                onClick(bindingAdapterPosition)
            }
        }

        override val isSelected: Boolean
            get() {
                // A holder whose tag holds no item reports itself as not selected.
                val data = itemView.tag as? BackgroundColorTabItem ?: return false
                return data.isSelected
            }

        fun setData(data: BackgroundColorTabItem) {
            // The image and texts reload only when ChangeChecker.isChanged reports a change. The
            // background below is applied on every bind, so the selection look follows each
            // refresh.
            if (ChangeChecker.isChanged(itemView, data)) {
                FrescoImageLoader.loadImage(ImageLoadTag(CategoryTabViewHolder::class.java, "TImageCategoryTab01ItemAdapter"), 700, vBinding.sdImage, data.origin.imgFileNm ?: "", null)
                vBinding.tvTitle01.text = data.origin.dispCtgNm
                vBinding.tvTitle02.text = data.origin.dispCtgDesc
            }

            if (data.isSelected) {
                // The selected shape is tinted with the item's own backgroundColor; the normal
                // shape gets the grey from the color resource. The tint applies only if the
                // background is a GradientDrawable.
                vBinding.clContainer.setBackgroundResource(R.drawable.shape_round20_bg_template_image_category_tab_01_selected)
                (vBinding.clContainer.background as? GradientDrawable)?.setColor(data.backgroundColor)
            } else {
                vBinding.clContainer.setBackgroundResource(R.drawable.shape_round20_bg_template_image_category_tab_01_normal)
                (vBinding.clContainer.background as? GradientDrawable)?.setColor(
                    ContextCompat.getColor(
                        vBinding.root.context,
                        R.color.color_f3f5f7
                    )
                )
            }
        }
    }
}
