/*
 * Shows product cards. setData replaces dataList with a TStackSwipeUiData's items and stores its
 * isWidthFull flag, and each bind passes the item and that flag to ProductViewHolder. The holder
 * stores the bound product in itemView.tag so that its click listener can hand it to onActionClick
 * with the holder's iReacting and logData. getLogData returns null for positions outside the list
 * instead of throwing.
 */
package unnamed

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.minolio.base.SsgApplication

class ProductCardAdapter(bridgeCallback: BridgeCallback) : AdvertiseRecyclerAdapter<ProductCardAdapter.ProductViewHolder>(bridgeCallback) {
    val dataList = ArrayList<StackSwipeContentUiData>()
    var widthFull = false

    override fun getItemCount(): Int = dataList.size

    override fun getLogData(holder: ProductViewHolder, position: Int): ReactingLogData? {
        return dataList.safeGet(position)?.logData
    }

    override fun onBindHolder(holder: ProductViewHolder, position: Int) {
        holder.setData(dataList[position], widthFull)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = ProductCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }

    fun setData(data: TStackSwipeUiData) {
        dataList.clear()
        dataList.addAll(data.itemList)
        notifyDataSetChanged()
        // Set after notifyDataSetChanged, but RecyclerView rebinds on a later layout pass, so
        // those binds see the new value.
        widthFull = data.isWidthFull
    }

    inner class ProductViewHolder(private val binding: ProductCardItemBinding) : BaseAdViewHolder(binding.root) {
        init {
            // The strike-through flag is added once here and stays on the reused TextView across
            // rebinds.
            binding.tvStrikeOutPrice.paintFlags = binding.tvStrikeOutPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            itemView.setOnClickListener { onItemClick(it) }
        }
        fun setData(data: StackSwipeContentUiData, isWidthFull: Boolean) {
            // The click handler reads the product from this tag.
            itemView.tag = data.product
            bindProduct(data.product)
            applyWidth(isWidthFull)
        }

        fun bindProduct(data: ProductItemUiData) {
            ImageBindingAdapter.loadFrescoUrl(binding.sdItemImg, data.itemUnit.itemImgUrl.orEmpty(), 102)
            binding.tvItemNm.text = data.productNm

            with(data.priceData) {
                BindingAdapters.asyncText(binding.tvStrikeOutPrice, strikeOutPrice, true)
                BindingAdapters.asyncText(binding.tvDcRate, dcRate, true)
                BindingAdapters.asyncText(binding.tvDisplayPrice, dispPrice)
            }
        }

        fun applyWidth(isWidthFull: Boolean) {
            val params = itemView.layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            // Full-width cards fill the parent; other cards are 260dp converted to pixels. The
            // params are assigned back so the view lays out again with the new width.
            params.width = if (isWidthFull) ViewGroup.LayoutParams.MATCH_PARENT else SsgApplication.getContext().dpToPx(260)
            itemView.layoutParams = params
        }

        private fun onItemClick(view: View) {
            (view.tag as? ProductItemUiData)?.let {
                onActionClick(it, iReacting = iReacting, logData = logData)
            }
        }
    }
}
