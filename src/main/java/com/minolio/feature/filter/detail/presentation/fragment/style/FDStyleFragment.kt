/*
 * Declares a style page that reuses FDPagerFragment unchanged.
 */
package com.minolio.feature.filter.detail.presentation.fragment.style

import com.minolio.feature.filter.detail.presentation.fragment.abcmm.FDPagerFragment

class FDStyleFragment: FDPagerFragment() {
}
