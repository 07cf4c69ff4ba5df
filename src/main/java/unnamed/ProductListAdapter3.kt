/*
 * Adapter that keeps its own copy of product UI data and binds each entry into a holder. The
 * holder shows an image, name, price and either a cart or a like button. setData replaces the
 * whole list and refreshes every row. The holder rebinds only when its view reports the data as
 * changed. Its click handlers read the bound product from the item view's tag to trigger like,
 * cart or item actions with the product's log data.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.util.ArrayList

class ProductListAdapter3(bridgeCallback: BridgeCallback?) : 
    AdvertiseRecyclerAdapter<ProductListAdapter3.ProductViewHolder>(bridgeCallback) {
    
    private val items = arrayListOf<ProductUiData>()
    
    /**
     * An out-of-range position yields no log data when safeGet returns null.
     */
    override fun getLogData(holder: ProductViewHolder, position: Int): ReactingLogData? {
        return items.safeGet(position)?.logData
    }
    
    override fun getItemCount(): Int = items.size
    
    /**
     * Copies the caller's list, so later changes to dataList don't reach the adapter until setData
     * is called again.
     */
    fun setData(dataList: ArrayList<ProductUiData>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }
    
    override fun onBindHolder(holder: ProductViewHolder, position: Int) {
        items.safeGet(position)?.let { productData ->
            holder.setData(productData)
        }
    }
    
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = ProductItem2Binding.inflate(
            LayoutInflater.from(parent.context), 
            parent, 
            false
        )
        return ProductViewHolder(binding)
    }
    
    class ProductViewHolder(private val binding: ProductItem2Binding) : 
        BaseAdViewHolder(binding.root) {
        
        /**
         * Listeners are attached once per holder and look up the product at click time, so
         * recycled holders need no re-registration.
         */
        init {
            binding.sdvBanner.setProductDimFilter()
            
            binding.btnLike.setOnClickListener { onLikeClick(it) }
            binding.btnCart.setOnClickListener { onCartClick(it) }
            itemView.setOnClickListener { onItemClick(it) }
        }
        
        /**
         * This handler and the two below do nothing unless itemView.tag holds a ProductUiData.
         */
        private fun onLikeClick(view: View) {
            (itemView.tag as? ProductUiData)?.let { productData ->
                onActionLike(
                    productData.productUnit, 
                    iReacting, 
                    productData.logData, 
                    mBridgeCallback, 
                    binding.btnLike
                )
            }
        }
        
        private fun onCartClick(view: View) {
            (itemView.tag as? ProductUiData)?.let { productData ->
                onActionCart(
                    productData.productUnit, 
                    iReacting, 
                    productData.logData, 
                    mBridgeCallback, 
                    binding.btnCart
                )
            }
        }
        
        private fun onItemClick(view: View) {
            (itemView.tag as? ProductUiData)?.let { productData ->
                onActionClick(
                    productData.productUnit, 
                    iReacting, 
                    productData.logData
                )
            }
        }
        
        fun setData(data: ProductUiData) {
            // Unchanged data skips all rebinding, including image loading.
            if (itemView.isChanged(data)) {
                binding.sdvBanner.setRoundCorner(
                    when {
                        // Rounded cards get 8.toPx() corners and square ones get 0.
                        data.cornerRound -> 8.toPx()
                        else -> 0f
                    }
                )
                
                FrescoImageLoader.loadImage(
                    ImageLoadTag(ProductViewHolder::class.java, "TContentItemProductAdapter"),
                    0,
                    binding.sdvBanner,
                    data.productUnit.itemUnit.itemImgUrl,
                    null
                )
                
                binding.sdvBanner.hierarchy.setOverlayImage(
                    getAdultDrawable(binding.sdvBanner.context, data.productUnit.itemUnit)
                )
                
                binding.tvItemNm.text = data.productNm
                binding.tvItemPrice.text = data.productUnit.priceData.dispPrice
                
                binding.btnCart.visibility = when {
                    data.dispCart -> View.VISIBLE
                    else -> View.GONE
                }
                
                // Like is the inverse of cart: dispCart true shows cart and hides like, and false
                // does the reverse.
                binding.btnLike.visibility = when {
                    data.dispCart -> View.GONE
                    else -> View.VISIBLE
                }
                
                updateLikeStatus(data.productUnit, binding.btnLike)
                updateCartCount(data.productUnit, binding.btnCart)
                // Only an exact "N" enables cart; any other value, including "n", disables it.
                binding.btnCart.isEnabled = data.productUnit.itemUnit.stoppedSellingYn == "N"
            }
        }
    }
}
