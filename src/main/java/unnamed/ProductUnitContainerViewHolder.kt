/*
 * Shows one product in a list row in two stages: the container inflates only
 * product_unit_container, and its AsyncVHHelper later builds a ProductViewHolder inside the
 * container's root. Each onDataChanged is handed to the helper, which runs it on the inner holder
 * once that holder exists, after copying the container's iReacting and logData across. The inner
 * holder fills a ProductDealItemBinding through the per-part setters it overrides (media, name,
 * price, delivery and both benefit areas), using controllers it builds in init() over its own
 * itemView.
 */
package unnamed

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.minolio.base.infrastructure.pdunit.view.component.ProductStarView
import com.minolio.base.presentation.common.widget.component.button.LikeButton

/**
 * 상품단위 홀더.
 */
class ProductUnitContainerViewHolder(
    parent: ViewGroup,
    property: HolderProperty,
) : HandleViewHolder<ProductUnitContainerBinding, DealCmptMergeItem, BrowserPageCallbacks, ReviewStateProvider>(
    ProductUnitContainerBinding.inflate(parent.getInflater(), parent, false), property
) {
    /**
     * Inner product view, created asynchronously inside the container's root rather than by the
     * adapter.
     */
    class ProductViewHolder(
        parent: ViewGroup,
        property: HolderProperty,
    ) : MergeItemViewHolder<ProductDealItemBinding>(
        ProductDealItemBinding.inflate(parent.getInflater(), parent, false), property
    ) {
        /**
         * These are set in init(); calling any set method before init() throws
         * UninitializedPropertyAccessException.
         */
        lateinit var priceViewController: PriceView
        lateinit var bottomBenefitViewController: BottomBenefitViewHolder
        lateinit var bottomTextBenefitViewController: BenefitMarkBinder

        /**
         * These accessors hand the base class the binding's clip button, star view and the three
         * item text views.
         */
        override fun cbClip(): LikeButton = binding.cbClip
        override fun pvStar(): ProductStarView = binding.pvStar
        override fun tvItemNum(): AppCompatTextView = binding.tvItemNum
        override fun tvItemSelect(): AppCompatTextView = binding.tvItemSelect
        override fun tvSellAndTotalTxt(): AppCompatTextView = binding.tvSellAndTotalTxt

        /**
         * Each controller is created over itemView, the root of the inner holder's inflated
         * ProductDealItemBinding.
         */
        override fun init() {
            priceViewController = PriceView(itemView)
            bottomBenefitViewController = BottomBenefitViewHolder(itemView)
            bottomTextBenefitViewController = BenefitMarkBinder(itemView)
        }

        override fun initThemeNCallback() {
            // A null second argument means no video listener, unlike ProductUnitTwinViewHolder,
            // which passes property.videoListener.
            binding.pvRepMedia.initView(property.bridgeCallback, null)
        }

        override fun setRepMedia(productUnit: ProductItemUiData) {
            // iReacting and logData here are the values the container copied in just before
            // calling onDataChanged.
            binding.pvRepMedia.setData(productUnit, iReacting, logData)
        }

        override fun setItemName(productUnit: ProductItemUiData) {
            binding.tvItemNm.let {
                // An empty name is treated like null: the text is left untouched and the view is
                // hidden.
                val productNm = productUnit.productNm?.takeIf { item -> item.isNotEmpty() }
                if (productNm != null) {
                    binding.tvItemNm.text = productNm
                }
                // Visibility is set on every call, so a holder reused from a named product hides
                // its name view for an unnamed one.
                it.isVisible = productNm != null
            }
        }

        override fun setPrice(productUnit: ProductItemUiData) {
            priceViewController.setData(productUnit.priceData)
        }


        override fun setDeliveryInfo(productUnit: ProductItemUiData) {
            // Delivery info and the two benefit setters all pass the same iReacting and logData,
            // so every sub-view reports with the container's values.
            binding.pvDeliveryInfo.setData(productUnit, iReacting, logData)
        }

        override fun setBottomBenefitData(productUnit: ProductItemUiData) {
            productUnit.let {
                bottomBenefitViewController.setData(it.bottomBenefit, iReacting, logData)
            }
        }

        override fun setBottomTextBenefitData(productUnit: ProductItemUiData) {
            productUnit.let {
                bottomTextBenefitViewController.setData(it.bottomTextBenefitList, iReacting, logData)
            }
        }
    }


    /**
     * Owns creation of the inner holder and defers data binding until it exists.
     */
    private val holders = AsyncVHHelper<ProductViewHolder>()

    init {
        // Inflation runs off the immediate bind path; 225dp is converted to pixels for the device
        // density, for example 675px at density 3.
        holders.asyncInflate(
            binding.root,
            DisplayUtils.dpToPx(parent.context, 225)
        ) { root -> ProductViewHolder(root, property) }
    }

    /**
     * This override does no binding of its own; all drawing happens in the inner holder.
     */
    override fun onDataChanged(data: DealCmptMergeItem, position: Int) {
        // Binding may run after inflation completes. iReacting and logData are copied first so the
        // child's media, delivery and benefit views log with the container's current values.
        holders.asyncSetData { holder ->
            holder.iReacting = iReacting
            holder.logData = logData
            // Position is the container's adapter position, passed through unchanged.
            holder.onDataChanged(data, position)
        }
    }
}
