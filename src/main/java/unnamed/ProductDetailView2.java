/*
 * Extends the product detail view contract for deal pages. It restates the inherited context,
 * error, alert, loading, confirm-dialog, tracking and log-builder methods. It adds access to an
 * option bar controller, option bar setup from a deal option manager, sticky data with reacting
 * log data, and the merged deal item data.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.collection.ArrayMap;

import com.minolio.feature.product.detail.data.entity.detail.base.PDAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProductDetailView2 extends ProductDetailView {
    @Override
    Context getContext();

    /**
     * Added for deal pages, alongside initOptionBar, which takes the option manager, its
     * parameters and a sticky data map.
     */
    OptionBarController getOptionBarController();

    @Override
    void onError(String msg, PDAction loadContentsAction);

    @Override
    void showAlertMessage(String message, final boolean finishOnConfirm);

    @Override
    void notifyDataSetChanged();

    @Override
    void onSuccess();

    @Override
    void showLoadingView();

    @Override
    void hideLoadingView();

    @Override
    void showConfirmDialog(String message, DialogInterface.OnClickListener positiveListener, boolean cancelable);

    void initOptionBar(DealOptionManager dealOptionManager, DealOptionParams optionParam, ArrayMap<String, Object> stickyData);

    @Override
    void sendTracking(SearchParams searchParams);

    /**
     * Pairs the sticky data with the reacting log data used for logging.
     */
    void setStickyData(StickyData stickyData, ReactingLogData reactingLogData);

    /**
     * Returns the deal's merged item data held by the view.
     */
    DealData getIDealMergeItemData();

    /**
     * Four overloads differ only in whether a shop link type and a non-null detail info are
     * passed. Each one may return null.
     */
    @Override
    @Nullable
    LogBuilders.LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback bridgeCallback, @Nullable String adReactingKey, @Nullable ShopLinkType shopLinkType);

    @Override
    @Nullable
    LogBuilders.LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback bridgeCallback, @Nullable String adReactingKey);

    @Override
    @Nullable
    LogBuilders.LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback bridgeCallback, @Nullable String adReactingKey, @NotNull ReactingLogData.DtlInfo dtlInfo);

    @Override
    @Nullable
    LogBuilders.LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback bridgeCallback, @Nullable String adReactingKey, @Nullable ShopLinkType shopLinkType, @NotNull ReactingLogData.DtlInfo dtlInfo);
}
