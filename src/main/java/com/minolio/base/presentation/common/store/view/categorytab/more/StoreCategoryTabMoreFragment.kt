/*
 * Shows the category tabs as a vertical list inside a sheet fragment and reports the tapped tab's
 * position to the caller before hiding itself. The tab data and callback are plain fields set by
 * newInstance, and setupRecycler reads them in onViewCreated, so they must be set before the view
 * is created. After the list is bound, the fragment scrolls to the selected tab on a later frame.
 * A scroll listener toggles the base class's sheetBehavior.isDraggable, so dragging the sheet only
 * competes with list scrolling when the list sits at its top or the first tab is selected.
 */
package com.minolio.base.presentation.common.store.view.categorytab.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CategoryTabMoreBinding
import unnamed.ReactingLogData
import unnamed.TabAdapter
import unnamed.TabItem
import unnamed.TabUiData
import unnamed.scrollToPositionWithOffset

@AndroidEntryPoint
class StoreCategoryTabMoreFragment
    : Hilt_StoreCategoryTabMoreFragment<CategoryTabMoreBinding>() {

    companion object {
        /**
         * Sets logData, controlAlpha, cmmTabUiData and categoryCallback on the new instance, so
         * setupRecycler can see them once the view exists.
         */
        fun newInstance(
            tabData: TabUiData<TabItem>?,
            logData: ReactingLogData?,
            onClickCategoryCallback: (Int) -> Unit
        ): StoreCategoryTabMoreFragment {
            val fragment = StoreCategoryTabMoreFragment().also {
                it.logData = logData
            }

            fragment.controlAlpha = true
            fragment.cmmTabUiData = tabData
            fragment.categoryCallback = onClickCategoryCallback
            return fragment
        }
    }

    var cmmTabUiData: TabUiData<TabItem>? = null
    private var categoryCallback: ((Int) -> Unit)? = null
    // A click passes the clicked data's selectedPos to categoryCallback and then hides the sheet.
    // If no callback was given, the click only hides the sheet.
    private val adapter: TabAdapter<TabItem> = TabAdapter(this) {
        categoryCallback?.invoke(it.selectedPos)
        hide()
    }

    private fun setupRecycler() {
        // With null tab data the list gets no layout manager, adapter or scroll listener, so the
        // sheet opens empty.
        cmmTabUiData?.let { tabData ->
            childBinding.rvCtgBottomSheet.apply {
                itemAnimator = null
                layoutManager = LinearLayoutManager(context)
                adapter = this@StoreCategoryTabMoreFragment.adapter
            }

            // The data is set after the adapter is attached, so the first layout already has items
            // to measure.
            adapter.setData(tabData)
            childBinding.rvCtgBottomSheet.addOnScrollListener(
                CategoryScrollListener(
                    tabUiData = tabData,
                    fragment = this@StoreCategoryTabMoreFragment
                )
            )

            val recyclerView = childBinding.rvCtgBottomSheet
            // Posting delays the scroll until the list has been laid out, so the offset scroll has
            // item positions to work from.
            recyclerView.post {
                recyclerView.scrollToPositionWithOffset(tabData.selectedPos)
            }
        }
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CategoryTabMoreBinding {
        return CategoryTabMoreBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
    }

    private class CategoryScrollListener(
        private val tabUiData: TabUiData<TabItem>,
        private val fragment: StoreCategoryTabMoreFragment
    ) : RecyclerView.OnScrollListener() {

        /**
         * Starts false, so a drag before any settle or idle state counts as not at the top.
         */
        private var atTop: Boolean = false

        /**
         * Once the list has moved away from the top, it clears atTop and locks the sheet, so later
         * drags scroll the list instead of the sheet.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (!atTop) {
                return
            }

            if (recyclerView.canScrollVertically(-1)) {
                atTop = false
                fragment.sheetBehavior.isDraggable = false
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                // A list that settles or goes idle at its top marks atTop, which a following drag
                // uses to let the sheet move again.
                RecyclerView.SCROLL_STATE_SETTLING,
                RecyclerView.SCROLL_STATE_IDLE -> {
                    if (!recyclerView.canScrollVertically(-1)) {
                        atTop = true
                    }
                }
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    // 선택 위치가 처음이면 드래그 허용
                    val selectedPos = tabUiData.selectedPos
                    // A first or negative selected position means the list opened at its top, so
                    // each drag allows the sheet to move at once.
                    if (selectedPos <= 0) {
                        fragment.sheetBehavior.isDraggable = true
                        return
                    }

                    // selectedPos > 0
                    // 상단이 아닌 경우 drag 동작 중지
                    if (!atTop && fragment.sheetBehavior.isDraggable) {
                        fragment.sheetBehavior.isDraggable = false
                    }

                    // For example, with selectedPos 5, the user scrolls back up and the list goes
                    // idle at the top, so atTop becomes true. The next drag finds that the list
                    // cannot scroll up and makes the sheet draggable.
                    if (atTop && !recyclerView.canScrollVertically(-1)) {
                        fragment.sheetBehavior.isDraggable = true
                    }
                }
            }
        }
    }
}
