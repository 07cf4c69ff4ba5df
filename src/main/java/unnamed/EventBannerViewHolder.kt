/*
 * Binds one event banner row: each bind loads the banner image and fills the type, date and title
 * texts from the item. A click reads the item from the view's tag, logs a reaction and opens the
 * item's link through WebLauncher.
 */
package unnamed

import android.view.ViewGroup

class EventBannerViewHolder(
    parent: ViewGroup,
    property: ViewProperty
) : BaseDataViewHolder<CollectionLayerEventBinding, CollectionLayerEventUiData>(
    CollectionLayerEventBinding.inflate(parent.getInflater(), parent, false),
    property
) {
    init {
        // The image view gets its hierarchy once, here, before any onDataChanged call loads an
        // image into it.
        binding.sdImage.hierarchy = FrescoImageLoader.getHierarchy(binding.sdImage)
        itemView.setOnClickListener { view ->
            (view.tag as? CollectionLayerEventUiData)?.let {
                sendReactingNew("t00052")
                // The reaction is logged before the link loads, and a click does nothing unless
                // the view has an CollectionLayerEventUiData tag.
                WebLauncher.get().loadUrl(it.origin.linkUrl)
            }
        }
    }

    override fun onDataChanged(data: CollectionLayerEventUiData, position: Int) {
        // A null image URL becomes an empty string, so loadImage is never handed null.
        FrescoImageLoader.loadImage(ImageLoadTag(EventBannerViewHolder::class.java,"onDataChanged"),200, binding.sdImage, data.origin.imgUrl.orEmpty(), null)
        binding.tvType.text = data.origin.evntTypeNm
        binding.tvDate.text = data.eventDate
        binding.tvTitle.text = data.origin.promNm
    }
}
