/*
 * Keeps a filter category section's flat holder list in step with a tree of CategoryPriorUiData
 * nodes. FilterCategoryListBuilder builds each node's children lazily from the section stored in
 * parentVM.sectionStorage. Expand, collapse and recommended-category clicks each run inside
 * processVM and rebuild the target section's bodyList from that tree. Each then passes the result
 * to addOrUpdateSection and then parentVM.updateSectionInfo. When the filter type is not selected,
 * initialisation and reload reset the stored section to its collapsed, status-applied state.
 */
package com.minolio.feature.filter.detail.presentation.fragment.category.vm

import androidx.lifecycle.LifecycleOwner
import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData
import com.minolio.feature.filter.detail.presentation.fragment.abcmm.vm.FDBaseViewModel
import com.minolio.feature.filter.detail.presentation.fragment.abcmm.vm.FDPagerViewModel
import java.util.LinkedList
import java.util.Stack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.BridgeCallback
import unnamed.CategoryExpandListener
import unnamed.CategoryLeafUiData
import unnamed.CategoryPriorUiData
import unnamed.CategoryRecomUiData
import unnamed.FilterCategoryListBuilder
import unnamed.RecomCategoryListener
import unnamed.ScHolderInfo
import unnamed.StatusChangeListener

class FDCategoryViewModel(
    info: FDBaseViewModel.FDBaseInfo,
    bridgeCallback: BridgeCallback
) : FDPagerViewModel(info, bridgeCallback), CategoryExpandListener, RecomCategoryListener {

    /**
     * Builds a category's children from the stored body list the first time that category is
     * opened. The result is cached in the category's own children list.
     */
    val dataProcess = FilterCategoryListBuilder(::logProvider)

    /**
     * Runs in the caller's context: initViewModel wraps it in processVM, while onReload calls it
     * directly.
     */
    private fun setAsInitial() {
        val section = parentVM.sectionStorage.getSection(sectionKey)
        updateState(section.bodyList)
        addOrUpdateSection(section, sectionKey)
        parentVM.updateSectionInfo(section)
    }

    // Applies the current status to every holder and collapses nested categories recursively
    internal fun updateState(holderList: ArrayList<ScHolderInfo>?) {
        val status = info.status
        // With no status, nothing is applied and the nested expansion flags are left untouched.
        if (status == null) {
            return
        }
        holderList?.forEach { holderInfo ->

            updateHolderInfo(holderInfo)
            (holderInfo.data as? StatusChangeListener)?.onChangeStatusData(status)

            (holderInfo.data as? CategoryPriorUiData)?.isExpanded = false

            // Recursion follows cached children only, so a category whose children were never
            // built ends the walk there.
            val list = (holderInfo.data as? CategoryPriorUiData)?.children
            updateState(list)
        }
    }

    override fun initViewModel(viewLifecycleOwner: LifecycleOwner) {
        // The reset runs only for an unselected filter type, and before super.initViewModel.
        if (!info.isSelectedFilterType) processVM { setAsInitial() }
        super.initViewModel(viewLifecycleOwner)
    }

    override fun onClickRecomCategory(data: CategoryRecomUiData, indexInfo: ScHolderInfo.IndexInfo) {
        processVM {
            val targetSection = findSection(indexInfo.sectionKey) ?: return@processVM

            // A copy of the stored list, passed to procChildren when a category on the path has no
            // cached children.
            val origin = ArrayList(parentVM.sectionStorage.getSection(indexInfo.sectionKey).bodyList)
            val next = arrayListOf<ScHolderInfo>()
            var currentBodyList = targetSection.bodyList

            // Walk down the recommended category path, expanding each matching category
            val q = LinkedList<FilterUnitItemDiData>(data.pathList)
            // Each pass consumes one path id and scans one level. Reassigning currentBodyList
            // inside the for loop does not change the list being iterated, so the rest of that
            // level is still scanned: leaves are kept and non-matching categories are dropped. For
            // path [A, B] over [A, L1, C] with A.children = [B, L2], next becomes [A, L1, B, B's
            // children, L2].
            LOOP@ while (currentBodyList.isNotEmpty()) {
                val currentData =
                    q.poll() ?: break@LOOP
                for (holderInfo in currentBodyList) {
                    val d = holderInfo.data
                    if (d is CategoryPriorUiData) {
                        if (d.origin.dispCtgId == currentData.dispCtgId) {
                            updateHolderInfo(holderInfo)
                            (holderInfo.data as? StatusChangeListener)?.let { listener ->
                                info.status?.let { listener.onChangeStatusData(it) }
                            }

                            next.add(holderInfo)

                            if (d.children.isEmpty()) {
                                d.children.addAll(dataProcess.procChildren(d, origin))
                            }
                            // A category that still has no children after building stays
                            // collapsed.
                            d.isExpanded = d.children.isNotEmpty()

                            // The path is used up at this category, so its children are shown in
                            // full with the current status, and walking stops after this level.
                            if (q.peek() == null) {
                                updateState(d.children)
                                next.addAll(d.children)
                                // currentBodyList stays unchanged, so the next pass polls an empty
                                // queue and ends the walk.
                                continue
                            }
                            currentBodyList = d.children
                        }
                    } else if (d is CategoryLeafUiData) {
                        updateHolderInfo(holderInfo)
                        (holderInfo.data as? StatusChangeListener)?.let { listener ->
                            info.status?.let { listener.onChangeStatusData(it) }
                        }
                        next.add(holderInfo)
                    }
                }
            }
            // The previous body is discarded, so the section shows only the walked path, its
            // leaves and the last category's children.
            targetSection.bodyList.apply {
                clear()
                addAll(next)
            }
            addOrUpdateSection(targetSection, sectionKey)
            parentVM.updateSectionInfo(targetSection)
        }
    }

    override fun onCollapse(data: CategoryPriorUiData, indexInfo: ScHolderInfo.IndexInfo) {
        processVM {
            // Collapsing a category that is already collapsed does nothing.
            if (!data.isExpanded) return@processVM

            val targetSection = findSection(indexInfo.sectionKey) ?: return@processVM
            //update data
            data.isExpanded = false

            //update ui
            targetSection.find { it.indexInfo.itemIndex == indexInfo.itemIndex }?.let { holderInfo ->
                updateHolderInfo(holderInfo)
            }

            val next = mutableListOf<ScHolderInfo>()
            var currentList: List<ScHolderInfo> =
                ArrayList(parentVM.sectionStorage.getSection(indexInfo.sectionKey).bodyList)

            // A nested category is rebuilt as its ancestor chain followed by the whole level it
            // sits on, which drops its own descendants.
            if (data.prior != null) {
                var d: CategoryPriorUiData? = data
                // Pushing from data up to the root leaves the root on top, so popping walks down
                // from the top level. For R > P > data: R is found in the stored list, then P in
                // R.children, then all of P.children is added, giving [R, P, P.children...].
                val stack = Stack<CategoryPriorUiData>()
                while (d != null) {
                    stack.push(d)
                    d = d.prior
                }

                while (stack.isNotEmpty()) {
                    val c = stack.pop()
                    if (c != data) {
                        // An ancestor that is not found is skipped, but the walk still descends
                        // into its children.
                        val holderInfo = currentList.firstOrNull { it.data == c }
                        holderInfo?.let { next.add(it) }
                    } else {
                        next.addAll(currentList)
                    }
                    currentList = c.children
                }

                next.forEach { updateHolderInfo(it) }
            } else {
                // A top-level category restores the stored top-level list as it stands.
                next.addAll(currentList)
            }

            targetSection.bodyList.apply {
                clear()
                addAll(next)
            }
            addOrUpdateSection(targetSection, sectionKey)
            parentVM.updateSectionInfo(targetSection)
        }
    }

    override fun onExpand(data: CategoryPriorUiData, indexInfo: ScHolderInfo.IndexInfo) {
        processVM {
            // Expanding twice does nothing, so children are never appended twice.
            if (data.isExpanded) return@processVM

            val targetSection = findSection(indexInfo.sectionKey) ?: return@processVM
            val origin = ArrayList(parentVM.sectionStorage.getSection(indexInfo.sectionKey).bodyList)

            //update data
            data.isExpanded = true

            //update ui
            targetSection.find { it.indexInfo.itemIndex == indexInfo.itemIndex }?.let { holderInfo ->
                updateHolderInfo(holderInfo)
            }
            if (data.children.isEmpty()) {
                data.children.addAll(dataProcess.procChildren(data, origin))
            }
            if (info.status != null) {
                // The children receive the status and are collapsed, so expanding reveals only one
                // new level.
                updateState(data.children)
            }

            // Only a reversed copy is iterated, so removing from list inside the loop is allowed.
            // Only categories shallower than data, plus data itself, survive. Expanding D in
            // [R(0), P(1), D(2), E(2), leaf] keeps [R, P, D], and D.children is then appended.
            val list = ArrayList(targetSection.bodyList)
            list.reversed().forEach { holderInfo ->
                val d = holderInfo.data
                when {
                    d !is CategoryPriorUiData -> list.remove(holderInfo)

                    d !== data && d.depth >= data.depth -> list.remove(holderInfo)
                }
            }

            targetSection.bodyList.apply {
                clear()
                addAll(list)
                addAll(data.children)
            }
            addOrUpdateSection(targetSection, sectionKey)
            parentVM.updateSectionInfo(targetSection)
        }
    }

    override suspend fun onReload() {
        // The selected flag is read on the main dispatcher. An unselected type is reset through
        // setAsInitial, and super.onReload is skipped.
        if (!withContext(Dispatchers.Main) { info.isSelectedFilterType })
            return setAsInitial()
        super.onReload()
    }
}
