/*
 * Presenter contract for the deal screen, joining BasePresenter and DealData and redeclaring their
 * methods in one place. Implementations pair onAttachView with onDettachView. They expose the
 * merged deal component rows and the item state, and build product-detail log builders.
 */
package unnamed;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract interface DealPresenter extends BasePresenter, DealData
{
    @Override
    public abstract void load();

    /**
     * There are four overloads, with an optional ShopLinkType, a required DtlInfo, or both. Every
     * overload may return null.
     */
    @Override
    @Nullable
    public abstract LogBuilders.LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback bridgeCallback, @Nullable String str);

    @Override
    @Nullable
    public abstract LogBuilders.LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback bridgeCallback, @Nullable String str, @NotNull ReactingLogData.DtlInfo dtlInfo);

    @Override
    @Nullable
    public abstract LogBuilders.LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback bridgeCallback, @Nullable String str, @Nullable ShopLinkType shopLinkType);

    @Override
    @Nullable
    public abstract LogBuilders.LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback bridgeCallback, @Nullable String str, @Nullable ShopLinkType shopLinkType, @NotNull ReactingLogData.DtlInfo dtlInfo);

    @Override
    public abstract void onAttachView();

    @Override
    public abstract void onDettachView();

    /**
     * Returns DealCmptMergeItem rows, the LikeData objects used for each deal component.
     */
    @Override
    public abstract ArrayList<DealCmptMergeItem> getDealCmptMergeItems();

    @Override
    public abstract ItemInfo getState();

    @Override
    public abstract ContextProvider getView();
}
