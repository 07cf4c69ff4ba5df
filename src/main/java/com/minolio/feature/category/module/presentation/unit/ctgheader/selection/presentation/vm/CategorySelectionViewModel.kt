/*
 * Holds the category selection screen's state on top of SCViewModel and hands loading to a
 * CategoryLoader built from the constructor arguments and viewModelScope. A click on a parent
 * category cancels network work, asks the loader for that category, and pushes the returned holder
 * list into the base class under one fixed key.
 */
package com.minolio.feature.category.module.presentation.unit.ctgheader.selection.presentation.vm

import androidx.lifecycle.viewModelScope
import com.minolio.feature.abcmm.presentation.abcmm.vm.SCViewModel
import unnamed.BridgeCallback
import unnamed.CategoryLoader
import unnamed.CategorySelectionPrior
import unnamed.CategorySelectionService
import unnamed.IReacting
import unnamed.CategorySelectionInitialUiData
import unnamed.OnPriorCategoryClickListener
import unnamed.ReactingLogData
import unnamed.ScHolderInfo
import unnamed.TaskCanceller

/**
 * 카테고리 선택
 */
class CategorySelectionViewModel(
    private val repository: CategorySelectionService,
    initialData: CategorySelectionInitialUiData,
    iReacting: IReacting?,
    logData: ReactingLogData?,
    isMissingPrior: Boolean,
    bridgeCallback: BridgeCallback
    ) : SCViewModel(bridgeCallback), OnPriorCategoryClickListener {
    override fun loadApi() {
    }

    override fun loadInit() {
    }

    /**
     * The repository is exposed through the TaskCanceller type that the base class reads.
     */
    override val iRepository: TaskCanceller
        get() = repository

    /**
     * The getter asks apiWorker on every access rather than caching the list.
     */
    val initialData: ArrayList<ScHolderInfo> get() = apiWorker.getInitialData()

    private val apiWorker = CategoryLoader(
            repository,
            viewModelScope,
            initialData,
            iReacting,
            logData,
            isMissingPrior,
            bridgeCallback
        )

    /**
     * 상위 카테고리 클릭
     */
    override fun onClickPriorCategory(data: CategorySelectionPrior) {
        // This runs on every click before the new load starts. The callback passes isLoaded to
        // processVM and replaces the holder list stored under DEFAULT_KEY.
        cancelNetwork()
        apiWorker.loadCategory(data) { holderList, isLoaded ->
            processVM(isLoaded) { setHolderInfoList(holderList, DEFAULT_KEY) }
        }
    }

    companion object {
        private const val DEFAULT_KEY = 0
    }
}
