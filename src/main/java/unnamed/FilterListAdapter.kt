/*
 * Shows filter items as images, or as name text when there is no image, and reports taps to the
 * filter manager along with a reacting log. setData replaces the whole list. Each holder stores
 * its bound item in itemView.tag, and the shared click handler reads that tag back at tap time.
 * getLogData gives the base adapter the log data for each position.
 */
package unnamed

import android.graphics.drawable.Animatable
import android.view.View
import android.view.ViewGroup
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo

class FilterListAdapter(
    bridgeCallback: BridgeCallback,
    private val moduleProperty: FilterProperties.CustomFilterProperty?
) : AdvertiseRecyclerAdapter<FilterListAdapter.FilterViewHolder>(bridgeCallback) {

    /**
     * The adapter keeps its own list and copies the elements in on each setData, so later changes
     * to the caller's list are not shown until setData is called again.
     */
    private val items: ArrayList<SwipeFilterItemUiData> = arrayListOf()

    fun setData(dataList: ArrayList<SwipeFilterItemUiData>) {
        items.run {
            clear()
            addAll(dataList)
        }
        // The whole list is refreshed, with no per-item diffing.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindHolder(holder: FilterViewHolder, position: Int) {
        val data = items[position]
        holder.setData(data)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        return FilterViewHolder(ItemFilterBinding.inflate(parent.getInflater(), parent, false))
    }

    override fun getLogData(holder: FilterViewHolder, position: Int): ReactingLogData? {
        // getOrNull returns null for an out-of-range position instead of throwing.
        return items.getOrNull(position)?.logData
    }

    /**
     * The item comes from the view tag, so a tag of any other type makes the tap do nothing. The
     * manager is only told about the selection when moduleProperty and its filterManager are both
     * present.
     */
    private fun onItemClick(holder: FilterViewHolder, view: View) {
        view.run {
            this.tag.let { tag ->
                (tag as? SwipeFilterItemUiData)?.let { data ->
                    moduleProperty?.filterManager?.let { filterManager ->
                        (filterManager as FilterManager2).onSelectFilter(data.origin)
                    }

                    // When there is no manager, null is passed to the selection-text helper
                    // instead.
                    val logParams = arrayOf(SelectionTextUtils.getSelectionUnitText(data.origin, moduleProperty?.filterManager as FilterManager2?))

                    holder.sendReactingNew("t00027", *logParams)
                }
            }
        }
    }

    inner class FilterViewHolder(private val binding: ItemFilterBinding) : BaseAdViewHolder(binding.root) {

        init {
            // The listener is set once per holder. Because the data is read from the tag at click
            // time, rebinding needs no new listener.
            itemView.setOnClickListener { onItemClick(this, it) }
        }
        fun setData(data: SwipeFilterItemUiData) {
            itemView.tag = data
            // A valid URL shows the image view; otherwise the text button shows the filter name.
            if(data.isImgUrlValid) {
                binding.sdFilter.visibility = View.VISIBLE
                binding.bcFilter.visibility = View.GONE

                // Whether the item is selected decides which of the two image URLs is loaded, and
                // a null URL becomes an empty string.
                FrescoImageLoader.loadImage(
                    ImageLoadTag(FilterViewHolder::class.java, "setData"),
                    0,
                    binding.sdFilter,
                    if(data.isSelected) data.origin.frontOnImgUrl.orEmpty() else data.origin.frontOffImgUrl.orEmpty(),
                    null,
                    object : BaseControllerListener<ImageInfo>() {
                        // If loading fails, the view falls back to the text button with the filter
                        // name.
                        override fun onFailure(id: String?, throwable: Throwable?) {
                            binding.sdFilter.visibility = View.GONE
                            binding.bcFilter.visibility = View.VISIBLE
                            binding.bcFilter.setText(data.origin.name)
                        }
                        override fun onFinalImageSet(
                            id: String?,
                            imageInfo: ImageInfo?,
                            animatable: Animatable?
                        ) {
                            // 노출되는 이미지가 변경되었을 때 비율 설정
                            binding.sdFilter.visibility = View.VISIBLE
                            binding.bcFilter.visibility = View.GONE
                            // The aspect ratio is applied only when both dimensions are positive.
                            // For example, 300x100 gives 3.0.
                            if (null != imageInfo && 0 < imageInfo.width && 0 < imageInfo.height) {
                                binding.sdFilter.setAspectRatio(imageInfo.width.toFloat() / imageInfo.height)
                            }
                        }
                    }
                )
            } else {
                binding.sdFilter.visibility = View.GONE
                binding.bcFilter.visibility = View.VISIBLE
                binding.bcFilter.setText(data.origin.name)

            }
            // The selected state and accessibility text are set on both the image and text paths.
            itemView.isSelected = data.isSelected
            setAccessibility(itemView, data.accessibilityTxt, AccessDataType.Selectable, data.isSelected)

        }
    }
}
