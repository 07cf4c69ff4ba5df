/*
 * Fills one pager section with filter holders. parentVMObserver takes the first parent list that
 * has items for sectionKey, splits them into header, body and footer, and hands the section to
 * setProperData, while onReload reprocesses the stored section. setProperData keeps the depth-1
 * nodes, and in selected-filter mode it also expands each subtree and trims unselected deep
 * levels. It then updates each holder, rewrites the body list and publishes the section locally
 * and to parentVM.
 */
package com.minolio.feature.filter.detail.presentation.fragment.shpp.vm

import kotlin.Pair
import androidx.lifecycle.Observer
import com.minolio.feature.filter.detail.presentation.fragment.abcmm.vm.FDBaseViewModel
import com.minolio.feature.filter.detail.presentation.fragment.abcmm.vm.FDPagerViewModel
import unnamed.BridgeCallback
import unnamed.FilterUnitNode
import unnamed.ScHolderInfo
import unnamed.ScSectionInfo
import unnamed.ShppFilterProcessor
import unnamed.StatusChangeListener

class FDShppViewModel(
    info: FDBaseViewModel.FDBaseInfo,
    bridgeCallback: BridgeCallback,
) : FDPagerViewModel(info, bridgeCallback) {

    /**
     * Creates the children of nodes whose children list is still empty during expansion.
     */
    internal val dataProcess: ShppFilterProcessor = ShppFilterProcessor(::logProvider)

    override val parentVMObserver: Observer<Pair<List<ScHolderInfo>, Boolean?>> = object : Observer<Pair<List<ScHolderInfo>, Boolean?>> {
        override fun onChanged(dataPair: Pair<List<ScHolderInfo>, Boolean?>) {
            dataPair ?: return
            val holderList = dataPair.first ?: return
            val payload = holderList.filter {
                it.indexInfo.sectionKey == sectionKey
            }

            if (payload.isEmpty()) return
            // The observer is detached on the first matching emission, so later parent lists don't
            // rebuild this section, and refreshes come through onReload.
            parentVM.listAndHasNext.removeObserver(this)
            val dl = ScSectionInfo(ArrayList())
            // type 0: header, 1: body, 2: footer
            dl.headerInfo = payload.find { it.type == 0 }
            dl.bodyList.addAll(payload.filter { it.type == 1 })
            dl.footerInfo = payload.find { it.type == 2 }
            setProperData(dl)
        }
    }

    override suspend fun onReload() {
        setProperData()
    }

    private fun setProperData(
        section: ScSectionInfo = parentVM.sectionStorage.getSection(sectionKey),
    ) {
        // A section with no body is left as is, and nothing is stored or sent to parentVM.
        if (section.bodyList.isEmpty()) return
        val onlySelected = info.isSelectedFilterType

        processVM {
            val newList = mutableListOf<ScHolderInfo>()
            // Without selected-filter mode, only top-level nodes are shown.
            if (!onlySelected) {
                newList += section.bodyList.filter { (it.data as? FilterUnitNode)?.depth == 1 }
            } else {
                // Each top-level node is followed by its whole subtree in depth-first order.
                section.bodyList.filter { (it.data as? FilterUnitNode)?.depth == 1 }.forEach {
                    newList.addWithChildren(it)
                }

                val descendantCollector = mutableSetOf<ScHolderInfo>()
                val depthGroup = mutableListOf<ScHolderInfo>()
                newList.filter { (it.data as? FilterUnitNode)?.depth == 1 }.forEach { entry ->
                    descendantCollector.clear()
                    descendantCollector.collectDescendants(entry)

                    // Trim descendant levels from the deepest up, stopping at the first level
                    // that holds a selected item or an item whose prior is selected
                    for (depth in (descendantCollector.maxOfOrNull { (it.data as? FilterUnitNode)?.depth ?: 1 } ?: 1) downTo 2) {
                        // Take a root with descendants at depths 2 and 3, where only one depth-2
                        // item is selected. No depth-3 item or its prior is selected, so depth 3
                        // is removed. Depth 2 holds the selection, so the loop stops there.
                        depthGroup.clear()
                        depthGroup += descendantCollector.filter { (it.data as? FilterUnitNode)?.depth == depth }

                        if (depthGroup.none {
                                val node = (it.data as? FilterUnitNode)
                                info.status?.isSelectedFilter(node?.origin) == true || info.status?.isSelectedFilter(node?.prior?.origin) == true
                            }) {
                            newList.removeAll(depthGroup.toSet())
                        } else {
                            break
                        }
                    }
                }
            }

            newList.forEach(::updateState)
            // The section's body list is replaced in place, so any holder of this ScSectionInfo sees
            // the trimmed list.
            section.bodyList.clear()
            section.bodyList.addAll(newList)
            // The section is stored in this view model before parentVM is told about it.
            addOrUpdateSection(section, sectionKey)
            parentVM.updateSectionInfo(section)
        }
    }

    /**
     * Nodes without FilterUnitNode data are skipped along with their subtree. Children are added,
     * and generated on demand, only when a status exists, and generated children stay on the node
     * for later calls.
     */
    private fun MutableList<ScHolderInfo>.addWithChildren(node: ScHolderInfo) {
        val unitNode = node.data as? FilterUnitNode
        unitNode ?: return
        add(node)
        if (info.status != null) {
            if (unitNode.children.isEmpty()) {
                unitNode.children.addAll(dataProcess.procChildren(unitNode))
            }

            unitNode.children.forEach {
                addWithChildren(it)
            }
        }
    }

    /**
     * Gathers every descendant by following the children lists, but not the node itself.
     */
    private fun MutableSet<ScHolderInfo>.collectDescendants(currentNode: ScHolderInfo) {
        with((currentNode.data as? FilterUnitNode)) {
            val unitNode = this ?: return
            unitNode.children.forEach {
                add(it)
                collectDescendants(it)
            }
        }
    }

    /**
     * Refreshes the holder and, when a status exists, pushes it to data that listens for status
     * changes.
     */
    internal fun updateState(holderInfo: ScHolderInfo) {
        updateHolderInfo(holderInfo)
        if(info.status != null) {
            (holderInfo.data as? StatusChangeListener)?.onChangeStatusData(info.status)
        }
    }
}
