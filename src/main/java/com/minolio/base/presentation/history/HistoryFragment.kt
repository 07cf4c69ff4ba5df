/*
 * Shows the history list on a gray background below a header view, and supports an edit mode. The
 * view model is built from the injected HistoryRepository and this fragment. Its header-action
 * LiveData toggles the header's edit mode and its delete button, and its list LiveData decides
 * whether the edit button is shown. Whenever the header lays out, the RecyclerView's top margin is
 * animated toward the header's measured height.
 */
package com.minolio.base.presentation.history

import kotlin.Pair
import android.animation.ValueAnimator
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration

import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.history.unit.header.HistoryHeaderView
import com.minolio.base.presentation.history.viewmodel.HistoryViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.math.roundToInt

import unnamed.ColorRes2
import unnamed.DisplayMallProvider
import unnamed.EmptyHistoryPage
import unnamed.HistoryCustomProperty
import unnamed.HistoryRepository
import unnamed.HolderInfo
import unnamed.ToggleState2
import unnamed.toPx

@AndroidEntryPoint
/**
 * A [Fragment] to show the history list. This fragment supports an edit mode, for selecting and deleting items.
 */
class HistoryFragment : Hilt_HistoryFragment() {
    /**
     * Header view above the list; the list's top margin follows its height.
     */
    private var headerView: HistoryHeaderView? = null

    @Inject
    lateinit var repository: HistoryRepository

    /**
     * repository is injected by Hilt, so viewModel must not be read before injection or the
     * lateinit access throws.
     */
    private val historyViewModel by viewModels<HistoryViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return HistoryViewModel(repository, this@HistoryFragment) as T
            }
        }
    }

    override fun createHeaderView(inflater: LayoutInflater, parent: ViewGroup?): View {
        return HistoryHeaderView(requireContext()).apply {
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            headerView = this
            // Every header relayout re-checks whether the list margin still matches the header
            // height.
            addOnLayoutChangeListener(::onLayoutChange)
        }
    }

    override val viewModel: HistoryViewModel
        get() = historyViewModel


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setBackgroundResource(ColorRes2.color_f0f0f0)
        with(recyclerView) {
            // With change animations off, items that rebind in place are updated without a
            // cross-fade.
            itemAnimator = DefaultItemAnimator().apply { supportsChangeAnimations = false }
            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    setDrawable(
                        ShapeDrawable().apply {
                            // A transparent divider of 10 units, converted with toPx and rounded,
                            // acts as a gap that lets the list background show between rows.
                            colorFilter = PorterDuffColorFilter(0x00000000, PorterDuff.Mode.SRC)
                            intrinsicHeight = 10.toPx().roundToInt()
                        }
                    )
                }
            )
            setBackgroundResource(ColorRes2.color_f0f0f0)
        }
        helper.adapter?.apply {
            footerInfo = null
            setCustomProperty(HistoryCustomProperty(viewModel))
        }

        // headerView is set only by createHeaderView; if it is still null, this call and every
        // later header update are skipped.
        headerView?.initView(this, viewModel)
        viewModel.headerActionLiveData.observe(viewLifecycleOwner, this::onHeaderAction)
        viewModel.listAndHasNext.observe(viewLifecycleOwner, this::onListChanged)
    }

    // Animates the list's top margin to follow the header's measured height.
    private fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // A layoutParams without margins counts as margin 0. For example, a margin of 0 and a
        // header measured at 120 px start an animator from 0 to 120 with the default 300 ms
        // duration, while equal values start nothing.
        if (((recyclerView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) != v.measuredHeight) {
            ValueAnimator.ofInt(
                (recyclerView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                v.measuredHeight
            ).apply {
                addUpdateListener(::onLayoutAnimationUpdate)
            }.start()
        }
    }

    private fun onLayoutAnimationUpdate(valueAnimator: ValueAnimator) {
        // Assigning layoutParams again, rather than only changing the existing object, requests a
        // new layout, so each animated margin value is applied.
        recyclerView.apply { //Updating margin of recyclerView's layout params, not top padding.
            layoutParams =
                (layoutParams as ViewGroup.MarginLayoutParams).apply { topMargin = valueAnimator.animatedValue as Int }
        }
    }

    private fun onHeaderAction(value: ToggleState2) {
        when (value) {
            is ToggleState2.EditModeState -> headerView?.setAsEditMode(value.isEditMode)
            is ToggleState2.ActivatedState -> headerView?.setSelectDeleteButtonActive(value.isActivated)
        }
    }

    private fun onListChanged(value: Pair<List<HolderInfo>, *>) {
        // The edit button is hidden only when the list is a single EmptyHistoryPage placeholder;
        // an empty list (size 0) or one real item keeps it visible, and the size check comes
        // before the first-element read.
        headerView?.setEditButtonVisibility(value.first.size != 1 || value.first[0].clazz != EmptyHistoryPage::class.java)
    }

    companion object {
        fun newInstance(): HistoryFragment {
            // The bundle records the top display mall as it is when the fragment is created.
            return HistoryFragment().apply { arguments = BaseFragment.createBundle(DisplayMallProvider.getTopDisplayMall()) }
        }
    }
}
