/*
 * Drives the history list screen: it loads the list into section 0 and handles the edit-mode and
 * deletion events sent by the header and the item checkboxes. removeApiWorker holds the set of
 * checked items, which feeds both the remove-selected button state and the choice between deleting
 * selected items and deleting everything. After a successful deletion the new list replaces
 * section 0, and headerActionLiveData carries edit-mode and button-activation states for an
 * observer to apply.
 */
package com.minolio.base.presentation.history.viewmodel

import unnamed.updateHistoryThumbnail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.minolio.base.presentation.common.recycler.dynamic.vm.GlobalViewModel
import unnamed.ApiTaskCanceller
import unnamed.CustomAlertDialog
import unnamed.EditModeListener
import unnamed.HistoryProductThumbnail
import unnamed.HistoryListLoader
import unnamed.HistoryRemoveApiWorker
import unnamed.HistoryRepository
import unnamed.SelectableItem
import unnamed.StringResourceIds
import unnamed.ToastManager
import unnamed.ToggleState2
import unnamed.BridgeCallback

class HistoryViewModel(
    private val repository: HistoryRepository, bridgeCallback: BridgeCallback
) : GlobalViewModel(bridgeCallback), EditModeListener {
    private val listApiWorker = HistoryListLoader(viewModelScope, repository, bridgeCallback)
    private val removeApiWorker = HistoryRemoveApiWorker(viewModelScope, repository, bridgeCallback)

    internal val _headerActionLiveData = MutableLiveData<ToggleState2>()
    val headerActionLiveData: LiveData<ToggleState2>
        get() = _headerActionLiveData

    override val iRepository: ApiTaskCanceller
        get() = repository

    override fun loadApi() {
    }

    override fun loadInit() {
        // 최근 본 상품 API
        listApiWorker.loadHistoryList({ dataList ->
            processVM {
                networkSuccess()
                hideLoading()
                setHolderInfoList(dataList, 0)
            }
        }, {
            showLoading()
        }, {
            networkFail()
        })
    }

    // 편집모드 클릭 소비
    override fun onClickEditMode(isEditMode: Boolean) {
        processVM {
            // Clearing the checked list on every toggle means selections never carry across
            // edit-mode sessions.
            removeApiWorker.clearCheckedList()
            dataList.value?.forEach {
                val viewData = it.data as? SelectableItem
                viewData?.also { s -> s.isEditMode = isEditMode }
                viewData?.also { s -> s.isChecked = false }
                // Entries that are not SelectableItem are still refreshed, only without their
                // flags changed.
                updateHolderInfo(it)
            }
        }
    }

    // 전체삭제 클릭 소비
    override fun onRemoveAll() {
        // Only the confirmation popup is published here; nothing is deleted unless the positive
        // button is pressed.
        _popup.value = CustomAlertDialog.Builder(bridgeCallback.fragmentActivity)
            .setMessage(StringResourceIds.common_history_msg_delete_all)
            .setPositiveButton(StringResourceIds.ok) { _, _ ->
                // 최근 본 상품 API (삭제)
                performRemoveAll()
            }
            .setNegativeButton(StringResourceIds.cancel)
    }

    private fun performRemoveAll() {
        removeApiWorker.clearHistoryList({ dataList ->
            processVM {
                hideLoading()
                // Posting false takes the header out of edit mode after the list is emptied.
                _headerActionLiveData.postValue(ToggleState2.EditModeState(false))
                setHolderInfoList(dataList, 0)
                HistoryProductThumbnail.initHistoryProductImageInfo()
            }
        }, {
            showLoading()
        }, {
            // A failure only hides the loader, so the current list and edit mode are left
            // unchanged.
            hideLoading()
        })
    }

    // 선택 체크박스 클릭 소비
    override fun onRemoveItemCheckChanged(item: SelectableItem, isChecked: Boolean) {
        removeApiWorker.setCheckedList(item, isChecked)
        // True while at least one item is checked: checking one item posts true, and unchecking it
        // again posts false.
        _headerActionLiveData.postValue(ToggleState2.ActivatedState(removeApiWorker.getTargetList().isNotEmpty()))
    }

    // 선택삭제 클릭 소비
    override fun onRemoveItems() {
        if (removeApiWorker.getTargetList().isEmpty()) {
            ToastManager.instance.showToast(bridgeCallback.fragmentActivity, StringResourceIds.common_history_msg_delete_select, 3000)
            return
        }
        val section = findSection(0)
        // When every body item of section 0 is checked, for example 5 of 5, the clear-all request
        // is used without a confirmation popup; a missing section falls through to per-item
        // removal.
        if (section != null && removeApiWorker.getTargetList().size == section.bodyList.size) {
            performRemoveAll()
        } else {
            // 최근 본 상품 API (삭제)
            removeApiWorker.removeHistoryList({ dataList ->
                processVM {
                    hideLoading()
                    _headerActionLiveData.postValue(ToggleState2.EditModeState(false))
                    setHolderInfoList(dataList, 0)
                }
                // Runs outside processVM, right after the list is replaced.
                updateHistoryThumbnail(bridgeCallback.displayMall)
            }, {
                showLoading()
            }, {
                hideLoading()
            })
        }
    }
}
