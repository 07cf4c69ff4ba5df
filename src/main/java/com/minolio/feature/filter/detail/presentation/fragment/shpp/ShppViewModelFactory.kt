/*
 * Builds the shpp view model from the fragment's filterSection, status, filterType and
 * logProvider, and passes the fragment itself as the bridge callback.
 */
package com.minolio.feature.filter.detail.presentation.fragment.shpp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.minolio.feature.filter.detail.presentation.fragment.abcmm.vm.FDBaseViewModel
import com.minolio.feature.filter.detail.presentation.fragment.shpp.vm.FDShppViewModel

class ShppViewModelFactory(
    private val fragment: FDShppFragment,
) : ViewModelProvider.Factory {
    /**
     * The requested class is not checked, and every call returns a new FDShppViewModel cast to T.
     */
    override fun <T : ViewModel> create(aClass: Class<T>): T = FDShppViewModel(
        FDBaseViewModel.FDBaseInfo(fragment.filterSection, fragment.status, fragment.filterType, fragment.logProvider),
        fragment,
    ) as T
}
