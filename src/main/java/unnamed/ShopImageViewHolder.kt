/*
 * Shows a shop's image and name in a collection row. On tap, it sends a reaction and opens the
 * shop's link. The click handler reads the data back from the view's tag and ignores taps when the
 * tag is not CollectionLayerUiData.
 */
package unnamed

import android.view.ViewGroup

class ShopImageViewHolder(parent: ViewGroup, property: ViewProperty) :
    BaseDataViewHolder<ImageItemBinding, CollectionLayerUiData>(
        ImageItemBinding.inflate(parent.getInflater(), parent, false), property
    ) {

    init {
        binding.sdImage.hierarchy = FrescoImageLoader.getHierarchy(binding.sdImage)
        itemView.setOnClickListener { v ->
            val data = v.tag as? CollectionLayerUiData
            if (data != null) {
                sendReactingNew("t00056")
                WebLauncher.get().loadUrl(data.origin.linkUrl)
            }
        }
    }

    override fun onDataChanged(data: CollectionLayerUiData, position: Int) {
        val tag = ImageLoadTag(ShopImageViewHolder::class.java, "onDataChanged")
        // The image reloads on every bind, with no change check. A null image file name is passed
        // on as an empty string.
        FrescoImageLoader.loadImage(tag, 200, binding.sdImage, data.origin.imgFileNm ?: "", null)
        binding.tvTitle.text = data.origin.spcshopNm
    }
}
