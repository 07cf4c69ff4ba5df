/*
 * In init the adapter is given GiftPackImageViewHolder through setAutoOnlyOne. Each holder gets
 * onImageClick as its parentHandle when created, so all rows share one callback.
 */
package unnamed

import android.graphics.drawable.Drawable

/**
 * Horizontal list of a gift pack's images (GiftImageViewHolder): one GiftPackImageViewHolder per
 * image; a tap hands the drawable shown and its position to [onImageClick].
 */
class GiftImageAdapter(
    property: HolderProperty,
    private val onImageClick: (image: Drawable, position: Int) -> Unit
) : PropertyAdapter<GiftImageUiData>(property) {

    init {
        setAutoOnlyOne(GiftPackImageViewHolder::class.java)
    }

    /**
     * Holders of any other type are skipped by the safe cast.
     */
    override fun onViewHolderCreated(viewType: Int, holder: ViewHolderBase) {
        (holder as? GiftPackImageViewHolder)?.parentHandle = onImageClick
    }
}
