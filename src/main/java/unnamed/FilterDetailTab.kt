/*
 * Maps each filter-detail tab to the FDPagerFragment subclass that shows its page. Code that holds
 * a tab constant can read clazz to get the fragment class for that tab.
 */
package unnamed

import com.minolio.feature.filter.detail.presentation.fragment.abcmm.FDPagerFragment
import com.minolio.feature.filter.detail.presentation.fragment.benefit.FDBenefitFragment
import com.minolio.feature.filter.detail.presentation.fragment.brand.FDBrandFragment
import com.minolio.feature.filter.detail.presentation.fragment.category.FDCategoryFragment
import com.minolio.feature.filter.detail.presentation.fragment.common.FDCommonFragment
import com.minolio.feature.filter.detail.presentation.fragment.item.FDItemFragment
import com.minolio.feature.filter.detail.presentation.fragment.price.FDPriceFragment
import com.minolio.feature.filter.detail.presentation.fragment.shpp.FDShppFragment
import com.minolio.feature.filter.detail.presentation.fragment.size.FDSizeFragment
import com.minolio.feature.filter.detail.presentation.fragment.style.FDStyleFragment

/**
 * The bound on clazz lets every entry's class be used as an FDPagerFragment type. There are nine
 * constants.
 */
enum class FilterDetailTab(val clazz: Class<out FDPagerFragment>) {
    /**
     * Declaration order sets each constant's ordinal and the order of values(), so reordering
     * entries changes both.
     */
    CATEGORY(FDCategoryFragment::class.java),
    BRAND(FDBrandFragment::class.java),
    PRICE(FDPriceFragment::class.java),
    STYLE(FDStyleFragment::class.java),
    BENEFIT(FDBenefitFragment::class.java),
    COMMON(FDCommonFragment::class.java),
    SHPP(FDShppFragment::class.java),
    ITEM(FDItemFragment::class.java),
    SIZE(FDSizeFragment::class.java);
}
