package unnamed

import android.view.ViewGroup

class StarThumbnailViewHolder(parent: ViewGroup, property: HolderProperty) :
    HandleViewHolder<StarPointThumbnailBinding, String, ReviewActionListener, ReviewStateProvider>(
        StarPointThumbnailBinding.inflate(parent.getInflater(), parent, false),
        property,
    ) {

    /**
     * Every bind hands the loader the URL, which replaces the previous image request (a null item
     * is not bound, see BindingViewHolder2).
     */
    override fun onDataChanged(data: String, position: Int) {
        FrescoImageLoader.loadImage(
            ImageLoadTag(StarThumbnailViewHolder::class.java, "StarThumbnailAdapter"),
            700,
            binding.sdThumbnail,
            data.orEmpty(),
            null,
        )
    }
}
