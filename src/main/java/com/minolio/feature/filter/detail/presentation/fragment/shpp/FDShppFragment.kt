/*
 * Gives the pager fragment an FDShppViewModel that lives in this fragment's own ViewModelStore and
 * is built by ShppViewModelFactory, created on the first read of viewModel rather than when the
 * fragment is constructed.
 */
package com.minolio.feature.filter.detail.presentation.fragment.shpp

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.minolio.feature.filter.detail.presentation.fragment.abcmm.FDPagerFragment
import com.minolio.feature.filter.detail.presentation.fragment.shpp.vm.FDShppViewModel

class FDShppFragment : FDPagerFragment() {
    override val viewModel: FDShppViewModel
        get() = viewModelLazy.value

    /**
     * The fragment is its own store owner, and the lazy waits to touch its store and default
     * extras until the view model is first requested.
     */
    private val ownerLazy: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { this }

    @Suppress("UNCHECKED_CAST")
    private val viewModelLazy: Lazy<FDShppViewModel> = createViewModelLazy(
        FDShppViewModel::class,
        storeProducer = { ownerLazy.value.viewModelStore },
        extrasProducer = {
            ownerLazy.value.let { owner ->
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        },
        factoryProducer = { ShppViewModelFactory(this) },
    )
}
