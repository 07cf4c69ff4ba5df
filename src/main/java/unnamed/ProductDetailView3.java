/*
 * View contract for the product detail screen that extends ProductDetailView. It re-declares many
 * inherited methods with the same signatures and adds four things: preloading a URL for a
 * position, setting up the bottom option bar from stock, cart option and custom cart data, keeping
 * the sticky bottom state with its log data, and reporting whether there is no child. The four
 * createPDLogBuilder overloads may return null.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.collection.ArrayMap;

import com.minolio.feature.product.detail.data.entity.detail.base.PDAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * PD View
 */
public interface ProductDetailView3 extends ProductDetailView {

    @Override
    Context getContext();

    void onPreLoadUrl(String urlParam, int position);

    /**
     * The overloads differ only in whether a shop link type, a DtlInfo or both are given; the
     * bridge callback and type code may be null.
     */
    @Override
    @Nullable
    LogBuilders.LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback bridgeCallback, @Nullable String agrupSpdTypeCd);

    @Override
    @Nullable
    LogBuilders.LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback bridgeCallback, @Nullable String agrupSpdTypeCd, @Nullable ShopLinkType shopLinkType);

    @Override
    @Nullable
    LogBuilders.LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback bridgeCallback, @Nullable String agrupSpdTypeCd, @Nullable ShopLinkType shopLinkType, @NotNull ReactingLogData.DtlInfo dtlInfo);

    @Override
    @Nullable
    LogBuilders.LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback bridgeCallback, @Nullable String agrupSpdTypeCd, @NotNull ReactingLogData.DtlInfo dtlInfo);

    /**
     * 상품상세 하단 버튼 초기화
     *
     * @param actionSet 상품상세 버튼 액션
     * @param prodStockData 상품상세 재고정보
     * @param customCartInfo 상품상세 장바구니 정보
     */
    void initOptionBar(ProdStockAction actionSet, CartOptionJson prodStockData, ArrayMap<String, Object> customCartInfo);

    @Override
    void showAlertMessage(String msg, boolean isFinish);

    @Override
    void showConfirmDialog(String message, DialogInterface.OnClickListener listener, boolean isFinish);

    @Override
    void sendTracking(SearchParams trackingInfo);

    @Override
    void showLoadingView();

    @Override
    void hideLoadingView();

    @Override
    void onSuccess();

    @Override
    void notifyDataSetChanged();

    /**
     * 하단 상태 유지
     */
    void setStickyData(StickyData stickyData, ReactingLogData refSearchParam);

    @Override
    void onError(String msg, PDAction errorAction);

    boolean isEmptyChild();
}
