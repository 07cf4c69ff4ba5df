/*
 * Top-level helpers that react to a cart payment result by syncing the returned items into the
 * cart store and showing alerts or toasts.
 */
package unnamed

import com.minolio.base.data.entity.cart.CartItemDiData
import com.minolio.base.data.entity.result.PayResult

// 장바구니 진행바 업데이트
fun showCartProgressBar(result: PayResult, deliType: String?) {
    // A shared cart or a failed result skips both the store update and the alert.
    if (!CartShareState.getIsSharedCart() && result.isSuccess) {
        result.resItemList?.forEach { resItem ->
            CartItemStore.addOrUpdateCartItem(
                CartItemDiData(resItem.cartId, resItem.itemId, resItem.siteNo, resItem.currentQty)
            )
        }

        CartAlertHelper.alert(deliType)
    }
}

// 결과 토스트 : 장바구니 일반 상품 담기 성공
fun showPDToastNormal(result: PayResult, shppType: String?) {
    showToastOnCartSuccess(result)
}
