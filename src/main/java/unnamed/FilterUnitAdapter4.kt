/*
 * Shows filter entries in two forms: text chips for filter types and image tiles for filter units,
 * where a tile falls back to the unit's name as text. setData replaces the whole list and redraws
 * it. Binding stores each item in the view's tag, so click listeners set up once per holder read
 * the current item. Taps go out through the shared moduleProperty: a type tap posts a
 * FilterTypeOption to filterAction and a unit tap hands the unit to the filter manager. Both send
 * reacting log t00027.
 */
package unnamed

import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.drawee.controller.BaseControllerListener

import android.graphics.Typeface
import android.graphics.drawable.Animatable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.FilterItemType2.FilterTypeItem
import unnamed.FilterItemType2.FilterUnitItemType

class FilterUnitAdapter4(bridgeCallback: BridgeCallback, private val moduleProperty: SRGeneralPropertyModel?): AdvertiseRecyclerAdapter<BaseAdViewHolder>(bridgeCallback) {
    private val items = ArrayList<FilterItemType2>()

    override fun getItemCount() = items.size
    override fun getItemViewType(position: Int) = items[position].viewType

    override fun getLogData(holder: BaseAdViewHolder, position: Int): ReactingLogData? {
        return items.getOrNull(position)?.logData
    }

    // 0: filter unit image, 1: filter type text
    override fun onCreateHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        0 -> FilterImageViewHolder(ItemClientModuleSwipeFilterItemTypeInnerBinding.inflate(parent.getInflater(), parent, false))
        1 -> FilterTextViewHolder(SwipeFilterTypeInnerBinding.inflate(parent.getInflater(), parent, false))
        else -> RootViewHolder(View(parent.context).apply {
            // Unknown view types get an empty view of zero width, so a stray item takes no space.
            layoutParams = ViewGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
        })
    }

    override fun onBindHolder(holder: BaseAdViewHolder, position: Int) {
        // A holder of the wrong class would throw on the cast, so view type and item class must
        // match. Items of any other class bind nothing.
        when (val item = items[position]) {
            is FilterTypeItem -> {
                (holder as FilterTextViewHolder).setData(item)
            }

            is FilterUnitItemType -> {
                (holder as FilterImageViewHolder).setData(item)
            }
        }
    }

    /**
     * Copies the given entries in and redraws every row; later changes to the passed list are not
     * seen.
     */
    fun setData(dataList: ArrayList<FilterItemType2>) {
        this.items.clear()
        this.items.addAll(dataList)
        notifyDataSetChanged()
    }

    inner class FilterTextViewHolder(private val binding: SwipeFilterTypeInnerBinding): BaseAdViewHolder(binding.root) {

        init {
            // Set once per holder. It reads the item from the tag on each tap, so a recycled
            // holder acts on whatever was bound last.
            itemView.setOnClickListener {
                (itemView.tag as? FilterTypeItem)?.run {
                    sendReactingNew("t00027")
                    // Posts the type choice to the shared filterAction; the next line then scrolls
                    // the tapped chip into view.
                    moduleProperty?.filterAction?.value = SearchOption.FilterOption.FilterTypeOption(origin.filterType)
                    (itemView.parent as? RecyclerView)?.scrollToPosition(bindingAdapterPosition)
                }
            }
        }

        fun setData(data: FilterTypeItem) {
            itemView.tag = data
            binding.root.setText(data.dispName)
            binding.root.setTextStyle(if (data.isSelected) Typeface.BOLD else Typeface.NORMAL)
            itemView.isSelected = data.isSelected
            setAccessibility(itemView, data.accessibilityTxt, AccessDataType.Count(data.count), data.isSelected)
        }
    }

    inner class FilterImageViewHolder(private val binding: ItemClientModuleSwipeFilterItemTypeInnerBinding): BaseAdViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                (itemView.tag as? FilterUnitItemType)?.run {
                    (moduleProperty?.filterManager as FilterManager2?)?.onSelectFilter(origin)
                    sendReactingNew("t00027", SelectionTextUtils.getSelectionUnitText(origin, moduleProperty?.filterManager as FilterManager2?))
                }
            }
        }

        fun setData(data: FilterUnitItemType) {
            itemView.tag = data

            if (data.isImgUrlValid) {
                binding.sdFilter.visibility = View.VISIBLE
                binding.bcFilter.visibility = View.GONE

                // Requests the on image when selected and the off image otherwise; a missing URL
                // becomes an empty string.
                FrescoImageLoader.loadImage(ImageLoadTag(FilterImageViewHolder::class.java, "setData"), 0, binding.sdFilter, if (data.isSelected) (data.origin.frontOnImgUrl ?: "") else (data.origin.frontOffImgUrl ?: ""), null, object : BaseControllerListener<ImageInfo?>() {
                    // On load failure, switches to the text fallback showing the unit name.
                    override fun onFailure(id: String?, throwable: Throwable?) {
                        binding.sdFilter.visibility = View.GONE
                        binding.bcFilter.visibility = View.VISIBLE
                        binding.bcFilter.setText(data.origin.name)
                    }

                    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, anim: Animatable?) {
                        binding.sdFilter.visibility = View.VISIBLE
                        binding.bcFilter.visibility = View.GONE
                        // Sizes the image to its real ratio, e.g. 300 by 100 gives 3.0; a zero
                        // side keeps the old ratio.
                        imageInfo?.takeIf { imageInfo.width > 0 && imageInfo.height > 0 }?.run {
                            binding.sdFilter.aspectRatio = width.toFloat() / height.toFloat()
                        }
                    }
                })
            } else {
                binding.sdFilter.visibility = View.GONE
                binding.bcFilter.visibility = View.VISIBLE
                binding.bcFilter.setText(data.origin.name)
            }
            itemView.isSelected = data.isSelected
            setAccessibility(itemView, data.accessibilityTxt, AccessDataType.Default, data.isSelected)
        }
    }
}
