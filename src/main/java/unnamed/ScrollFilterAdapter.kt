/*
 * Shows a horizontal list of image filters, where selecting one filter clears the previously
 * selected one. setData replaces the items and the listener from an ImageFilterList. Each holder
 * keeps its item in the view tag and shows the on or off image according to the item's isSelected.
 * A tap sends the position and the toggled state to the callback built in onCreateHolder. That
 * callback updates dataList, redraws every row and then informs the listener.
 */
package unnamed

import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.minolio.base.presentation.malltemplate.common.frequently.main.unit.filter.ImageFilterHorizontalView

class ScrollFilterAdapter : AdvertiseRecyclerAdapter<ScrollFilterAdapter.FilterItemHolder>() {

    val dataList = ArrayList<ImageFilterItem>()
    var listener: ImageFilterHorizontalView.OnFilterSelectedListener? = null

    override fun getItemCount() = dataList.size

    override fun onBindHolder(holder: FilterItemHolder, position: Int) {
        dataList.safeGet(position)?.also { holder.setData(it) }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): FilterItemHolder {
        val itemBinding = FrequentlyScrollFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterItemHolder(itemBinding) { position, selected ->
            // Only one filter stays selected: clear the previous one first
            if (selected) dataList.indexOfFirst { it.isSelected }.let {
                if (it != -1) dataList[it].isSelected = false
            }
            // For example, with item 2 selected, a tap on item 4 clears item 2 and then sets item
            // 4. A tap on the already selected item passes false, which leaves nothing selected.
            dataList[position].isSelected = selected
            // A full refresh is used because up to two rows change their image.
            notifyDataSetChanged()
            // The listener runs only after dataList reflects the new selection.
            listener?.onFilterSelected(selected, dataList[position], position)
        }
    }

    fun setData(data: ImageFilterList) {
        dataList.clear()
        dataList.addAll(data.itemList)
        listener = data.clickListener
        notifyDataSetChanged()
    }

    class FilterItemHolder(private val binding: FrequentlyScrollFilterBinding, onClick: (position: Int, selected: Boolean) -> Unit) :
        BaseAdViewHolder(binding.root) {
        init {
            // The click reads the item from the tag written in setData and passes the negation of
            // its isSelected. A tap therefore toggles the item.
            itemView.setOnClickListener {
                // The click is dropped when DoubleClickGuard.checkDoubleClick returns true.
                if (DoubleClickGuard.checkDoubleClick()) return@setOnClickListener
                (it.tag as? ImageFilterItem)?.run { onClick(bindingAdapterPosition, !isSelected) }
            }
        }

        fun setData(data: ImageFilterItem) {
            itemView.tag = data
            FrescoImageLoader.loadImage(
                ImageLoadTag(FilterItemHolder::class.java, "ScrollFilterItemHolder"),
                700,
                binding.ivScroll,
                if (data.isSelected) data.onImageUrl else data.offImageUrl,
                null,
                object : BaseControllerListener<ImageInfo>() {
                    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                        imageInfo?.let {
                            // The view takes the image's proportions. For example, a 300x100 image
                            // gives an aspect ratio of 3.0. The ratio is only assigned when it
                            // differs.
                            if (binding.ivScroll.aspectRatio != it.width.toFloat() / it.height) {
                                binding.ivScroll.aspectRatio = it.width.toFloat() / it.height
                            }
                        }
                    }
                }
            )
            AccessibilityUtils.setContentDescription(binding.ivScroll, data.filterNm)
        }

    }
}
