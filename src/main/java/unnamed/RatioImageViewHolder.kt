/*
 * Shows an image banner whose aspect ratio comes from the data and loads imgUrl through Fresco,
 * using an empty string when it is null. It also sets a content description from rplcTxt. A click
 * reads ImgBanrUiData from itemView.tag and opens its linkUrl.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * 이미지배너 ui
 */
class RatioImageViewHolder(parent: ViewGroup, property: ViewProperty)
    : BaseDataViewHolder<CategoryImgBanrBinding, ImgBanrUiData>(CategoryImgBanrBinding.inflate(parent.getInflater(), parent, false), property),
        VideoPlayerCallback {
    init {
        binding.root.hierarchy = FrescoImageLoader.getHierarchy(binding.root)
        itemView.setOnClickListener { onItemClick(this, it) }
    }

    override fun onDataChanged(data: ImgBanrUiData, position: Int) {
        binding.root.aspectRatio = data.ratio
        FrescoImageLoader.loadImage(ImageLoadTag(RatioImageViewHolder::class.java, "onDataChanged"), 200, binding.root, data.imgUrl ?: "", null)

        AccessibilityUtils.setContentDescription(binding.root, data.rplcTxt)
    }

    companion object {
        private fun onItemClick(viewHolder: RatioImageViewHolder, view: View) {
            // The click is ignored when the tag is null or holds another type.
            val data = viewHolder.itemView.tag as? ImgBanrUiData ?: return
            WebLauncher.get().loadUrl(data.linkUrl)
        }
    }
}
