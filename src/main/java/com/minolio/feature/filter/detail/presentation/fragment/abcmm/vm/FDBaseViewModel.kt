/*
 * A base view model for filter-detail tabs that turns the inherited load hooks into no-ops and
 * supplies no repository. reload runs onReload through processVM, which finds this tab's section
 * in the shared selection holder. For each entry whose data is a StatusChangeListener that reports
 * a change, it calls updateHolderInfo.
 */
package com.minolio.feature.filter.detail.presentation.fragment.abcmm.vm

import androidx.annotation.UiThread

import com.minolio.feature.abcmm.presentation.abcmm.vm.SCViewModel

import unnamed.TaskCanceller
import unnamed.BridgeCallback
import unnamed.FilterDetailTab
import unnamed.FilterSelectionHolder
import unnamed.ReactBuilderFactory
import unnamed.StatusChangeListener

abstract class FDBaseViewModel(
    val info: FDBaseInfo,
    bridgeCallback: BridgeCallback,
) : SCViewModel(bridgeCallback) {

    val logProvider = info.logProvider

    /**
     * A null section maps to key 0, the same key as the first enum constant.
     */
    val sectionKey = info.section?.ordinal ?: 0

    final override fun loadInit() {}

    final override fun loadApi() {}

    open suspend fun onReload() {
        // Nothing happens when status is null or no section matches the key.
        info.status?.apply {
            findSection(sectionKey)?.applyAll {
                (it.data as? StatusChangeListener)?.onChangeStatusData(this)?.let { changed ->
                    if(changed) {
                        updateHolderInfo(it)
                    }
                }
            }
        }
    }

    fun reload() {
        processVM {
            onReload()
        }
    }

    final override val iRepository: TaskCanceller? get() = null

    data class FDBaseInfo(
        val section: FilterDetailTab?,
        val status: FilterSelectionHolder?,
        val filterType: String?,
        val logProvider: ReactBuilderFactory?,
    ) {
        val isSelectedFilterType: Boolean
            @UiThread
            get() {
                // A null filterType is passed as an empty string, and a null status yields false.
                return status?.isSelectedFilterType(filterType ?: "") ?: false
            }
    }
}
