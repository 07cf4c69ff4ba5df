/*
 * Holder classes are chosen by view type: init binds nine type numbers to holders through setAuto,
 * and every other type takes the fallback row. getVideoState walks items in order and keeps the
 * indices whose viewType is 19, skipping nulls; items of types 18, 19, 20, 19 give [1, 3].
 */
package unnamed

/**
 * The rows of the product detail's folded description (FoldViewHolder): the detail items that
 * DetailItemMaker.makeItems builds, each a ListItem2 of one of its view types. The types whose
 * holder is known from the item data are registered here; the others (12 spacing in px, 15–17
 * MD notices, 23 guide, 26/30 fixed rows, 27/31 headers) show the adapter's fallback row.
 */
class FoldAdapter(property: HolderProperty) : PropertyAdapter<ListItem2>(property) {

    companion object {
        /** "imgCntt": one image with title, subtitle and text (Detail.DetailSet). */
        const val TYPE_DETAIL_SET_CNTT = 18
        /** "vod": the detail video (Detail.DetailSet vod/vodThumbImg). */
        const val TYPE_DETAIL_SET_VOD = 19
        /** "img": up to three images (Detail.DetailSet img1–img3). */
        const val TYPE_DETAIL_SET_IMG = 20
        /** A "POINT" header entry (Detail.CnttItem). */
        const val TYPE_CNTT_POINT = 21
        /** A "CHECK" header entry (Detail.CnttItem). */
        const val TYPE_CNTT_CHECK = 22
        /** One back label image of the guide (BackLabelInfo). */
        const val TYPE_BACK_LABEL = 24
        /** One tip (SsgTipsUiData). */
        const val TYPE_SSG_TIPS = 28
        /** The brand block (Brand). */
        const val TYPE_BRAND = 29
        /** A margin in dp between "CHECK" entries (Int). */
        const val TYPE_CHECK_MARGIN = 32
    }

    /**
     * This runs once, when the adapter is constructed, so every registered type already has its
     * holder class when rows are created.
     */
    init {
        setAuto(TYPE_DETAIL_SET_CNTT, DetailSetViewHolder::class.java)
        // This is the only type that getVideoState counts as a video row.
        setAuto(TYPE_DETAIL_SET_VOD, VideoDetailViewHolder::class.java)
        setAuto(TYPE_DETAIL_SET_IMG, DetailSetViewHolder2::class.java)
        setAuto(TYPE_CNTT_POINT, DetailCnttViewHolder::class.java)
        setAuto(TYPE_CNTT_CHECK, HeadCnttViewHolder::class.java)
        setAuto(TYPE_BACK_LABEL, BackLabelViewHolder::class.java)
        setAuto(TYPE_SSG_TIPS, SsgTipsViewHolder::class.java)
        setAuto(TYPE_BRAND, BrandViewHolder::class.java)
        // Margin rows carry their dp value as an Int, which this holder receives as its data.
        setAuto(TYPE_CHECK_MARGIN, TwinVideoHolder::class.java)
    }

    /**
     * The positions of the video rows, in list order, for FoldViewHolder to find the player on
     * screen.
     */
    fun getVideoState(): List<Int> =
        items.indices.filter { items[it]?.viewType == TYPE_DETAIL_SET_VOD }
}
