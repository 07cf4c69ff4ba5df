package com.minolio.base.presentation.common.widget.component.button.expcart

import com.minolio.base.data.entity.result.PayResult

import unnamed.BridgeCallback
import unnamed.CartItemStore
import unnamed.CartResultCallback
import unnamed.StringResourceIds
import unnamed.ToastManager
import unnamed.onAddCartItem
import unnamed.onChangeCartItem
import unnamed.onRemoveCartItem

/**
 * Sends the count chosen on an [ExpandableCartButton] to the cart: an item not yet in the cart is
 * added with that count, a count of 0 removes it, any other count changes its quantity.
 */
class UpdateCountAction(
    private val updateCount: Int,
    private val button: ExpandableCartButton
) {
    operator fun invoke(data: ExpandableCartButton.UiData, callback: BridgeCallback) {
        val itemUnit = data.origin.itemUnit
        when {
            CartItemStore.getCartItem(itemUnit) == null -> {
                if (updateCount > 0) {
                    onAddCartItem(itemUnit, updateCount, callback, object : CartResultCallback<PayResult?> {
                        override fun onSuccess(result: PayResult?) {}

                        // A failed add leaves the button showing a count the cart does not
                        // hold, so it is read back from the store.
                        override fun onFailed(result: PayResult?) {
                            button.updateCartCount()
                        }
                    })
                }
            }
            updateCount == 0 -> onRemoveCartItem(itemUnit)
            else -> onChangeCartItem(itemUnit, updateCount)
        }
    }
}

/**
 * Tells the user when a count step hit a limit of the item: the maximum order quantity shows a
 * toast; dropping below the minimum needs none, since the item then leaves the cart.
 */
class StateAction(
    private val state: ExpandableCartButton.UiData.CartState,
    private val button: ExpandableCartButton
) {
    operator fun invoke(data: ExpandableCartButton.UiData, callback: BridgeCallback) {
        if (state == ExpandableCartButton.UiData.CartState.WARNING_MAX) {
            ToastManager.getInstance().showToast(
                button.context,
                button.context.getString(StringResourceIds.expandable_cart_max_alert),
                3000
            )
        }
    }
}
