@file:JvmName("ProductActionHandler")

package unnamed

import unnamed.FragmentManagerUtils as ScreenStack

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.minolio.base.SsgApplication
import com.minolio.base.presentation.common.recycler.dynamic.fragment.LayerContainerFragment
import com.minolio.base.presentation.common.widget.component.button.LikeButton
import com.minolio.base.presentation.common.widget.component.button.expcart.ExpandableCartButton
import com.minolio.base.presentation.productlist.alternative.AlternativeProductsFragment
import com.minolio.feature.product.detail.presentation.common.review.fullscreen.ReviewFullScreenFragment

/**
 * 상품 관련
 * 공통 유저 액션 처리 (volatileInfo 없이)
 *
 * @param iProductUnit  상품데이터
 * @param iReacting     리액팅 view1,2 (depth1,depth2)
 * @param logData       리액팅 get1,2,3 (log)
 */
@JvmOverloads
fun onActionClick(
    iProductUnit: AdItemSource?,
    iReacting: IReacting?,
    logData: ReactingLogData?,
    depth3: String = "상품_클릭",
    vararg unitTextInfos: UnitTextInfo
) {
    // Delegates with a null volatileInfo, so the reacting log carries no tracking params; depth3
    // defaults to "상품_클릭".
    onActionClick(iProductUnit, iReacting, logData, null, depth3, *unitTextInfos)
}

/**
 * 상품 관련
 * 공통 유저 액션 처리
 *
 * @param iProductUnit  상품데이터
 * @param iReacting     리액팅 view1,2 (depth1,depth2)
 * @param logData       리액팅 get1,2,3 (log)
 */
@JvmOverloads
fun onActionClick(
    iProductUnit: AdItemSource?,
    iReacting: IReacting?,
    logData: ReactingLogData?,
    volatileInfo: TrackingParams?,
    depth3: String = "상품_클릭",
    vararg unitTextInfos: UnitTextInfo
) {
    // A null product does nothing at all: no log, no ad click, no navigation.
    if (iProductUnit != null) {
        // logData takes priority; the old depth1/depth2 reacting log is sent only when logData is
        // null and iReacting is present, so at most one reacting log goes out.
        if (logData != null) {
            ReactingLogger.sendReacting(
                "t00001",
                logData,
                volatileInfo,
                depth3,
                getUnitReactingDepth4(iProductUnit),
                *unitTextInfos,
                brazeLogData = BrazeLogData("상품상세진입", iProductUnit.itemUnit.getBrazeLogDataProperty())
            )
        } else if (iReacting != null) {
            ReactingLogger.sendReactingOld(
                iReacting.reactingDepth1,
                iReacting.reactingDepth2,
                depth3,
                getUnitReactingDepth4(iProductUnit)
            )
        }

        // The ad click is reported whether or not either reacting log was sent; the area code is
        // null when logData is null.
        AdvertiseTracker.click(iProductUnit, "view", DisplayMallProvider.getTopDisplayMall(), logData?.tarea_cd)
        // Navigation runs after logging, so the click is recorded before the web view opens.
        WebLauncher.get().loadWebView(iProductUnit.linkObject, iProductUnit.linkExtra)
    }
}

/**
 * 상품 관련
 * 좋아요 버튼 클릭 시 처리 (하트 모양 눌렀을 때)
 *
 * @param productUnit    좋아요를 위한 상품데이터
 * @param iReacting      리액팅 view1,2 (depth1,depth2)
 * @param logData        리액팅 get1,2,3 (log)
 * @param bridgeCallback 브릿지 콜백
 * @param btnLike        버튼에 대한 핸들링
 */
fun onActionLike(
    productUnit: AdItemSource?,
    iReacting: IReacting?,
    logData: ReactingLogData?,
    bridgeCallback: BridgeCallback,
    btnLike: LikeButton
) {
    // A null product skips logging, the ad click and the like toggle.
    if (productUnit != null) {
        if (logData != null) {
            ReactingLogger.sendReacting(
                "t00003",
                logData,
                "상품_좋아요_클릭",
                getUnitReactingDepth4(productUnit),
                brazeLogData = BrazeLogData("좋아요클릭", productUnit.itemUnit.getBrazeLogDataProperty())
            )
        } else if (iReacting != null) {
            ReactingLogger.sendReactingOld(
                iReacting.reactingDepth1,
                iReacting.reactingDepth2,
                "상품_좋아요_클릭",
                getUnitReactingDepth4(productUnit)
            )
        }
        // The ad click uses the "clip" type for likes, unlike "view" for a product click and
        // "cart" for a cart add.
        AdvertiseTracker.click(productUnit, "clip", DisplayMallProvider.getTopDisplayMall(), logData?.tarea_cd)
        // The like info is used when present; otherwise the product itself is passed as the like
        // target.
        onLikeClick(
            productUnit.getLikeInfo() ?: productUnit,
            iReacting,
            bridgeCallback,
            btnLike
        )
    }
}

/**
 * 상품 관련
 * 장바구니 핸들링 (click)
 *
 * @param productUnit  장바구니에 담을 상품데이터
 * @param iReacting    리액팅 view1,2 (depth1,depth2)
 * @param logData      리액팅 get1,2,3 (log)
 */
@JvmOverloads
fun onActionCart(
    productUnit: AdItemSource?,
    iReacting: IReacting?,
    logData: ReactingLogData?,
    bridgeCallback: BridgeCallback,
    btnCart: ButtonComponentProvider.ProgressIndicator? = null,
    ordCnt: Int? = null
) {
    // A null product sends no log and starts no cart action.
    if (productUnit != null) {
        // Logging and ad tracking happen before the cart action starts.
        logCartClick(productUnit, logData, iReacting)

        onCartClick(
            pUnit = productUnit.itemUnit,
            bridgeCallback = bridgeCallback,
            btnCart = btnCart,
            ordCnt = ordCnt
        )

    }
}

/**
 * Only logs the cart click; the cart action itself is left to the expandable button.
 */
fun ExpandableCartButton.onPreActionCart(
    productUnit: AdItemSource?,
    logData: ReactingLogData?,
    iReacting: IReacting?
) {

    // Shares the same log path as onActionCart, so both cart entry points report identically.
    logCartClick(productUnit, logData, iReacting)

}

fun logCartClick(
    productUnit: AdItemSource?,
    logData: ReactingLogData?,
    iReacting: IReacting?
) {
    // Reacting logs need a product, and logData is preferred over iReacting.
    if (productUnit != null) {
        when {
            logData != null -> ReactingLogger.sendReacting(
                "t00002",
                logData,
                "상품_장바구니담기",
                getUnitReactingDepth4(productUnit),
                brazeLogData = BrazeLogData("장바구니담기", productUnit.itemUnit.getBrazeLogDataProperty())
            )
            iReacting != null -> ReactingLogger.sendReactingOld(
                iReacting.reactingDepth1,
                iReacting.reactingDepth2,
                "상품_장바구니담기",
                getUnitReactingDepth4(productUnit)
            )
        }
    }

    // Runs even when productUnit is null, since it sits outside the null check, so the ad tracker
    // receives the nullable product.
    AdvertiseTracker.click(productUnit, "cart", DisplayMallProvider.getTopDisplayMall(), logData?.tarea_cd)
}

/**
 * 상품 관련
 * 오늘출발 정보 보기
 *
 * @param productUnit 리액팅을 위한 상품데이터
 * @param itemView    레이어를 띄울 ViewGroup
 * @param anchorView  레이어 위치 기준 View
 * @param dispTxt     레이어 안의 텍스트
 * @param logData     리액팅 get1,2,3 (log)
 */
fun onActionLayerInfo(
    productUnit: ProductItemUiData?,
    itemView: ViewGroup,
    anchorView: View,
    dispTxt: String,
    logData: ReactingLogData?
) {
    // Only the logData path is logged here, with no iReacting fallback.
    if (productUnit != null && logData != null) {
        ReactingLogger.sendReacting(
            "t00079",
            logData,
            "상품_오늘출발",
            getUnitReactingDepth4(productUnit)
        )
    }
    // The info layer is shown even when the product or logData is null.
    showInfoLayer(itemView, anchorView, dispTxt)
}

/**
 * 상품 관련
 * 매장픽업 가능점포 정보 보기
 *
 * @param productUnit 리액팅을 위한 상품데이터
 * @param itemView    레이어를 띄울 ViewGroup
 * @param anchorView  레이어 위치 기준 View
 * @param iReacting   리액팅 get1,2 log
 * @param logData     리액팅 get1,2,3 (log)
 */
fun onActionStorePick(
    productUnit: ProductItemUiData?,
    itemView: ViewGroup,
    anchorView: View,
    iReacting: IReacting?,
    logData: ReactingLogData?
) {
    if (productUnit != null) {
        if (logData != null) {
            ReactingLogger.sendReacting(
                "t00005",
                logData,
                "상품_매장픽업가능점포",
                getUnitReactingDepth4(productUnit)
            )
        } else if (iReacting != null) {
            ReactingLogger.sendReactingOld(
                iReacting.reactingDepth1,
                iReacting.reactingDepth2,
                "상품_매장픽업가능점포",
                getUnitReactingDepth4(productUnit)
            )
        }
        // The store pick layer is keyed by the item's site number and item id.
        showStorePickInfoView(
            itemView,
            anchorView,
            productUnit.itemUnit.siteNo,
            productUnit.itemUnit.itemId
        )
    }
}

/**
 * 상품 관련
 * 상품재입고 알림 요청하기 로그 및 자세한 정보 보기
 *
 * @param productUnit    리액팅을 위한 상품데이터
 * @param iReacting      리액팅 get1,2 log
 * @param bridgeCallback 브릿지 콜백
 * @param logData        리액팅 get 3 log
 */
fun onActionInStockAlarm(
    productUnit: ProductItemUiData?,
    iReacting: IReacting?,
    bridgeCallback: BridgeCallback,
    logData: ReactingLogData?
) {
    // Every step runs inside ProductStockAlarm, which goes through the login screen; nothing here
    // sends a log directly.
    if (productUnit != null) {
        ScreenStack.showLoginScreen(
            SsgApplication.sActivityContext,
            ProductStockAlarm(productUnit, iReacting, bridgeCallback, logData)
        )
    }
}

/**
 * 상품 관련
 * 대체상품 보기
 *
 * @param productUnit    리액팅을 위한 상품데이터
 * @param iReacting      리액팅 get1,2 log
 * @param bridgeCallback 화면 추가에 사용할 콜백
 * @param logData        리액팅 get1,2,3 (log)
 * */
fun onActionReplaceProduct(
    productUnit: ProductItemUiData?,
    iReacting: IReacting?,
    bridgeCallback: BridgeCallback,
    logData: ReactingLogData?
) {
    if (productUnit != null) {
        if (logData != null) {
            ReactingLogger.sendReacting(
                "t00007",
                logData,
                "상품_대체상품",
                getUnitReactingDepth4(productUnit)
            )
        } else if (iReacting != null) {
            ReactingLogger.sendReactingOld(
                iReacting.reactingDepth1,
                iReacting.reactingDepth2,
                "상품_대체상품",
                getUnitReactingDepth4(productUnit)
            )
        }
        // A non-empty replacement URL opens in the web view; otherwise the native alternative
        // products layer is used.
        val rplcProductUrl = productUnit.repMediaData.rplcProductUrl
        if (rplcProductUrl.isNullOrEmpty()) {
            val bundle = Bundle().apply {
                putString("itemId", productUnit.itemUnit.itemId)
                putString("siteNo", productUnit.itemUnit.siteNo)
                // The display price passed on is replaceSellPrc, not the regular sell price.
                putString("displayPrc", productUnit.itemUnit.replaceSellPrc)
            }
            ScreenStack.addScreen(
                bridgeCallback.fragmentActivity,
                LayerContainerFragment.newInstance(
                    AlternativeProductsFragment::class.java.name,
                    bundle
                )
            )
        } else {
            WebLauncher.get().loadUrl(rplcProductUrl)
        }
    }
}

/**
 * 상품 관련
 * 배송 엠블럼 클릭
 *
 * @param productUnit 리액팅을 위한 상품데이터
 * @param iReacting   리액팅 get1,2 log
 * @param logData     리액팅 get3 log
 */
fun onActionDeliveryEmblem(
    productUnit: ProductItemUiData?,
    iReacting: IReacting?,
    logData: ReactingLogData?
) {
    if (productUnit != null) {
        if (logData != null) {
            ReactingLogger.sendReacting(
                "t00143",
                logData,
                "상품_배송엠블럼클릭",
                getUnitReactingDepth4(productUnit)
            )
        } else if (iReacting != null) {
            ReactingLogger.sendReactingOld(
                iReacting.reactingDepth1,
                iReacting.reactingDepth2,
                "상품_배송엠블럼클릭",
                getUnitReactingDepth4(productUnit)
            )
        }
        // 해당 상품의 배송정보 페이지로 이동 메소드 호출
        WebLauncher.get().loadUrlFP(DisplayMallProvider.getTopDisplayMall(), productUnit.itemUnit.shppInfoLnkd)
    }
}

/**
 * 상품 관련
 * 리뷰 클릭
 *
 * @param productUnit    리액팅을 위한 상품데이터
 * @param iReacting      리액팅 get1,2 log
 * @param logData        리액팅 get3 log
 * @param bridgeCallback BridgeCallback
 */
fun onActionReview(
    productUnit: ProductItemUiData?,
    iReacting: IReacting?,
    logData: ReactingLogData?,
    bridgeCallback: BridgeCallback?
) {
    if (productUnit != null) {
        // With no review info, an empty posting id is used for both the old log and the review
        // screen.
        val postngId = productUnit.itemUnit.reviewAddtInfoData?.postngId ?: ""
        if (logData != null) {
            ReactingLogger.sendReacting(
                "t00060",
                logData,
                "상품_리뷰클릭",
                getUnitReactingDepth4(productUnit),
                UnitTextInfo("tarea_addt_val", "리뷰")
            )
        } else if (iReacting != null) {
            // The old log sends the posting id in depth4, whereas the new log uses the unit
            // reacting depth4.
            ReactingLogger.sendReactingOld(
                iReacting.reactingDepth1,
                iReacting.reactingDepth2,
                "상품_리뷰클릭",
                postngId
            )
        }

        // Falls back to the app-wide activity context and top display mall when bridgeCallback is
        // null.
        ScreenStack.addScreen(
            bridgeCallback?.fragmentActivity ?: SsgApplication.sActivityContext,

            ReviewFullScreenFragment.newInstance(
                bridgeCallback?.displayMall ?: DisplayMallProvider.getTopDisplayMall(),
                productUnit.itemUnit.itemId,
                postngId,
                0
            )
        )
    }
}

/**
 * 상품 관련
 * 리뷰 이미지 썸네일 클릭
 *
 * @param productUnit    리액팅을 위한 상품데이터
 * @param index          클릭한 리뷰 이미지 위치
 * @param iReacting      리액팅 get1,2 log
 * @param logData        리액팅 get3 log
 * @param bridgeCallback BridgeCallback
 */
fun onActionReviewThumbnail(
    productUnit: ProductItemUiData?,
    index: Int,
    iReacting: IReacting?,
    logData: ReactingLogData?,
    bridgeCallback: BridgeCallback?
) {
    if (productUnit != null) {
        // Uses the same "t00060" code as a review click, told apart by the tarea_addt_val of
        // "리뷰이미지".
        val postngId = productUnit.itemUnit.reviewAddtInfoData?.postngId ?: ""
        if (logData != null) {
            ReactingLogger.sendReacting(
                "t00060",
                logData,
                "상품_리뷰이미지클릭",
                getUnitReactingDepth4(productUnit),
                UnitTextInfo("tarea_addt_val", "리뷰이미지")
            )
        } else if (iReacting != null) {
            ReactingLogger.sendReactingOld(
                iReacting.reactingDepth1,
                iReacting.reactingDepth2,
                "상품_리뷰이미지클릭",
                postngId
            )
        }
        ScreenStack.addScreen(
            bridgeCallback?.fragmentActivity ?: SsgApplication.sActivityContext,
            ReviewFullScreenFragment.newInstance(
                bridgeCallback?.displayMall ?: DisplayMallProvider.getTopDisplayMall(),
                productUnit.itemUnit.itemId, postngId, index
            )
        )
    }
}
