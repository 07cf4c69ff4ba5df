/*
 * Builds a ViewModelProvider.Factory whose create ignores the requested class and returns whatever
 * factory.create produces from the captured arguments, cast to the requested type.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.minolio.feature.abcmm.presentation.fragment.filterdetail.LnbFilterMainViewModel

internal fun Fragment.provideFactory(
    factory: FilterFactory,
    bridgeCallback: BridgeCallback,
    newReacting: ReactingBuilderFactory,
    logDataGetter: CommunityItem,
    filterManager: FilterCacheController,
    lnbInfo: LnbInfo,
    dynamicUrl: String,
) = object : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each call builds a new instance from the same captured arguments.
        return factory.create(bridgeCallback, newReacting, logDataGetter, filterManager, lnbInfo, dynamicUrl) as T
    }
}
