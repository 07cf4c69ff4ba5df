/*
 * Binds one product's name and image into a list row whose two child views are looked up once,
 * when the holder is created.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The head row of the item market list (ItemMarketAdapter.TYPE_ITEM_SSG_CHOICE): the product whose
 * sellers are compared, its image and name (ITMKPresenter adds it from the item first).
 */
class ItemMarketChoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * A row layout without this id makes the lookup fail when the holder is constructed, not later
     * at bind time.
     */
    private val itemImageView: ImageView = itemView.findViewById(ViewIds2.ivImgThumnail)
    private val itemNameView: TextView = itemView.findViewById(ViewIds2.tvItemNm)

    fun setSsgChoice(data: ITMKInitData) {
        // orEmpty clears the text left by a recycled row when the name is null.
        itemNameView.text = data.itemNm.orEmpty()
        GlideImageLoader.loadImage(
            ImageLoadTag(ItemMarketChoiceViewHolder::class.java, "setSsgChoice"),
            200,
            itemImageView,
            data.itemImgUrl.orEmpty()
        )
    }
}
