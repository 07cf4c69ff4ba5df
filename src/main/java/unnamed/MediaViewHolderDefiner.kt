package unnamed

object MediaViewHolderDefiner {

    enum class MediaType {
        Media
    }

    const val TYPE_MEDIA = 10

    /**
     * Maps TYPE_MEDIA to MediaViewHolder on this adapter.
     */
    fun SectionAutoAdapter<MediaType>.defineAutoViewHolder() {
        setAuto(TYPE_MEDIA, MediaViewHolder::class.java)
    }
}
