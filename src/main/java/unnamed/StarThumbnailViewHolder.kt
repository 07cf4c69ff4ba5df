package unnamed

import android.view.ViewGroup

class StarThumbnailViewHolder(parent: ViewGroup, property: HolderProperty) :
    HandleViewHolder<StarPointThumbnailBinding, String, ReviewActionListener, ReviewStateProvider>(
        StarPointThumbnailBinding.inflate(parent.getInflater(), parent, false),
        property,
    ) {

    /**
     * A null URL is passed on as an empty string, so every bind hands the loader a non-null value
     * that replaces the previous image request.
     */
    override fun onDataChanged(data: String?, position: Int) {
        FrescoImageLoader.loadImage(
            ImageLoadTag(StarThumbnailViewHolder::class.java, "StarThumbnailAdapter"),
            700,
            binding.sdThumbnail,
            data.orEmpty(),
            null,
        )
    }
}
