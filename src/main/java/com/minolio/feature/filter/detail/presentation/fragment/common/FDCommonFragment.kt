/*
 * Declares a pager fragment that adds nothing to FDPagerFragment's behavior.
 */
package com.minolio.feature.filter.detail.presentation.fragment.common

import com.minolio.feature.filter.detail.presentation.fragment.abcmm.FDPagerFragment

internal class FDCommonFragment : FDPagerFragment()
