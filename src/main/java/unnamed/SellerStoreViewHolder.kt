/*
 * setData stores the bound CollectionLayerSellerStoreUiData as the item's tag, and the click
 * listener set once in init reads it back to log and open the store URL. Binding loads a circular
 * profile image or a default drawable. It then loads a background image with its dim layer, or a
 * position-based gradient without the dim layer. The title and the three texts are set through
 * setTextWithVisibility. The divider line shows whenever rank or visitor count is present. Video
 * error and completion events go to VideoEventHelper.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Seller official store card of the collection layer ([CollectionLayerSellerStoreUiData]); binds
 * list_item_search_result_collection_seller_store as SearchCollectionAdapter's seller store card
 * does, and opens the store page on a click.
 */
class SellerStoreViewHolder(parent: ViewGroup, property: ViewProperty) :
    BaseVideoViewHolder2(parent, R.layout.list_item_search_result_collection_seller_store, property) {

    private val ivBackground: ImageView = itemView.findViewById(R.id.iv_background)
    private val dimBackground: View = itemView.findViewById(R.id.dim_background)
    private val ivProfile: ImageView = itemView.findViewById(R.id.iv_seller_profile)
    private val tvTitle: TextView = itemView.findViewById(R.id.tv_seller_store_title)
    private val tvSubTitle: TextView = itemView.findViewById(R.id.tv_seller_store_subtitle)
    private val tvRank: TextView = itemView.findViewById(R.id.tv_seller_store_rank)
    private val tvVisitor: TextView = itemView.findViewById(R.id.tv_seller_store_visitor)
    private val line: View = itemView.findViewById(R.id.line)

    init {
        // The click reads the bound item from the view's tag, so it does nothing until a
        // CollectionLayerSellerStoreUiData is stored there.
        itemView.setOnClickListener { v ->
            val data = v.tag as? CollectionLayerSellerStoreUiData
            if (data != null) {
                sendReactingNew("t00055")
                WebLauncher.get().loadUrl(data.origin.selrhSelfUrl)
            }
        }
    }

    override fun setData(holderInfo: ScHolderInfo, position: Int) {
        // Data of any other type returns early, which leaves the tag and views as the previous
        // bind left them.
        val data = holderInfo.data as? CollectionLayerSellerStoreUiData ?: return
        // The tag is set before any view work, so a click always matches the data of the latest
        // successful bind.
        itemView.tag = data
        val store = data.origin

        val repImgUrl = store.repImgUrl
        if (!repImgUrl.isNullOrEmpty()) {
            GlideImageLoader.loadCircleImage(
                ImageLoadTag(SellerStoreViewHolder::class.java, "setData"), 700, ivProfile, repImgUrl, 0, 1
            )
        } else {
            // Without a profile URL the default image replaces whatever a recycled view showed.
            ivProfile.setImageResource(R.drawable.img_seller_default)
        }

        val bakgrndImgUrl = store.bakgrndImgUrl
        if (!bakgrndImgUrl.isNullOrEmpty()) {
            GlideImageLoader.loadImage(
                ImageLoadTag(SellerStoreViewHolder::class.java, "setData"), 200, ivBackground, bakgrndImgUrl, 0, 1
            )
            // The dim layer is shown only over a loaded background image.
            dimBackground.visibility = View.VISIBLE
        } else {
            // Without a background image one of the five seller store gradients is shown in turn.
            val context = ivBackground.context
            // For example, position 7 gives 7 % 5 + 1 = 3, so bg_gradient_seller_store3 is used.
            // Positions 0 to 4 use gradients 1 to 5, and the cycle then repeats.
            val gradientId = context.resources.getIdentifier(
                "bg_gradient_seller_store${position % 5 + 1}", "drawable", context.packageName
            )
            ivBackground.setImageDrawable(ContextCompat.getDrawable(context, gradientId))
            dimBackground.visibility = View.GONE
        }

        tvTitle.text = store.selrhTitleNm
        tvSubTitle.setTextWithVisibility(store.selrhSubtitlNm)
        tvRank.setTextWithVisibility(store.selrhSalesRank)
        tvVisitor.setTextWithVisibility(store.cumulUvCnt)
        // The divider is hidden only when both rank and visitor count are null or empty.
        line.visibility =
            if (store.selrhSalesRank.isNullOrEmpty() && store.cumulUvCnt.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun onErrorVideo(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoItemConfig)
    }

    override fun onVideoCompleted(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, videoItemConfig)
    }
}
