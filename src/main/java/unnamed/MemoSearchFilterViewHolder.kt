/*
 * bind stores the item and shows its current state. A tap flips isOn on that same object, so any
 * other holder of a reference to it sees the new state. The tap then reloads the image, and it
 * calls the listener only when key and value are both present.
 */
package unnamed

import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.drawee.controller.BaseControllerListener

import android.graphics.drawable.Animatable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the last bound filter item; a click toggles its isOn state and reloads the matching on or
 * off image.
 */
class MemoSearchFilterViewHolder(
    private val memoSearchFilterInterface: FilterClickListener,
    val binding: FilterChipImageBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until bind runs; a tap before then changes nothing and loads nothing.
     */
    private var currentItem: MemoSearchFilterInnerUiData? = null

    companion object {
        @JvmStatic
        private fun onItemClick(holder: MemoSearchFilterViewHolder, view: View) {
            val data = holder.currentItem
            if (data != null) {
                // The toggle and image reload happen even when key or value is empty; only the
                // listener call is skipped then.
                data.isOn = !data.isOn
                holder.loadStateImage(data.isOn)
                if (!data.key.isNullOrEmpty() && !data.value.isNullOrEmpty()) {
                    // Passes the state after the flip, e.g. true when the chip was off before the
                    // tap.
                    holder.memoSearchFilterInterface.onFilterClicked(data.isOn, data)
                }
            }
        }
    }

    init {
        itemView.setOnClickListener {
            // The holder is passed in because the companion function has no access to this.
            onItemClick(this@MemoSearchFilterViewHolder, it)
        }
    }

    fun bind(position: Int, data: MemoSearchFilterInnerUiData) {
        // Kept so a click can toggle this item without the adapter passing it again.
        currentItem = data
        // Uses the state stored on the item, so an item toggled earlier shows its tapped state
        // when bound again.
        this.loadStateImage(data.isOn)
        AccessibilityUtils.setContentDescription(binding.root, "${data.name}필터 선택")
    }

    fun loadStateImage(isOn: Boolean) {
        // When no item is bound or the chosen URL is null, nothing loads and the previous image
        // stays.
        val url = if (isOn) currentItem?.onImgFileImgUrl else currentItem?.offImgFileImgUrl
        if (url != null) {
            FrescoImageLoader.loadImage(
                ImageLoadTag(MemoSearchFilterViewHolder::class.java, "setImage"),
                700,
                binding.root,
                url,
                null,
                object : BaseControllerListener<ImageInfo?>() {
                    // Runs when the final image is set; with null imageInfo the aspect ratio stays
                    // unchanged.
                    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                        imageInfo?.let {
                            // Sizes the view to the image's proportions, e.g. 300x100 gives aspect
                            // ratio 3.0.
                            binding.root.aspectRatio = it.width.toFloat() / imageInfo.height
                        }
                    }
                }
            )
        }
    }
}
