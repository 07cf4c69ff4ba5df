package unnamed

object MediaViewHolderDefiner {

    enum class MediaType {
        Media
    }

    const val TYPE_MEDIA = 10

    /**
     * Maps TYPE_MEDIA to ReviewMediaListViewHolder (the review media grid row) on this adapter.
     */
    fun SectionAutoAdapter<MediaType>.defineAutoViewHolder() {
        setAuto(TYPE_MEDIA, ReviewMediaListViewHolder::class.java)
    }
}
