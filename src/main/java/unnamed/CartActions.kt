/*
 * Sends cart add, quantity-change and remove requests, then keeps the locally cached cart entries,
 * the badge count and any listeners in step with each response. Entry points first screen items
 * with isCartInsertable or the shared-cart check. Each item is then turned into a JSON object by
 * buildCartItemJson, and the array goes to addToCart, which posts it and routes the outcome to
 * toasts, dialogs and an optional CartResultCallback. Update and remove build their bodies from
 * the cartId already held in CartItemStore, so they only find an entry after an earlier add has
 * stored it there. Most failure paths broadcast CART_ITEM_INFO_CHANGE on RxEventBus so views can
 * reload.
 */
@file:JvmName("CartActions")

package unnamed

import com.minolio.base.data.datastore.BaseNetRequest.ViewSiteParam
import unnamed.AppConfig as ServerDomains

import androidx.appcompat.app.AlertDialog

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.minolio.base.SsgApplication
import com.minolio.base.data.datastore.ReqShppCookieUpdate
import com.minolio.base.data.datastore.cart.ReqCartRemove
import com.minolio.base.data.datastore.cart.ReqCartUpdate
import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.cart.CartItemDiData
import com.minolio.base.data.entity.result.MemberResult
import com.minolio.base.data.entity.result.PayResult
import com.minolio.base.data.entity.result.PayResultItem
import com.minolio.base.presentation.common.widget.component.button.CartButton
import com.minolio.feature.product.detail.data.datastore.ReqCartSave

/**
 * Does nothing for null; otherwise shows the item's own message for 3000 ms and then opens its
 * link in the web view.
 */
fun goItemDetail(ipu: ItemUnit?) {
    if (ipu != null) {
        ToastManager.getInstance().showToast(SsgApplication.sActivityContext, ipu.msgWhenGoToItemDetail, 3000)
        WebLauncher.get().loadWebView(ipu.itemLnkd)
    }
}

/**
 * Returns true only after it has already navigated to the detail page of an item that isDetailItem
 * accepts; callers treat true as a signal not to add to the cart.
 */
fun checkDetailItemAndAndGoDetail(itemUnit: ItemUnit?): Boolean {
    return if (isDetailItem(itemUnit)) {
        goItemDetail(itemUnit)
        true
    } else {
        false
    }
}

/**
 * 구매버튼을 눌러 카트로 등록한다.<br></br>
 *
 * @param pUnit
 * @param bridgeCallback
 * @param btnCart
 * @param cartTypeCd
 * @param uiCallback
 */
@JvmOverloads
fun onCartClick(
    pUnit: ItemUnit?,
    bridgeCallback: BridgeCallback,
    btnCart: ButtonComponentProvider.ProgressIndicator? = null,
    cartTypeCd: String = "10",
    uiCallback: CartResultCallback<PayResult?>? = null,
    ordCnt: Int? = null
) {
    // Null items and items rejected by isCartInsertable stop here; that check may itself have
    // shown a dialog or navigated away, so nothing else is done on rejection.
    if (pUnit != null && isCartInsertable(pUnit, cartTypeCd, bridgeCallback)) {
        val jArray = JsonArray()

        // A null ordCnt lets buildCartItemJson fall back to the item's mltSellQty.
        buildCartItemJson(jArray, pUnit, ordCnt)

        // The inflow site is read from the item's link; if that gives null or empty, addToCart
        // uses the top display mall's site instead.
        addToCart(
            pUnit,
            cartTypeCd,
            pUnit.getPBShppType(),
            jArray,
            bridgeCallback,
            btnCart,
            ServerDomains.getInstance().getDispSiteNoFromUrl(pUnit.itemLnkd),
            uiCallback
        )

        // Tracked as soon as the request is sent, not when it succeeds, so an add that later fails
        // on the server is still recorded.
        CartTracker.saveCartEvent(pUnit)
    }

}

/**
 * 여러 상품을 한번에 카트에 담는다.
 *
 * @param itemUnit
 * @param bridgeCallback
 */
@JvmOverloads
fun onCartClick(
    itemUnit: ItemUnit?,
    pUnitList: ArrayList<ItemUnit>,
    bridgeCallback: BridgeCallback,
    cartTypeCd: String = "10",
    uiCallback: CartResultCallback<PayResult?>? = null
) {
    // Only the shared-cart check applies here; the sold-out, detail-page and adult-certification
    // checks of isCartInsertable are skipped for every item in pUnitList.
    if (!isShareCartInsertable(cartTypeCd, bridgeCallback)) {
        return
    }

    val jArray = JsonArray()

    // An item whose JSON building throws is silently left out, so the array can be shorter than
    // the list, or even empty.
    for (pUnit: ItemUnit in pUnitList) {
        buildCartItemJson(jArray, pUnit)
    }

    // A batch passes no inflow site and no delivery type, so the top mall's site is used and the
    // alert gets ShppType.NONE.
    addToCart(itemUnit, cartTypeCd, ShppType.NONE, jArray, bridgeCallback, null, null, uiCallback)

    // Tracking covers every listed item, including any that were dropped from the JSON above.
    for (pUnit: ItemUnit in pUnitList) {
        CartTracker.saveCartEvent(pUnit)
    }
}

/**
 * Adds with cart type "10", no progress indicator and none of the insertability checks, using
 * ordCnt as the quantity.
 */
fun onAddCartItem(
    itemUnit: ItemUnit?,
    ordCnt: Int,
    bridgeCallback: BridgeCallback,
    uiCallback: CartResultCallback<PayResult?>? = null
) {
    if (itemUnit != null) {
        val jArray = JsonArray()

        buildCartItemJson(jArray, itemUnit, ordCnt)

        addToCart(
            itemUnit,
            "10",
            itemUnit.getPBShppType(),
            jArray,
            bridgeCallback,
            null,
            ServerDomains.getInstance().getDispSiteNoFromUrl(itemUnit.itemLnkd),
            uiCallback
        )

        CartTracker.saveCartEvent(itemUnit)
    }
}

/**
 * 카트에 담는 메인 메소드
 *
 * @param cartTypeCd
 * @param jArray
 * @param bridgeCallback
 * @param a1
 */
fun addToCart(
    itemUnit: ItemUnit?,
    cartTypeCd: String?,
    deliveryType: ShppType,
    jArray: JsonArray,
    bridgeCallback: BridgeCallback,
    a1: ButtonComponentProvider.ProgressIndicator? = null,
    infloSiteNo: String? = null,
    lc: CartResultCallback<PayResult?>? = null
) {
    // The indicator is hidden again on every callback path: with true on a server response, and
    // without arguments on error and on retry cancel.
    if (a1 != null) {
        a1.showProgress()
    }

    // 장바구니 담기 이벤트 트래킹
    val nSize = jArray.size()
    // Sends one add-to-cart event per JSON entry, reading itemId from each, so every entry is
    // expected to carry a string itemId.
    for (i in 0 until nSize) {
        CommerceEvents.sendEventAddToCart(
            SsgApplication.getContext(),
            jArray.get(i).getAsJsonObject().get("itemId").getAsString()
        )
    }

    val json = JsonObject()
    json.addProperty("cartTypeCd", cartTypeCd)

    // Both null and empty fall back to the top display mall's site number, as happens for batch
    // and upselling calls that pass none.
    if (infloSiteNo.isNullOrEmpty()) {
        json.addProperty("infloSiteNo", DisplayMallProvider.getTopDisplayMall().siteNo)
    } else {
        json.addProperty("infloSiteNo", infloSiteNo)
    }

    json.add("items", jArray)

    // The body has the shape {cartTypeCd, infloSiteNo, items: [...]}; the view-site parameter is
    // always the top display mall, independent of infloSiteNo.
    ReqCartSave().setJsonObject(json).send(
        ViewSiteParam(DisplayMallProvider.getTopDisplayMall().siteNo),
        null,
        object : NetRequest.NetRequestCallback<ReqCartSave, PayResult>() {
            public override fun onResultSuccess(bCacheData: Boolean, request: ReqCartSave?, response: PayResult?) {
                // Progress ends before the null check, so a null response still clears the button
                // state but skips every later step, including lc.
                if (a1 != null) {
                    a1.hideProgress(true)
                }
                if (response == null) {
                    return
                }

                UserDataSyncer.getInstance().request("CART_COUNT")

                val screen = bridgeCallback.screen
                if (screen != null && screen.isShowingLoadingView()) {
                    screen.hideLoadingView()
                }

                showToastOnCartSuccess(response)


                // In a shared cart the local CartItemStore is left untouched and neither the alert
                // nor the change event is sent; only the callback below runs.
                if (!CartShareState.getIsSharedCart()) {
                    // Looked up by itemUnit before the store is updated; for a batch call this is
                    // the caller's itemUnit, which may not match any of the added items.
                    val entry: CartItemDiData? =
                        CartItemStore.getCartItem(itemUnit) // 담은 상품의 이전수량

                    if (entry != null) {
                        // The response's grocery current quantity overwrites the cached quantity
                        // even when the response reports failure.
                        entry.itemOrdQty = response.getGroceryCurrentQty() //담은 후 수량변경
                    }

                    if (response.isSuccess()) {
                        val resItemList = response.getResItemList()
                        if (resItemList != null) {
                            // Each returned line is upserted with its cartId, so later update and
                            // remove calls can find it through getCartItem.
                            for (item: PayResultItem in resItemList) {
                                CartItemStore.addOrUpdateCartItem(
                                    CartItemDiData(
                                        item.cartId,
                                        item.itemId,
                                        item.siteNo,
                                        item.currentQty
                                    )
                                )
                            }
                        }


                        CartAlertHelper.alert(deliveryType)
                    } else {
                        // A failed save outside a shared cart asks listeners to reload cart info
                        // instead of showing the alert.
                        RxEventBus.get().send("CART_ITEM_INFO_CHANGE")
                    }
                }

                // lc hears the outcome whether or not the cart is shared.
                if (response.isSuccess()) {
                    if (lc != null) {
                        lc.onSuccess(response)
                    }
                } else {
                    if (lc != null) {
                        lc.onFailed(response)
                    }
                }
            }


            // The user gave up retrying, so lc receives null, unlike the other failure paths,
            // which pass the response.
            public override fun onRetryCancel() {
                super.onRetryCancel()
                if (a1 != null) {
                    a1.hideProgress()
                }
                if (lc != null) {
                    lc.onFailed(null)
                }
                RxEventBus.get().send("CART_ITEM_INFO_CHANGE")
            }

            override fun onResultError(request: ReqCartSave?, response: PayResult?): Boolean {
                if (a1 != null) {
                    a1.hideProgress()
                }

                // A null response, or no activity to host a dialog, ends here, so in those cases
                // neither lc nor the change event is triggered.
                if (response == null) {
                    return true
                }

                if (bridgeCallback.fragmentActivity == null) {
                    return true
                }

                val screen = bridgeCallback.screen
                if (screen != null && screen.isShowingLoadingView()) {
                    screen.hideLoadingView()
                }

                // CS0001 and 504 open a dialog whose OK button runs refreshShppCookie. CS0002
                // toasts the message, or a shared-cart default when the message is empty, and
                // resets the cart cookies at once. Any other code only toasts the server message.
                when (response.getCode()) {
                    "CS0001", "504" -> {
                        val alertDialogBuilder: AlertDialog.Builder = AlertDialogBuilder(bridgeCallback.fragmentActivity)
                            .setMessage(response.getMsg())
                            .setPositiveButton(StringResourceIds.ok) { _, _ ->
                                refreshShppCookie(bridgeCallback)
                            }

                        alertDialogBuilder.setNegativeButton(StringResourceIds.cancel, null).setCancelable(true).show()
                    }

                    "CS0002" -> {
                        var msg: String? = response.getMsg()
                        if (msg.isNullOrEmpty()) {
                            msg = SsgApplication.sActivityContext.getString(StringResourceIds.share_cart_error_msg)
                        }
                        val toastManager: ToastManager = ToastManager.getInstance()
                        toastManager.showToast(SsgApplication.sActivityContext, msg, 3000)
                        initCartCookie()
                    }

                    else -> {
                        ToastManager.getInstance().showToast(SsgApplication.sActivityContext, response.getMsg(), 3000)
                    }
                }

                if (lc != null) {
                    lc.onFailed(response)
                }
                RxEventBus.get().send("CART_ITEM_INFO_CHANGE")

                return true
            }
        })
}


/**
 * 업셀링 상품 담기.<br></br>
 * 장바구니에 담은 정보를 콜백으로 돌려주지 않음.
 *
 * @param itemUnit
 * @param jsonArray
 * @param bridgeCallback
 */
fun onUpsellingCartClick(itemUnit: ItemUnit?, jsonArray: JsonArray, bridgeCallback: BridgeCallback) {
    // Only the shared-cart check runs; no progress indicator, inflow site or callback is passed,
    // so addToCart uses the top mall's site and reports nothing back.
    if (!isShareCartInsertable("10", bridgeCallback)) return

    addToCart(itemUnit, "10", ShppType.NONE, jsonArray, bridgeCallback)
}

fun loadCartPage() {
    // Shared-cart mode opens the shared basket for the current share id; otherwise the regular
    // basket URL is loaded.
    if (CartShareState.getIsSharedCart()) {
        WebLauncher.get().loadUrl(ServerDomains.getInstance().getGnbSharedBasketUrl(CartShareState.getCartShareId()))
    } else {
        WebLauncher.get().loadUrl(ServerDomains.getInstance().basketUrl)
    }
}


/**
 * 장바구니 수정
 *
 * @param itemUnit
 * @param ordCnt
 */
fun onChangeCartItem(itemUnit: ItemUnit?, ordCnt: Int) {
    // A null item is ignored, so no request or change event is sent.
    if (itemUnit != null) {
        updateCartItemRequest(itemUnit, ordCnt)
    }
}

/**
 * 장바구니 삭제
 *
 * @param itemUnit
 */
fun onRemoveCartItem(itemUnit: ItemUnit?) {
    if (itemUnit != null) {
        removeCartItemRequest(itemUnit)
    }
}

/**
 * 장바구니 삭제 요청
 *
 * @param itemUnit
 */
fun removeCartItemRequest(itemUnit: ItemUnit?) {
    // Wrapped in a one-element list to reuse buildCartIdsJson; if the item has no cached entry,
    // the request goes out with an empty cartIds array.
    val list = ArrayList<ItemUnit?>()
    list.add(itemUnit)
    val json = buildCartIdsJson(list)
    // A null item gives ShppType.NONE for the later alert.
    val deliveryType: ShppType = itemUnit?.getPBShppType() ?: ShppType.NONE

    ReqCartRemove().setJsonObject(json).send(
        ViewSiteParam(DisplayMallProvider.getTopDisplayMall().siteNo),
        null,
        object : NetRequest.NetRequestCallback<ReqCartRemove?, PayResult>() {

            public override fun onRetryCancel() {
                super.onRetryCancel()
                RxEventBus.get().send("CART_ITEM_INFO_CHANGE")
            }

            // An error response toasts the server message and asks for a reload; a null response
            // does neither.
            override fun onResultError(request: ReqCartRemove?, response: PayResult?): Boolean {
                if (response == null) {
                    return true
                }

                ToastManager.getInstance().showToast(
                    SsgApplication.sActivityContext,
                    response.getMsg(),
                    3000
                )
                RxEventBus.get().send("CART_ITEM_INFO_CHANGE")

                return true
            }

            public override fun onResultSuccess(bCacheData: Boolean, request: ReqCartRemove?, response: PayResult?) {
                if (response == null) {
                    return
                }

                // 장바구니 1개씩 삭제인 경우, 카트 수량 동기화
                UserDataSyncer.getInstance().request("CART_COUNT")

                showToastOnCartSuccess(response)

                // The local entry is dropped even when the response reports failure; only the
                // alert depends on isSuccess.
                if (!CartShareState.getIsSharedCart()) {
                    CartItemStore.removeCartItem(itemUnit)

                    // 정상적으로 삭제된 경우에만 알림 표시
                    if (response.isSuccess()) {
                        CartAlertHelper.alert(deliveryType)
                    }
                }
            }
        })
}

/**
 * 장바구니 수정
 *
 * @param itemUnit
 * @param ordCnt
 */
fun updateCartItemRequest(itemUnit: ItemUnit?, ordCnt: Int) {
    // With no cached entry, the cartId property holds JSON null, for example cartId null with
    // ordQty 3.
    val json = buildCartUpdateJson(itemUnit, ordCnt)
    val deliveryType: ShppType = itemUnit?.getPBShppType() ?: ShppType.NONE

    ReqCartUpdate().setJsonObject(json).send(
        ViewSiteParam(DisplayMallProvider.getTopDisplayMall().siteNo),
        null,
        object : NetRequest.NetRequestCallback<ReqCartUpdate?, PayResult>() {
            public override fun onRetryCancel() {
                super.onRetryCancel()
                RxEventBus.get().send("CART_ITEM_INFO_CHANGE")
            }

            override fun onResultError(request: ReqCartUpdate?, response: PayResult?): Boolean {
                if (response == null) {
                    return true
                }

                ToastManager.getInstance().showToast(
                    SsgApplication.sActivityContext,
                    response.getMsg(),
                    3000
                )
                RxEventBus.get().send("CART_ITEM_INFO_CHANGE")

                return true
            }

            public override fun onResultSuccess(bCacheData: Boolean, request: ReqCartUpdate?, response: PayResult?) {
                if (response == null) {
                    return
                }

                UserDataSyncer.getInstance().request("CART_COUNT")

                showToastOnCartSuccess(response)


                // Unlike the add path, the change event here follows every non-null, non-shared
                // response, whether or not isSuccess is true.
                if (!CartShareState.getIsSharedCart()) {
                    val entry: CartItemDiData? = CartItemStore.getCartItem(itemUnit)

                    if (entry != null) {
                        entry.itemOrdQty = response.getGroceryCurrentQty()
                    }

                    if (response.isSuccess()) {
                        CartAlertHelper.alert(deliveryType)
                    }

                    RxEventBus.get().send("CART_ITEM_INFO_CHANGE")
                }
            }
        })
}


/**
 * 장바구니 삭제 요청
 *
 * @param iUnitList
 * @return 장바구니 삭제 요청
 */
fun buildCartIdsJson(iUnitList: ArrayList<ItemUnit?>?): JsonObject {
    // Items without a cached entry are skipped, so a null, empty or fully unknown list yields an
    // empty cartIds array.
    val json = JsonObject()
    val jArray = JsonArray()

    if (iUnitList != null) {
        for (itemUnit: ItemUnit? in iUnitList) {
            val entry: CartItemDiData? =
                CartItemStore.getCartItem(itemUnit)
            if (entry != null) {
                jArray.add(entry.cartId)
            }
        }
    }

    json.add("cartIds", jArray)
    return json
}

/**
 * 장바구니 수정
 *
 * @param itemUnit
 * @param ordCnt
 * @return 장바구니 수정 json
 */
fun buildCartUpdateJson(itemUnit: ItemUnit?, ordCnt: Int): JsonObject {
    val json = JsonObject()
    val entry: CartItemDiData? = CartItemStore.getCartItem(itemUnit)

    json.addProperty("cartId", if (entry != null) entry.cartId else null)
    json.addProperty("ordQty", ordCnt)

    return json
}


/**
 * Clears shared-cart state and the delivery-message flag, then asks in order for a user info
 * refresh, a cart count sync and a full data refresh.
 */
fun initCartCookie() {
    CartShareState.initShareCart()

    // 배송메세지 팝업띄우기 true값을 리셋
    UserDataSyncer.resetDeliveryMsgBoolValue()

    RxEventBus.get().send("REFRESH_USER_INFO_AND_EM_SVC_POP")

    // 카트 수량 동기화
    UserDataSyncer.getInstance().request("CART_COUNT")

    // 전체 데이터 갱신 알림
    RxEventBus.get().send("REFRESH_ALL_DATA")
}


/**
 * 로그인 상태면 배송 쿠키를 갱신한 뒤 장바구니 쿠키를 초기화한다.
 *
 * @param bridgeCallback
 */
fun refreshShppCookie(bridgeCallback: BridgeCallback) {
    // Logged-in users first update the delivery cookie on the server; initCartCookie runs after
    // either outcome, or right away when the user is logged out.
    if (AppCookieManager.isLogin()) {
        ReqShppCookieUpdate().send(
            ViewSiteParam(bridgeCallback.displayMall.siteNo),
            object : NetRequest.NetRequestCallback<ReqShppCookieUpdate?, MemberResult>() {
                public override fun onResultSuccess(
                    bCacheData: Boolean,
                    request: ReqShppCookieUpdate?,
                    response: MemberResult?
                ) {
                    initCartCookie()
                }

                override fun onResultError(request: ReqShppCookieUpdate?, response: MemberResult?): Boolean {
                    initCartCookie()
                    // The cookies are reset first, then the base error handling still runs.
                    return super.onResultError(request, response)
                }
            })
    } else {
        initCartCookie()
    }
}


fun buildCartItemJson(jArray: JsonArray, pUnit: ItemUnit, ordCnt: Int? = null) {
    try {
        // Only the length is used; an item counts as an ad only when both advertBidId and
        // advertAcctId are non-empty.
        val advertBidId = pUnit.advertBidId.length

        val goAdultcrtDivCd: String?

        var adId = ""
        // 광고 상품이면 유입 구분 코드와 광고 id를 붙인다
        if (advertBidId > 0 && pUnit.advertAcctId.length > 0) {
            goAdultcrtDivCd = "09"
            // The ad id joins advertExtensTeryDivCd and advertBidId with no separator, so "X" and
            // "123" give "X123".
            adId = pUnit.advertExtensTeryDivCd + pUnit.advertBidId
        } else {
            goAdultcrtDivCd = ""
        }


        val item = JsonObject()
        item.addProperty("siteNo", pUnit.siteNo)
        // An empty uitemId is sent as "00000".
        item.addProperty("uitemId", pUnit.uitemId.ifEmpty { "00000" })
        item.addProperty("itemId", pUnit.itemId)
        // An explicit ordCnt of 3 is sent as the string "3"; without ordCnt, the item's mltSellQty
        // is sent as it is.
        val op = ordCnt?.toString() ?: pUnit.mltSellQty
        item.addProperty("ordQty", op)
        item.addProperty("salestrNo", pUnit.salestrNo)  // 점포 번호 추가
        if (StringUtils4.isValid(pUnit.getCartPsblType())) {
            item.addProperty("cartPsblType", pUnit.getCartPsblType())
        }

        // The inflow list is attached only for ad items, holding code "09" and the joined ad id.
        if (adId.length > 0) {
            val adArray = JsonArray()
            val arrItem = JsonObject()
            arrItem.addProperty("ordItemInfloDivCd", goAdultcrtDivCd)
            arrItem.addProperty("ordItemInfloTgtId", adId)
            adArray.add(arrItem)
            item.add("ordItemInfloList", adArray)
        }
        item.addProperty("shppTypeDtlCd", pUnit.shppTypeDtlCd)
        item.addProperty("bsplItemDivCd", pUnit.bsplItemDivCd)
        // The item is appended only after every property is set, so an exception anywhere above
        // leaves jArray unchanged.
        jArray.add(item)
    } catch (e: Exception) {
    }
}

/**
 * Called for every non-null response, including those whose isSuccess is false; the toast shows
 * whatever message the response carries and is offset by the cart_toast_offset dimension.
 */
fun showToastOnCartSuccess(payResult: PayResult?) {
    // 성공시 토스트 메시지를 노출한다.
    ToastManager.getInstance().showToast(
        SsgApplication.sActivityContext,
        payResult?.getMsg(),
        3000,
        SsgApplication.getContext().getResources().getDimensionPixelSize(DimenRes2.cart_toast_offset)
    )
}

/**
 * Checks run in order and stop at the first rejection: a sold-out item shows a dialog; a
 * detail-only item navigates to its detail page unless isCheckDetailGo is false; an item needing
 * adult certification opens its link; and the shared-cart check comes last.
 */
fun isCartInsertable(
    itemUnit: ItemUnit?,
    cartTypeCd: String,
    bridgeCallback: BridgeCallback,
    isCheckDetailGo: Boolean = true
): Boolean {
    if (itemUnit == null) {
        return false
    }

    if (itemUnit.stoppedSellingYn.equals("Y", true)) {
        CustomAlertDialog.Builder(bridgeCallback.fragmentActivity)
            .setMessage(StringResourceIds.uitem_soldout)
            .setPositiveButton(StringResourceIds.ok)
            .setCancelable(true)
            .show()
        return false
    }

    if (isCheckDetailGo && checkDetailItemAndAndGoDetail(itemUnit)) {
        return false
    }

    if (itemUnit.needAdultCertification.equals("true", true)) {
        WebLauncher.get().loadWebView(itemUnit.itemLnkd)

        return false
    }

    if (!isShareCartInsertable(cartTypeCd, bridgeCallback)) {
        return false
    }

    return true
}

/**
 * The cart data is set only when both arguments are present, but the count refresh runs whenever
 * the button exists.
 */
fun updateCartCount(
    data: AdItemSource?,
    btnCart: CartButton?
) {
    if ((null != data) && (null != btnCart)) {
        btnCart.setCartData(data)
    }
    if (btnCart != null) {
        btnCart.onCartCountChanged()
    }
}

/**
 * True when goItemDetailYn is "Y" in any case and cartPsblType is not "frebie" in any case, so "y"
 * together with "FREBIE" gives false.
 */
fun isDetailItem(itemUnit: ItemUnit?): Boolean {
    return (itemUnit != null) && itemUnit.goItemDetailYn.equals("Y", true) &&
            (!itemUnit.cartPsblType.equals("frebie", true))
}
