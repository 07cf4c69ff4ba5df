/*
 * Creates the FDPagerViewModel for an FDPagerFragment from the fragment's filter fields and the
 * fragment itself.
 */
package com.minolio.feature.filter.detail.presentation.fragment.abcmm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.minolio.feature.filter.detail.presentation.fragment.abcmm.vm.FDBaseViewModel
import com.minolio.feature.filter.detail.presentation.fragment.abcmm.vm.FDPagerViewModel

class PagerViewModelFactory(
    private val fragment: FDPagerFragment
) : ViewModelProvider.Factory {

    /**
     * Fields are read when create runs, so a field that is still null then stays null inside
     * FDBaseInfo.
     */
    override fun <T : ViewModel> create(aClass: Class<T>): T =
        FDPagerViewModel(
            FDBaseViewModel.FDBaseInfo(
                fragment.filterSection,
                fragment.status,
                fragment.filterType,
                fragment.logProvider
            ),
            fragment
        ) as T
}
