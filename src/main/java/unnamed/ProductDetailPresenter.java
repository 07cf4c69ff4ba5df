/*
 * Presenter contract for a product detail screen that redeclares BasePresenter's methods with
 * nullability annotations. It covers loading, reading the item state, attaching and detaching the
 * view, and four createPDLogBuilder overloads that differ by an optional link type and detail
 * info.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProductDetailPresenter extends BasePresenter{

    /**
     * Each createPDLogBuilder overload may return null, and callback and code may be null; only
     * dtlInfo is declared non-null where it appears.
     */
    @Override
    @Nullable
    LogBuilders.LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback callback, @Nullable String code);

    @Override
    void load();

    @Override
    ItemInfo getState();

    @Override
    @Nullable
    LogBuilders.LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback callback, @Nullable String code, @Nullable ShopLinkType linkType);

    @Override
    @Nullable
    LogBuilders.LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback callback, @Nullable String code, @NotNull ReactingLogData.DtlInfo dtlInfo);

    @Override
    @Nullable
    LogBuilders.LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback callback, @Nullable String code, @Nullable ShopLinkType linkType, @NotNull ReactingLogData.DtlInfo dtlInfo);

    @Override
    void onAttachView();

    @Override
    void onDettachView();

    @Override
    ContextProvider getView();
}
