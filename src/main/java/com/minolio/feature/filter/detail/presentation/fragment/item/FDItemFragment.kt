/*
 * Declares an item pager fragment identical in behavior to FDPagerFragment.
 */
package com.minolio.feature.filter.detail.presentation.fragment.item

import com.minolio.feature.filter.detail.presentation.fragment.abcmm.FDPagerFragment

internal class FDItemFragment : FDPagerFragment()
