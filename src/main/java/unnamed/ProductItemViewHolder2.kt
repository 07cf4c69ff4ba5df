/*
 * Binds a HistoryProductUiData to a history product card with a delivery icon, name, price,
 * thumbnail, cart and like buttons, plus a check box from the base holder. Click listeners are
 * attached once in init and read the holder's current data when a click happens, so rebinding
 * never re-registers them. onDataChanged redraws the whole card, while onDataDuplicated refreshes
 * only the button state through bindButtons. Video error and completion events are passed on to
 * VideoEventHelper with this holder.
 */
package unnamed

import android.graphics.drawable.Animatable
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.minolio.base.presentation.common.widget.component.button.CartButton
import com.minolio.base.presentation.common.widget.component.button.LikeButton

class ProductItemViewHolder2(
    parent: ViewGroup,
    property: HolderProperty
) : CheckableItemViewHolder<ItemHistoryProductBinding, HistoryProductUiData>(
    ItemHistoryProductBinding.inflate(parent.getInflater(), parent, false),
    property
) {

    override fun onDataChanged(data: HistoryProductUiData, payloadIndex: Int) {
        super.onDataChanged(data, payloadIndex)
        with(binding) {
            // The icon is loaded only when a URL is present; an empty URL skips the load and hides
            // the view.
            val bShowDeliveryIcon = data.deliveryIconUrl.isNotEmpty()
            sdDeliveryIcon.run {
                // The listener gets the binding so it can resize the icon to the image's ratio
                // once loading finishes.
                if (bShowDeliveryIcon) FrescoImageLoader.loadImage(
                    ImageLoadTag(ItemHistoryProductBinding::class.java, "onDataChanged"),
                    700,
                    sdDeliveryIcon,
                    data.deliveryIconUrl,
                    null,
                    DeliveryIconLoadListener(this@with)
                )
                // Set on every bind, so a reused holder hides an icon left over from earlier data
                // when the new URL is empty.
                isVisible = bShowDeliveryIcon
            }
            tvItemNm.text = data.itemNm
            tvDisplayPrice.text = data.dispPrice
            FrescoImageLoader.loadImage(
                ImageLoadTag(ProductItemViewHolder2::class.java, "onDataChanged"),
                101, sdThumbnail, data.origin.itemImgUrl, null
            )
            // Runs last so the cart and like state follows the same data as the text and images
            // above.
            bindButtons(data)
        }
    }

    init {
        // init runs once per holder, so everything wired here serves every item later bound to it.
        itemView.setRoundCorner(8.toPx(), -1)
        binding.run {
            sdThumbnail.setProductDimFilter()
            val cbCheck = binding.cbCheck
            bindCheckBox(cbCheck)
            // These lambdas capture no data; onCartClick and onLikeClick fetch the current item
            // through runWithData at click time.
            btnCart.setOnClickListener { onCartClick(this@ProductItemViewHolder2, property, it) }
            btnLike.setOnClickListener { onLikeClick(this@ProductItemViewHolder2, property, it) }
            // An item that has stopped selling shows an alert instead of running the click action.
            setItemClickAction { data ->
                if (!data.isStopSelling) {
                    onActionClick(iProductUnit = data, iReacting = iReacting, logData = logData)
                } else {
                    CustomAlertDialog.Builder(itemView.context).run {
                        setMessage(StringResourceIds.accessibility_history_stopped_selling)
                        setPositiveButton(StringResourceIds.ok)
                        setCancelable(true)
                        show()
                    }
                }
            }
        }
    }

    /**
     * Inside runWithData the receiver is passed as productUnit; the view cast holds because this
     * is only attached to btnCart.
     */
    private fun onCartClick(
        holder: ProductItemViewHolder2,
        property: HolderProperty,
        view: View
    ) = holder.runWithData {
        onActionCart(
            iReacting = iReacting,
            logData = logData,
            bridgeCallback = property.bridgeCallback,
            productUnit = this,
            btnCart = view as CartButton
        )
    }

    /**
     * Same flow as onCartClick, but the view is cast to LikeButton because this is only attached
     * to btnLike.
     */
    private fun onLikeClick(
        holder: ProductItemViewHolder2,
        property: HolderProperty,
        view: View
    ) = holder.runWithData {
        onActionLike(
            iReacting = iReacting,
            logData = logData,
            bridgeCallback = property.bridgeCallback,
            productUnit = this,
            btnLike = view as LikeButton
        )
    }

    /**
     * Duplicated data refreshes only the buttons, leaving the images and text as they are.
     */
    override fun onDataDuplicated(data: HistoryProductUiData, payloadIndex: Int) {
        super.onDataDuplicated(data, payloadIndex)
        bindButtons(data)
    }

    fun bindButtons(data: HistoryProductUiData) {
        binding.run {
            // Enabled only when the flag is exactly "N"; any other value, including an empty one,
            // disables the cart button.
            btnCart.isEnabled = data.origin.stoppedSellingYn == "N"
            updateLikeStatus(data, btnLike)
            updateCartCount(data, btnCart)
        }
    }

    override fun onErrorVideo(itemConfig: VideoItemConfig) {
        VideoEventHelper.onError(this, itemConfig)
    }

    override fun onVideoCompleted(itemConfig: VideoItemConfig) {
        VideoEventHelper.onCompleted(this, itemConfig)
    }

    // Adjusts the delivery icon's aspect ratio to the loaded image's size
    private class DeliveryIconLoadListener(
        val binding: ItemHistoryProductBinding,
    ) : BaseControllerListener<ImageInfo>() {
        override fun onFinalImageSet(
            id: String,
            imageInfo: ImageInfo?,
            animatable: Animatable?
        ) {
            // A null imageInfo leaves the earlier aspect ratio in place.
            imageInfo?.let {
                // For example, a 120 by 40 image gives 120 / 40 = 3.0.
                val ar = it.width.toFloat() / it.height
                binding.sdDeliveryIcon.setAspectRatio(ar)
            }
        }
    }
}
