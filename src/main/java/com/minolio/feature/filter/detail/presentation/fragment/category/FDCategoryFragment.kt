package com.minolio.feature.filter.detail.presentation.fragment.category

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.minolio.feature.filter.detail.presentation.fragment.abcmm.FDPagerFragment
import com.minolio.feature.filter.detail.presentation.fragment.abcmm.vm.FDBaseViewModel
import com.minolio.feature.filter.detail.presentation.fragment.category.vm.FDCategoryViewModel
import unnamed.CategoryCustomProperty
import unnamed.FilterSelectionHolder
import unnamed.postOnAdapterDataChanged
import unnamed.scrollToPositionWithOffset

/**
 * 카테고리 (category)
 */
internal class FDCategoryFragment : FDPagerFragment() {

    private val viewModelLazy = viewModels<FDCategoryViewModel> { CategoryViewModelFactory() }

    override val viewModel: FDCategoryViewModel get() {
        return viewModelLazy.value
    }

    /** 현재 viewport 에서 보이는 카테고리 아이템 위치 및 오프셋 */
    private var pendingScrollPosition: Pair<Int, Int>? = null

    private inner class CategoryViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(aClass: Class<T>): T {
            // The factory reads fragment state when the view model is first created, so it must
            // not be created before these values are set.
            return FDCategoryViewModel(FDBaseViewModel.FDBaseInfo(filterSection, status, filterType, logProvider), this@FDCategoryFragment) as T
        }
    }

    /** 현재 보여지는 첫번째 아이템과 오프셋 */
    private fun currentScrollPosition(): Pair<Int, Int> {
        var firstVisiblePosition = 0
        var firstVisibleOffset = 0
        val layout = recyclerView.layoutManager as? LinearLayoutManager
        if (layout != null) {
            val topPosition = layout.findFirstVisibleItemPosition()
            // The holder can be null when nothing is laid out yet. Then (0, 0) is returned, which
            // restores to the top.
            val topHolder = recyclerView.findViewHolderForAdapterPosition(topPosition)
            if (topHolder != null) {
                firstVisiblePosition = topHolder.bindingAdapterPosition
                // The offset is the item's top in pixels relative to the list, negative when it is
                // partly scrolled off.
                firstVisibleOffset = topHolder.itemView.top
            }
        }
        return firstVisiblePosition to firstVisibleOffset
    }

    /** 지정 위치 및 오프셋으로 이동 */
    private fun restoreScrollPosition(position: Int, offset: Int) {
        // 스크롤 보이는 부분 없이 사용자가 보고 있는 0번째의 인덱스를 position 값으로 대체
        recyclerView.visibility = View.INVISIBLE
        // Scrolling must wait for the adapter to apply the new data, or the position would point
        // into the old list. The list stays hidden until then so the jump isn't seen.
        recyclerView.postOnAdapterDataChanged {
            runWithLock {
                // Posting defers the scroll until after the pending layout pass.
                recyclerView.post {
                    recyclerView.scrollToPositionWithOffset(position, offset)
                    recyclerView.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 카테고리 어댑터에 status 와 viewModel 을 customProperty 로 전달
        helper.adapter?.customProperty = CategoryCustomProperty(status, viewModel)

        // 외부 변경 시 포지션 복원 위해서 status 의 추가된 콜백에 대해서 subscribe
        status?.addCallback(object : FilterSelectionHolder.Callback {
            override fun onChanged() {
                // Scroll is saved only while this fragment's filter type is the one selected, and
                // restored when a change comes from elsewhere. A null filterType is matched as an
                // empty string.
                if (status != null && status?.isSelectedFilterType(filterType ?: "") == false) {
                    // 외부에 의해서 변경 시 스크롤 포지션 이동
                    pendingScrollPosition?.let {
                        restoreScrollPosition(it.first, it.second)
                        // Cleared after one use, so each saved position is restored at most once.
                        pendingScrollPosition = null
                    }
                } else {
                    // 카테고리필터에 따른 변경 시 현재 스크롤 값 저장
                    if (pendingScrollPosition == null) {
                        pendingScrollPosition = currentScrollPosition()
                    }
                }
            }
        })
    }
}
