/*
 * Declares what a product detail screen must offer: alerts, confirm dialogs, a loading indicator,
 * error and success callbacks, tracking, and log builder creation.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.minolio.feature.product.detail.data.entity.detail.base.PDAction;
import unnamed.LogBuilders.LogDataBuilder;
import unnamed.ReactingLogData.DtlInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Merges FilterCallback and ContextProvider, and redeclares getContext from the latter.
 */
public interface ProductDetailView extends FilterCallback, ContextProvider {
    @Override
    Context getContext();

    void showAlertMessage(String message, boolean forceBack);

    void notifyDataSetChanged();

    void showConfirmDialog(String message, DialogInterface.OnClickListener onClickListener, boolean cancelable);

    void showLoadingView();

    void hideLoadingView();

    void onError(String message, PDAction action);

    void onSuccess();

    void sendTracking(SearchParams newInstance);

    /**
     * The four createPDLogBuilder overloads override super-interface methods and may return null.
     * Only dtlInfo, in the two overloads that take it, is marked non-null.
     */
    @Override
    @Nullable
    LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback bridgeCallback, @Nullable String tareaCd);

    @Override
    @Nullable
    LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback bridgeCallback, @Nullable String tareaCd, @Nullable ShopLinkType shopLinkType);

    @Override
    @Nullable
    LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback bridgeCallback, @Nullable String tareaCd, @NotNull DtlInfo dtlInfo);

    @Override
    @Nullable
    LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback bridgeCallback, @Nullable String tareaCd, @Nullable ShopLinkType shopLinkType, @NotNull DtlInfo dtlInfo);
}
