/*
 * Couples a presenter to its view of type V. The view is attached and detached through the two
 * callbacks, and load starts the work. getView and getState read the view and the detail state
 * back.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Presenter of a product detail screen for a view of type V: its lifecycle with the view, its
 * load, the detail state it holds, and the reacting-log builders for the screen's areas.
 */
public interface BasePresenter<V> {

    /**
     * Every overload may return null, so callers check the result before use; where a DtlInfo is
     * passed, it must not be null.
     */
    @Nullable
    LogBuilders.LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback bridgeCallback, @Nullable String str);

    @Nullable
    LogBuilders.LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback bridgeCallback, @Nullable String str, @NotNull ReactingLogData.DtlInfo dtlInfo);

    @Nullable
    LogBuilders.LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback bridgeCallback, @Nullable String str, @Nullable ShopLinkType shopLinkType);

    @Nullable
    LogBuilders.LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback bridgeCallback, @Nullable String str, @Nullable ShopLinkType shopLinkType, @NotNull ReactingLogData.DtlInfo dtlInfo);

    /** The detail state (item, site, ...) the presenter holds. */
    ItemInfo getState();

    V getView();

    void load();

    void onAttachView();

    void onDettachView();
}
