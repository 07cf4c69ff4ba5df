/*
 * Contract for a product listing screen that applies spec, relative, sort and key-based filters,
 * plus a store flag. It also redeclares inherited log-builder and view lifecycle methods to pin
 * their nullability.
 */
package unnamed;

import com.minolio.feature.product.detail.data.entity.cmm.base.SortData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProductFilterView extends BaseView2, FilterCallback {
    // 스펙필터 적용함수
    void applyAttributeFilter(String groupSeq, String minValue, String maxValue);
    // 상대필터 적용함수
    void applyRelativeFilter(String filterKey);

    /**
     * No arguments are passed, so an implementation must reload from state it already holds.
     */
    void refreshPostData();
    // 정렬 적용 함수
    void applySortFilter(SortData sortData);

    void applyFilter(String filterKey);

    void setMyStoreYn(boolean aurlMyStoreYn);

    /**
     * The four createPDLogBuilder overloads differ only in the optional link type and detail info,
     * and any of them may return null, so callers must check the result.
     */
    @Override
    @Nullable
    LogBuilders.LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback bridgeCallback, @Nullable String tareaCd);

    @Override
    @Nullable
    LogBuilders.LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback bridgeCallback, @Nullable String tareaCd, @Nullable ShopLinkType commType);

    @Override
    @Nullable
    LogBuilders.LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback bridgeCallback, @Nullable String tareaCd, @NotNull ReactingLogData.DtlInfo dtlInfo);

    @Override
    @Nullable
    LogBuilders.LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback bridgeCallback, @Nullable String tareaCd, @Nullable ShopLinkType commType, @NotNull ReactingLogData.DtlInfo dtlInfo);

    @Override
    ContextProvider getView();

    @Override
    void onAttachView();

    @Override
    void onDettachView();
}
