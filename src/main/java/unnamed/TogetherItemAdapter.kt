/*
 * Feeds product cards, each with an image, name, price and cart button, to an infinitely rolling
 * list. Log data is looked up after mapping the rolling position to a real data position with
 * getRealPosition. Clicks read the bound item back from itemView.tag and pass it, with its log
 * data, to the shared item and cart action handlers.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.minolio.base.presentation.common.widget.component.button.CartButton

class TogetherItemAdapter(
    bridgeCallback: BridgeCallback
) : InfiniteRollingAdapter<TogetherItemAdapter.ViewHolder, TogetherItemContentUiData>(bridgeCallback) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        TogetherProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, data: TogetherItemContentUiData?, position: Int) {
        // A null item leaves the holder showing whatever it had before.
        if (data != null) {
            holder.setData(data)
        }
    }

    class ViewHolder(
        val vBinding: TogetherProductItemBinding
    ) : BaseAdViewHolder(vBinding.root) {

        fun setData(data: TogetherItemContentUiData) {
            // Image, name and price are rebound only when ChangeChecker reports new data for this
            // view, but the cart count is refreshed on every bind.
            if (ChangeChecker.isChanged(itemView, data)) {
                vBinding.sdvImage.apply {
                    setRoundCorner(DisplayUtils.dpToPxInFloat(context, 8))
                    FrescoImageLoader.loadImage(ImageLoadTag(ViewHolder::class.java, "TEmTogetherItemItemAdapter"), 200, vBinding.sdvImage, data.origin.itemImgUrl, null)
                    // The overlay is chosen from the item's unit and drawn over the loaded product
                    // image.
                    hierarchy.setOverlayImage(getAdultDrawable(vBinding.sdvImage.context, data.itemUnit))
                }
                vBinding.tvItemNm.text = data.itemNm
                vBinding.tvDispPrice.text = data.dispPrice
            }

            updateCartCount(data, vBinding.btnCart)
        }

        fun onItemClicked(@Suppress("UNUSED_PARAMETER") view: View) {
            (itemView.tag as? TogetherItemContentUiData)?.also { data -> onActionClick(data, iReacting, data.logData) }
        }

        /**
         * The view is cast to CartButton, which holds because this handler is only attached to
         * btnCart.
         */
        fun onCartClicked(view: View) {
            (itemView.tag as? TogetherItemContentUiData)?.also { data -> onActionCart(data, iReacting, data.logData, mBridgeCallback, view as CartButton) }
        }

        init {
            // The dim filter is applied once at creation rather than on every bind.
            vBinding.sdvImage.setProductDimFilter()
            vBinding.btnCart.setOnClickListener { onCartClicked(it) }
            itemView.setOnClickListener { onItemClicked(it) }
        }
    }

    /**
     * The adapter position is converted to a real data position first, so each rolled copy of an
     * item reports that item's log data.
     */
    override fun getLogData(holder: ViewHolder, position: Int): ReactingLogData? = getCurrentItemData(getRealPosition(position))?.logData
}
