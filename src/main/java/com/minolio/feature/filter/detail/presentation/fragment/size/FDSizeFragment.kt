package com.minolio.feature.filter.detail.presentation.fragment.size

import com.minolio.feature.filter.detail.presentation.fragment.abcmm.FDPagerFragment

/**
 * 사이즈 (size)
 */
internal class FDSizeFragment : FDPagerFragment()
