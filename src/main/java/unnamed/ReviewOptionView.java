/*
 * Declares what a view offers to the code that drives it: refreshing all or part of its content,
 * showing an error, posting a Runnable, scrolling to a filter given as a string pair, and setting
 * option dialog data. It also re-declares getContext and the createPDLogBuilder methods of its
 * supertypes with nullability annotations.
 */
package unnamed;

import android.content.Context;

import androidx.core.util.Pair;

import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewOptionListItem;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReviewOptionView extends ContextProvider, FilterCallback {
    @Override
    Context getContext();

    void notifyDataSetChanged();

    void notifyItemRangeChanged(ReviewTypes.ReviewTypeGroup reviewTypeGroup);

    void onError();

    void post(Runnable runnable);

    void scrollToFilter(Pair<String, String> reviewFilter);

    void setOptionDialogData(ArrayList<ReviewOptionListItem> optionList);

    /**
     * The four overloads differ only in whether a ShopLinkType and a DtlInfo are passed, and each
     * may return null.
     */
    @Override
    @Nullable
    LogBuilders.LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback bridgeCallback, @Nullable String tareaCd, @Nullable ShopLinkType shopLinkType, @NotNull ReactingLogData.DtlInfo dtlInfo);

    @Override
    @Nullable
    LogBuilders.LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback bridgeCallback, @Nullable String tareaCd, @Nullable ShopLinkType shopLinkType);

    @Override
    @Nullable
    LogBuilders.LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback bridgeCallback, @Nullable String tareaCd, @NotNull ReactingLogData.DtlInfo dtlInfo);

    @Override
    @Nullable
    LogBuilders.LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback bridgeCallback, @Nullable String tareaCd);
}
