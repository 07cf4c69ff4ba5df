/*
 * Wires a row's like and cart buttons to the shared action handlers and keeps the latest item,
 * reacting callback and log data for them.
 */
package unnamed

import android.view.View
import com.minolio.base.presentation.common.widget.component.button.CartButton
import com.minolio.base.presentation.common.widget.component.button.LikeButton

/**
 * The like and cart buttons of a product unit row (SwipeReviewUnitViewHolder/3), looked up in the row
 * by id as PriceView does with the price texts, so a row without them leaves this a no-op. Clicks
 * go to onActionLike / onActionCart with the item last given to setData, and setData refreshes the
 * like state and the cart count, as ProductListAdapter3 does for its own buttons.
 */
class ProductActionHolder(parent: View, private val bridgeCallback: BridgeCallback) {

    /**
     * findViewById returns null when the row has no such id, and every use below goes through ?.
     * for that case.
     */
    private val likeButton: LikeButton? = parent.findViewById(ViewIds2.btnLike)
    private val cartButton: CartButton? = parent.findViewById(ViewIds2.btnCart)

    private var data: ProductItemUiData? = null
    private var iReacting: IReacting? = null
    private var logData: ReactingLogData? = null

    init {
        // The listeners read the fields when clicked, not when set, so each click uses whatever
        // setData stored last; before the first setData they pass null data.
        likeButton?.setOnClickListener {
            onActionLike(data, iReacting, logData, bridgeCallback, likeButton)
        }
        cartButton?.setOnClickListener {
            onActionCart(data, iReacting, logData, bridgeCallback, cartButton)
        }
    }

    fun setData(data: ProductItemUiData, iReacting: IReacting?, logData: ReactingLogData?) {
        this.data = data
        this.iReacting = iReacting
        this.logData = logData
        likeButton?.let { updateLikeStatus(data, it) }
        cartButton?.let { updateCartCount(data, it) }
    }
}
