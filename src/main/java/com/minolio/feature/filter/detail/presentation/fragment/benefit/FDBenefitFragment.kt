package com.minolio.feature.filter.detail.presentation.fragment.benefit

import com.minolio.feature.filter.detail.presentation.fragment.abcmm.FDPagerFragment

/**
 * 혜택 (benefit)
 */
internal class FDBenefitFragment : FDPagerFragment()
