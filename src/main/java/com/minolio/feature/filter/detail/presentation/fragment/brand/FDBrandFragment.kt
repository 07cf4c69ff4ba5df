package com.minolio.feature.filter.detail.presentation.fragment.brand

import com.minolio.feature.filter.detail.presentation.fragment.abcmm.FDPagerFragment

/**
 * 브랜드 (brand)
 */
internal class FDBrandFragment : FDPagerFragment()
