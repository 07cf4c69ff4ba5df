/*
 * Shows a list of SwipeItem deals as cards with an image, a name, prices, benefits, and like and
 * cart buttons. setData replaces the whole list and redraws it. onBindHolder hands each position's
 * item to its holder and skips the bind when safeGet yields null. Each holder wires its listeners
 * once in init, and every click goes through a companion function that reads the bound SwipeItem
 * back from itemView.tag. The holder redraws text and image only when isChanged reports new data,
 * but it refreshes like and cart state on every bind.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.minolio.base.data.entity.DealItemUnit
import com.minolio.base.presentation.common.widget.component.button.CartButton
import com.minolio.base.presentation.common.widget.component.button.LikeButton
import com.minolio.base.presentation.common.widget.fv.FlowLayoutManager
import kotlin.math.roundToInt

class DealItemAdapter(
    bridgeCallback: BridgeCallback
) : AdvertiseRecyclerAdapter<DealItemAdapter.DealItemViewHolder>(
    bridgeCallback
) {

    /**
     * The adapter owns this list; setData copies the elements into it, so later changes to the
     * caller's list are not seen.
     */
    private val items: ArrayList<SwipeItem> = ArrayList()

    override fun getItemCount(): Int = items.size

    fun setData(dataList: ArrayList<SwipeItem>) {
        this.items.clear()
        this.items.addAll(dataList)

        // This is a full refresh with no item diffing, so every visible row rebinds.
        notifyDataSetChanged()
    }

    override fun onBindHolder(holder: DealItemViewHolder, position: Int) {
        holder.setData(items.safeGet(position) ?: return)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): DealItemViewHolder {
        return DealItemViewHolder(DealItemBinding.inflate(parent.getInflater(), parent, false))
    }

    /**
     * Returns null when no item is found at the position.
     */
    override fun getLogData(holder: DealItemViewHolder, position: Int): ReactingLogData? {
        return items.safeGet(position)?.logData
    }

    class DealItemViewHolder(
        private val binding: DealItemBinding
    ) : BaseAdViewHolder(binding.root), EditableDataHolder<DealItemUnit> {

        /**
         * Runs once per created view, so listener and layout setup are not repeated when the
         * holder is rebound.
         */
        init {
            binding.sdImage.setProductDimFilter()
            binding.rvBenefit.apply {
                layoutManager = FlowLayoutManager().apply {
                    maxLine = 1
                    verticalGap = 6.toPx().roundToInt()
                }
                adapter = BenefitListAdapter()
            }

            binding.tvStrikeOutPrice.setStrikeThrough()
            binding.btnLike.setOnClickListener {
                onLikeClick(this, it)
            }
            binding.btnCart.setOnClickListener {
                onCartClick(this, it)
            }

            itemView.setOnClickListener {
                onItemClick(this, it)
            }

            // A tap on the benefit row is forwarded to the card, so it behaves as an item click.
            binding.rvBenefit.setOnClickFrameListener {
                itemView.performClick()
            }
            // Resize the back panel to the height computed from the given views
            ViewGroupAligner { height ->
                binding.sBackPanel.updateLayoutParams<ViewGroup.LayoutParams> {
                    this.height = height
                }
            }.calculate(
                binding.tvItemNm,
                binding.sMiddle,
                binding.tvStrikeOutPrice,
                binding.tvDisplayPrice,
            )
        }

        fun setData(data: SwipeItem) {
            // The image, texts and description reload only when isChanged reports different data;
            // the button state below is refreshed every time.
            if (itemView.isChanged(data)) {
                (binding.rvBenefit.adapter as? BenefitListAdapter)?.setData(data.topBenefitList)
                // sdImage
                FrescoImageLoader.loadImage(
                    ImageLoadTag(DealItemViewHolder::class.java, "setData"),
                    100,
                    binding.sdImage,
                    data.itemUnit.itemImgUrl,
                    null
                )
                binding.tvItemNm.setTextFuture(data.itemNm)
                binding.tvStrikeOutPrice.setTextFuture(data.strikeOutPrice)
                // The view is hidden for null or empty text; for example, a strikeOutPrice of ""
                // leaves it gone.
                binding.tvStrikeOutPrice.isVisible =
                    !data.strikeOutPrice.isNullOrEmpty()

                binding.tvDcRate.setTextFuture(data.dcRate)
                binding.tvDcRate.isVisible =
                    !data.dcRate.isNullOrEmpty()

                binding.tvDisplayPrice.setTextFuture(data.dispPrice)
                binding.tvDisplayPrice.isVisible =
                    !data.dispPrice.isNullOrEmpty()

                itemView.setContentDescription(data.accessibility)
            }

            // btnLike
            updateLikeStatus(data, binding.btnLike)

            // btnCart
            updateCartCount(data, binding.btnCart)
        }

        /**
         * Throws if the tag does not hold a SwipeItem, unlike the click handlers, which return
         * quietly.
         */
        override val data: DealItemUnit
            get() = (itemView.tag as SwipeItem).itemUnit

        override val classInfo: Class<DealItemUnit>
            get() = DealItemUnit::class.java

        override fun onApplyEdition(data: DealItemUnit) {
            // Maps the edited unit back into a SwipeItem and renders it through setData.
            setData(DealItemJsonMapper.onJsonChanged(this, data))
        }

        companion object {
            fun onLikeClick(holder: DealItemViewHolder, view: View) {
                // A click before any SwipeItem is in the tag is ignored; the view cast matches the
                // button this listener is set on.
                val data = holder.itemView.tag as? SwipeItem ?: return
                onActionLike(
                    data, holder.iReacting, data.logData, holder.mBridgeCallback, view as LikeButton
                )
            }

            fun onCartClick(holder: DealItemViewHolder, view: View) {
                val data = holder.itemView.tag as? SwipeItem ?: return
                onActionCart(
                    data, holder.iReacting, data.logData, holder.mBridgeCallback, view as CartButton
                )
            }

            fun onItemClick(holder: DealItemViewHolder, view: View) {
                val data = holder.itemView.tag as? SwipeItem ?: return
                onActionClick(
                    data, holder.iReacting, data.logData
                )
            }

        }
    }
}
