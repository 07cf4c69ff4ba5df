/*
 * Shows a list of selectable filter options. Each option is drawn as a remote image, or as a text
 * button when it has no valid image URL or the image fails to load. The adapter owns dataList;
 * each holder reads its row's item back from itemView.tag, which is set on bind, flips that item's
 * checked flag on tap and reports the change to the filter manager. When the tapped item has the
 * inclusive attribute, every other checked item is cleared and removed, so at most one stays
 * checked. updateSelected and reset let outside code push selection state back into the rows.
 */
package unnamed

import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo

import android.graphics.drawable.Animatable
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlin.Unit
import unnamed.ReactingLogData as LogData

internal class FilterAdapter2(bridgeCallback: BridgeCallback,
                              private val moduleProperty: FilterProperties.CustomFilterProperty?,
                              private val scrollToCurrentHolder: Function0<Unit>) : AdvertiseRecyclerAdapter<FilterAdapter2.FilterViewHolder>(bridgeCallback) {
    /**
     * setData copies items into this list, but the item objects are shared. Holders change their
     * checked flags in place.
     */
    private val dataList = ArrayList<OptionListScrollItemUiData>()

    override fun getLogData(holder: FilterViewHolder, position: Int): LogData? {
        val data = dataList.safeGet(position)
        return data?.logData
    }

    override fun getItemCount() = dataList.size

    fun reset() {
        dataList.forEach { it.checked = false }
        notifyItemRangeChangedAll()
    }

    fun setData(dataList: ArrayList<OptionListScrollItemUiData>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    fun updateSelected(data: FilterItem3) {
        // An item matches only when both key and id are equal. The match takes data.checked and
        // every other item is cleared, so a checked match leaves exactly that one row checked.
        val temp = dataList.find { it.key == data.key && it.id == data.id }
        if (temp != null) {
            if (temp.key == data.key) {
                dataList.forEach {
                    if (it == temp) it.checked = data.checked
                    else it.checked = false
                }
                notifyItemRangeChangedAll()
            }
        } else {
            // Clear the selection only when every item has the same type as the given data
            val allSameType = dataList.all { it.type == data.type }
            // On an empty list, all returns true, so the loop does nothing and only the notify
            // runs.
            if (allSameType) {
                dataList.forEach { it.checked = false }
                notifyItemRangeChangedAll()
            }
        }
    }

    override fun onBindHolder(holder: FilterViewHolder, position: Int) {
        val data = dataList[position]
        holder.setData(data)
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int, payloads: List<Any>) {
        // The payload is the tapped position sent from onItemClick. Every other row is unchecked
        // here before it is rebound.
        val removePos = payloads.safeGet(0) as? Int
        if (removePos != null && removePos != position) {
            dataList[position].checked = false
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        // With no moduleProperty the manager is null, so taps still toggle rows but report no
        // filter change.
        return FilterViewHolder(FilterItemBinding.inflate(parent.getInflater(), parent, false), moduleProperty?.filterManager)
    }

    internal inner class FilterViewHolder(private val vBinding: FilterItemBinding, filterManager: FilterManager?) : BaseAdViewHolder(vBinding.root) {
        init {
            itemView.setOnClickListener { onItemClick(filterManager) }
        }

        @Suppress("UNCHECKED_CAST")
        private fun onItemClick(filterManager: FilterManager?) {
            with(itemView.tag) {
                if (this is OptionListScrollItemUiData) {
                    scrollToCurrentHolder()
                    checked = !checked
                    // This runs after the toggle so the unit texts match the new checked state
                    // before the event is sent.
                    logData?.tarea_dtl_info?.setUnitTexts(ArrayList(getUnitTexts(checked).toList()))
                    this@FilterViewHolder.sendReactingNew("t00027")
                    if (checked) filterManager?.addFilter(FilterOrigin.NO_ITEM, this)
                    else filterManager?.deleteFilter(FilterOrigin.NO_ITEM, this)
                    if (attribute == FilterAttribute.InclusiveAttribute) {
                        dataList.forEach {
                            // The identity check skips the tapped item. Each other checked item is
                            // cleared and removed from the manager.
                            if (it !== this && it.checked) {
                                it.checked = false
                                filterManager?.deleteFilter(FilterOrigin.NO_ITEM, it)
                            }
                        }
                        // The other rows are unchecked above; the tapped position is passed as
                        // the payload to every row so they are redrawn.
                        this@FilterViewHolder.bindingAdapter?.notifyItemRangeChanged(0, this@FilterViewHolder.bindingAdapter?.itemCount ?: 0, this@FilterViewHolder.bindingAdapterPosition)
                    } else {
                        // Only the tapped row changed, so only that row is redrawn.
                        this@FilterViewHolder.bindingAdapter?.notifyItemChanged(this@FilterViewHolder.bindingAdapterPosition)
                    }
                    (itemView.parent as? RecyclerView)?.run {
                        // The scroll is posted so it runs after this click handler returns and the
                        // change notifications above are queued.
                        post {
                            smoothScrollToPosition(this@FilterViewHolder.bindingAdapterPosition)
                        }
                    }
                }
            }
        }

        fun setData(data: OptionListScrollItemUiData) {
            itemView.tag = data

            if (data.isImgUrlValid) {
                vBinding.sdFilter.visibility = View.VISIBLE
                vBinding.bcFilter.visibility = View.GONE
                // Picks the on or off image URL from checked, passing an empty string when that
                // URL is null.
                FrescoImageLoader.loadImage(ImageLoadTag(FilterViewHolder::class.java, "setData"),
                        0,
                        vBinding.sdFilter,
                        (if (data.checked) data.origin.frontOnImgUrl else data.origin.frontOffImgUrl) ?: "",
                        null,
                        object : BaseControllerListener<ImageInfo>() {
                            override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                                vBinding.sdFilter.visibility = View.VISIBLE
                                vBinding.bcFilter.visibility = View.GONE
                                imageInfo?.also {
                                    // Guards against a zero height, which would make the ratio
                                    // infinite or NaN. For example, 300 by 150 gives 2.0.
                                    if (it.width > 0 && it.height > 0) {
                                        vBinding.sdFilter.aspectRatio = it.width.toFloat() / it.height
                                    }
                                }
                            }

                            override fun onFailure(id: String?, throwable: Throwable?) {
                                // On failure the row falls back to the text button showing the
                                // option's name.
                                vBinding.sdFilter.visibility = View.GONE
                                vBinding.bcFilter.visibility = View.VISIBLE
                                vBinding.bcFilter.setText(data.origin.name)
                            }

                        })
            } else {
                vBinding.sdFilter.visibility = View.GONE
                vBinding.bcFilter.visibility = View.VISIBLE
                vBinding.bcFilter.setText(data.origin.name)
            }
            // Both the selected state and the checkbox accessibility state follow checked.
            itemView.isSelected = data.checked
            setAccessibility(itemView, data.accessibilityTxt, AccessDataType.CheckBox, data.checked)
        }
    }
}
