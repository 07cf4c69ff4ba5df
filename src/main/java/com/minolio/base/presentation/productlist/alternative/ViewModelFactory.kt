/*
 * Creates AlternativeProductsViewModel for any requested class from the fragment's injected
 * service, three argument strings and the fragment itself as bridge callback.
 */
package com.minolio.base.presentation.productlist.alternative

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.minolio.base.presentation.productlist.alternative.viewmodel.AlternativeProductsViewModel
import unnamed.AlternativeProductsWorkerState

internal class ViewModelFactory(private val fragment: AlternativeProductsFragment) :
    ViewModelProvider.Factory {
    /**
     * Reading fragment.repository throws if injection has not happened yet; absent arguments give
     * a worker state with null fields.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(aClass: Class<T>): T =
        AlternativeProductsViewModel(
            fragment.repository,
            AlternativeProductsWorkerState(
                fragment.arguments?.getString(AlternativeProductsFragment.EXTRA_KEY_ITEM_ID),
                fragment.arguments?.getString(AlternativeProductsFragment.EXTRA_KEY_SITE_NO),
                fragment.arguments?.getString(AlternativeProductsFragment.EXTRA_KEY_DISPLAY_PRC)
            ),
            fragment
        ) as T
}
