/*
 * Holds the card list and a flag that caps how many cards show, and binds each card through
 * ProductViewHolder. setData replaces the list, the flag and the log data together and redraws
 * everything. Each holder keeps its item in the view tag, which its click and cart handlers read
 * back, so a click always acts on the item bound most recently.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.minolio.base.presentation.common.widget.component.button.CartButton

/**
 * The products of the em triple image unit (SwipeProductViewHolder, a grid of three or, in
 * universal mode, six columns): image, name, price, discount rate, rental unit, ad icon and cart
 * button of each TEmTripleImgItemProductUiData. With viewOnly3 only the first three are shown.
 * Every card logs with the unit's log data.
 */
class ProductCardAdapter2(bridgeCallback: BridgeCallback) :
    AdvertiseRecyclerAdapter<ProductCardAdapter2.ProductViewHolder>(bridgeCallback) {

    private val dataList = ArrayList<TEmTripleImgItemProductUiData>()
    private var isViewOnly3 = false

    /**
     * With isViewOnly3 the count is capped at 3: five items show three, and two items still show
     * two.
     */
    override fun getItemCount(): Int = if (isViewOnly3) minOf(dataList.size, 3) else dataList.size

    /**
     * Every position gets the same unit log data, whatever holder or position is asked for.
     */
    override fun getLogData(holder: ProductViewHolder, position: Int): ReactingLogData? = logData

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(ItemEmTripleImgItemProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindHolder(holder: ProductViewHolder, position: Int) {
        holder.setData(dataList[position])
    }

    /** Replaces the whole list; [logData] is the unit's log data that every card sends. */
    fun setData(list: List<TEmTripleImgItemProductUiData>, isViewOnly3: Boolean, logData: ReactingLogData?) {
        dataList.clear()
        dataList.addAll(list)
        this.isViewOnly3 = isViewOnly3
        this.logData = logData
        notifyDataSetChanged()
    }

    class ProductViewHolder(private val vBinding: ItemEmTripleImgItemProductBinding) : BaseAdViewHolder(vBinding.root) {

        init {
            itemView.setOnClickListener { onItemClicked(it) }
            vBinding.btnCart.setOnClickListener { onCartClicked(it) }
        }

        fun setData(data: TEmTripleImgItemProductUiData) {
            // onItemClicked and onCartClicked read this tag, so it is set before anything else in
            // the bind.
            itemView.tag = data
            // Image and texts are reloaded only for new data; the cart count can change on its
            // own, so it is refreshed on every bind.
            if (ChangeChecker.isChanged(vBinding.sdvProduct, data)) {
                // The aspect ratio is set before loading so the view is sized for the new image.
                vBinding.sdvProduct.aspectRatio = data.ratio.ratioValue
                FrescoImageLoader.loadImage(
                    ImageLoadTag(ProductViewHolder::class.java, "TEmTripleImgItemProduct"),
                    200,
                    vBinding.sdvProduct,
                    data.imgFileNm,
                    null
                )
                vBinding.tvMainText.text = data.textNm
                vBinding.tvPrice.setTextWithVisibility(data.priceText)
                vBinding.tvPriceUnit.setTextWithVisibility(data.priceUnitText)
                vBinding.tvPriceRate.setTextWithVisibility(data.dcRate)
                vBinding.tvRentalUnit.setTextWithVisibility(data.rentalUnit)
                // GONE rather than INVISIBLE, so the icon takes no space when absent.
                vBinding.vAdIcon.visibility = if (data.isAdIcon) View.VISIBLE else View.GONE
            }
            updateCartCount(data, vBinding.btnCart)
        }

        private fun onItemClicked(view: View) {
            (itemView.tag as? TEmTripleImgItemProductUiData)?.let { onActionClick(it, iReacting, logData) }
        }

        private fun onCartClicked(view: View) {
            (itemView.tag as? TEmTripleImgItemProductUiData)?.let {
                // The listener is set on btnCart, a CartButton, so the clicked view can be cast to
                // it.
                onActionCart(it, iReacting, logData, mBridgeCallback, view as CartButton)
            }
        }
    }
}
