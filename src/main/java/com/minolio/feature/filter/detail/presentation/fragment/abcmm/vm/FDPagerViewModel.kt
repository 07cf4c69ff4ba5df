/*
 * Fills one section of a paged filter-detail screen from a parent view model kept in another
 * owner's ViewModelStore. When the fragment's view lifecycle owner first appears, it observes the
 * parent's list-and-has-next data. Holders with this section key get the current status and are
 * grouped into header, body and footer before the section is added or updated. After the first
 * non-empty match the observer detaches, and onPreRefresh attaches it again.
 */
package com.minolio.feature.filter.detail.presentation.fragment.abcmm.vm

import kotlin.Pair
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.CreationExtras
import com.minolio.feature.filter.detail.presentation.vm.FilterDetailViewModel
import unnamed.BridgeCallback
import unnamed.ScHolderInfo
import unnamed.ScSectionInfo
import unnamed.StatusChangeListener
import com.minolio.feature.filter.detail.presentation.ViewModelOwnerProvider
import unnamed.withContextMain

open class FDPagerViewModel(
    info: FDBaseViewModel.FDBaseInfo,
    bridgeCallback: BridgeCallback,
) : FDBaseViewModel(info, bridgeCallback) {
    /**
     * Resolved once, on first access of parentVM, with no locking.
     */
    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelOwnerProvider.getViewModelOwner(bridgeCallback.screen)
    }

    /**
     * Living in the resolved owner's store, this instance is shared with anything else using that
     * store; factory and extras fall back to the screen's defaults.
     */
    val parentVM by bridgeCallback.screen.createViewModelLazy(
        FilterDetailViewModel::class,
        { ownerLazy.value.viewModelStore },
        extrasProducer = {
            (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        {
            (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: bridgeCallback.screen.defaultViewModelProviderFactory
        },
    )

    init {
        bridgeCallback.screen.viewLifecycleOwnerLiveData.observe(bridgeCallback.screen, object : Observer<LifecycleOwner?> {
            override fun onChanged(viewLifecycleOwner: LifecycleOwner?) {
                viewLifecycleOwner?.let {
                    // Unregistering on the first non-null owner makes initViewModel run once; null
                    // emissions are ignored.
                    bridgeCallback.screen.viewLifecycleOwnerLiveData.removeObserver(this)
                    initViewModel(it)
                }
            }
        })
    }

    open val parentVMObserver: Observer<Pair<List<ScHolderInfo>, Boolean?>> = Observer { dataPair ->
        processVM {
            dataPair?.let {
                it.first?.let {
                    val list = ArrayList<ScHolderInfo>()
                    it.forEach { holder ->
                        if (holder.indexInfo.sectionKey == sectionKey) {
                            info.status?.let { status ->
                                (holder.data as? StatusChangeListener)?.onChangeStatusData(status)
                            }
                            list.add(holder)
                        }
                    }
                    // An empty match leaves the observer attached, so a later emission can still
                    // supply this section.
                    if (list.isNotEmpty()) {
                        withContextMain {
                            parentVM.listAndHasNext.removeObserver(parentVMObserver)
                        }
                        // holder types: 0 = header, 1 = body, 2 = footer
                        val dl = ScSectionInfo(ArrayList())
                        // Only the first header and first footer are kept; other types are
                        // dropped.
                        dl.headerInfo = list.firstOrNull { it.type == 0 }
                        dl.bodyList.addAll(list.filter { it.type == 1 })
                        dl.footerInfo = list.firstOrNull { it.type == 2 }
                        addOrUpdateSection(dl, sectionKey)
                    }
                }
            }
        }
    }

    open fun initViewModel(viewLifecycleOwner: LifecycleOwner) {
        parentVM.listAndHasNext.observe(viewLifecycleOwner, parentVMObserver)
    }

    fun onPreRefresh(viewLifecycleOwner: LifecycleOwner) {
        // Re-registers the observer that detached itself after loading, so the refreshed list
        // reaches this section.
        parentVM.listAndHasNext.observe(viewLifecycleOwner, parentVMObserver)
    }
}
