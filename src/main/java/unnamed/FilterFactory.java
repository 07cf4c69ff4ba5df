/*
 * Declares one create method that yields an LnbFilterMainViewModel from six caller-supplied
 * values. These are a bridge callback, a reacting builder factory, a log data getter, the filter
 * cache controller, lnb info and a dynamic URL.
 */
package unnamed;

import com.minolio.feature.abcmm.presentation.fragment.filterdetail.LnbFilterMainViewModel;

/**
 * Assisted factory of LnbFilterMainViewModel: the fragment component supplies the filter use case,
 * the caller the rest. LnbFilterMainFragment has it injected.
 */
public interface FilterFactory {
    LnbFilterMainViewModel create(BridgeCallback bridgeCallback, ReactingBuilderFactory reacting,
            CommunityItem logDataGetter, FilterCacheController filterManager, LnbInfo lnbInfo,
            String dynamicUrl);
}
