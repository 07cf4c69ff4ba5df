/*
 * Final collector of the menu pipeline that writes each left/right pair into the view model's
 * LiveData fields under the screen's runWithLock. It then queues the progress bar to be hidden.
 */
package com.minolio.base.presentation.variablemenu

import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector
import unnamed.LeftMenuData
import unnamed.RightMenuData

/** Publishes loaded menu data to the view model and caches non-empty right menus. */
class MenuResultCollector(
    private val presentationModel: MallMenuViewModel,
    private val cacheKey: String
) : FlowCollector<Pair<LeftMenuData?, RightMenuData?>> {
    override suspend fun emit(value: Pair<LeftMenuData?, RightMenuData?>) {
        val (leftMenuData, rightMenuData) = value
        presentationModel.bridgeCallback.screen.runWithLock {
            // The left menu is set only while it is still null, so later loads never replace it.
            if (presentationModel.leftMenuListLiveData.value == null) {
                presentationModel.leftMenuListLiveData.value = leftMenuData
            }
            presentationModel.rightMenuListLiveData.value = rightMenuData
            // Null or empty right lists are not cached, so the next fetch for that key asks the
            // repository again.
            if (rightMenuData != null && rightMenuData.itemList.isNotEmpty()) {
                presentationModel.cachedRightMenu[cacheKey] = rightMenuData.itemList
            }
        }
        presentationModel._progressBar.postValue(false)
    }
}
