package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Presenter contract for a view type that supplies a context. It redeclares BasePresenter's
 * log-builder, state, view, and lifecycle methods with nullability annotations, and adds loadApi
 * and loadInit.
 */
public interface ViewPresenter2<V extends ContextProvider> extends BasePresenter<V> {
    /**
     * The four createPDLogBuilder overloads differ only in optional ShopLinkType and DtlInfo
     * arguments; any of them may return null.
     */
    @Override // unnamed.BasePresenter
    @Nullable
    LogBuilders.LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback bridgeCallback, @Nullable String str);

    @Override // unnamed.BasePresenter
    @Nullable
    LogBuilders.LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback bridgeCallback, @Nullable String str, @NotNull ReactingLogData.DtlInfo dtlInfo);

    @Override // unnamed.BasePresenter
    @Nullable
    LogBuilders.LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback bridgeCallback, @Nullable String str, @Nullable ShopLinkType shopLinkType);

    @Override // unnamed.BasePresenter
    @Nullable
    LogBuilders.LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback bridgeCallback, @Nullable String str, @Nullable ShopLinkType shopLinkType, @NotNull ReactingLogData.DtlInfo dtlInfo);

    @Override // unnamed.BasePresenter
    ItemInfo getState();

    @Override // unnamed.BasePresenter
    V getView();

    @Override // unnamed.BasePresenter
    void load();

    /**
     * Takes an int argument, unlike the no-argument load and loadInit.
     */
    void loadApi(int i);

    void loadInit();

    @Override // unnamed.BasePresenter
    void onAttachView();

    /**
     * Detach counterpart of onAttachView, spelled onDettachView.
     */
    @Override // unnamed.BasePresenter
    void onDettachView();
}
