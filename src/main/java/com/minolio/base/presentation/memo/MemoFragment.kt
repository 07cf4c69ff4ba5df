/*
 * Hosts the shopping memo list and relays between its view model and the inherited list views. The
 * list helper gets the adapter property and the auto-load hook, and the footer button gets the
 * view model, the appbar listener and the log helper. After that, the fragment only reacts to the
 * view model's memoAction events: it switches the button's mode, moves the list, hides the
 * keyboard and shows dialogs. Mode changes go back to the view model, so search mode (Loaded)
 * returns to note mode (Loading) from the appbar back button or from the back key.
 */
package com.minolio.base.presentation.memo

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.memo.unit.bottombutton.MemoBottomButtonView
import com.minolio.base.presentation.memo.viewmodel.MemoViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AlertDialogBuilder
import unnamed.AppbarClickListener
import unnamed.DisplayMallProvider
import unnamed.KeyboardUtils
import unnamed.MemoCustomProperty
import unnamed.MemoRepository
import unnamed.ReactBuilderHelper
import unnamed.UiEvent
import unnamed.UiState
import unnamed.scrollToPositionWithOffset

/**
 * Shopping memo screen: in note mode the user keeps a list of keywords to buy, in search mode the
 * products found for those keywords are listed. The list comes from [MemoViewModel]; the bottom
 * button switches the mode, and the view model's [UiEvent]s update the button, the keyboard, the
 * scroll position and show its dialogs.
 */
@AndroidEntryPoint
class MemoFragment : Hilt_MemoFragment() {

    @Inject
    lateinit var repository: MemoRepository

    /**
     * Set in createFooterView and cleared in onDestroyView; every use checks for null, so events
     * without a view leave the button alone.
     */
    private var bottomButtonView: MemoBottomButtonView? = null

    /**
     * One log helper, made on first use and shared by the view model and the bottom button.
     */
    private val logProvider by lazy { ReactBuilderHelper(this) }

    /**
     * The factory is needed because the view model takes the injected repository; it is created
     * on first access, after injection in onAttach.
     */
    override val viewModel: MemoViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored: this factory always builds a MemoViewModel, so it serves
                // only this fragment's viewModels delegate.
                return MemoViewModel(repository, this@MemoFragment, logProvider) as T
            }
        }
    }

    private val appbarClickListener = object : AppbarClickListener.AppbarClickAdapter() {
        // The back button is shown in search mode only: it returns to note mode.
        override fun onAppbarGoBackClick() {
            viewModel.changeMemoMode(UiState.Loading, false)
        }

        override fun onAppbarTopClick() {
            // Scrolls to the first item and hides the top button at once instead of waiting for
            // the scroll listener.
            recyclerView.scrollToPositionWithOffset(0)
            bottomButtonView?.setVisibleViewTopBtn(false)
        }
    }

    /**
     * The bottom button lies over the list, at the bottom of a full-size layer.
     */
    override fun createFooterView(inflater: LayoutInflater, parent: ViewGroup?): View {
        // The full-size layer is returned as the footer, while the button itself is kept so that
        // later calls reach it directly.
        val layer = FrameLayout(requireContext())
        val button = MemoBottomButtonView(requireContext())
        layer.addView(
            button,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
        )
        bottomButtonView = button
        return layer
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the helper has no adapter yet, the property is not set.
        helper.adapter?.setCustomProperty(MemoCustomProperty(viewModel))
        // Search results are loaded in chunks of keywords as the list reaches its end.
        helper.setSupportAutoLoad(viewModel.hasNext) {
            viewModel.loadApi()
        }

        bottomButtonView?.apply {
            initView(viewModel, appbarClickListener, logProvider)
            // The top button starts hidden, because a new list starts at the top.
            setVisibleViewTopBtn(false)
        }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(-1) is true while the list can still scroll up, that is,
                // whenever it is not at the top; the top button shows only then.
                bottomButtonView?.setVisibleViewTopBtn(recyclerView.canScrollVertically(-1))
            }
        })

        // Observed with the view's lifecycle owner, so delivery stops when the view is destroyed;
        // a null event is skipped.
        viewModel.memoAction.observe(viewLifecycleOwner) { event ->
            event?.let { onMemoAction(it) }
        }
    }

    private fun onMemoAction(event: UiEvent) {
        when (event) {
            is UiEvent.ContentEvent -> bottomButtonView?.setMode(event.data)
            is UiEvent.KeyboardContentEvent -> {
                // Back in note mode: the list starts at the top and the add field takes the focus
                // (and the keyboard) when asked.
                bottomButtonView?.setMode(event.data)
                recyclerView.scrollToPositionWithOffset(0)
                // Only hiding is done here; when keyboardShow is true, the focus request below is
                // left to bring the keyboard.
                if (!event.keyboardShow) {
                    KeyboardUtils.hide(activity)
                }
                viewModel.setNoteAddEditTextFocus(event.keyboardShow)
            }
            is UiEvent.DataEvent -> {
                // Search mode has no text field: the keyboard goes away.
                bottomButtonView?.setMode(event.data)
                KeyboardUtils.hide(activity)
                // The results start at the top, like the note list.
                recyclerView.scrollToPositionWithOffset(0)
            }
            is UiEvent.TwoButtonDialogEvent -> {
                // A fragment no longer attached to an activity shows no dialog, so the event's
                // callbacks never run.
                val context = activity ?: return
                AlertDialogBuilder(context)
                    .setMessage(event.msg)
                    .setPositiveButton(event.okBtnName) { _, _ -> event.onOk() }
                    .setNegativeButton(event.cancelBtnName) { _, _ -> event.onCancel() }
                    .show()
            }
            is UiEvent.OkDialogEvent -> {
                val context = activity ?: return
                AlertDialogBuilder(context)
                    .setMessage(event.msg)
                    .setPositiveButton(event.okBtnName) { _, _ -> event.onOk() }
                    .show()
            }
            is UiEvent.ScrollEvent -> recyclerView.scrollBy(0, event.dy)
            is UiEvent.PositionEvent -> recyclerView.scrollToPositionWithOffset(event.position)
        }
    }

    /**
     * Back in search mode returns to note mode; in note mode it closes the screen.
     */
    override fun onBackPressed(): Boolean {
        // Any other mode falls through to the base handling.
        if (viewModel.memoMode == UiState.Loaded) {
            viewModel.changeMemoMode(UiState.Loading, false)
            return true
        }
        return super.onBackPressed()
    }

    override fun onDestroyView() {
        // The keyboard is hidden while the activity is still reachable, before the base class
        // tears down the view.
        KeyboardUtils.hide(activity)
        // Cleared so that events arriving after the view is gone do not touch a dead button.
        bottomButtonView = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): MemoFragment {
            // The bundle carries the current top display mall.
            return MemoFragment().apply { arguments = BaseFragment.createBundle(DisplayMallProvider.getTopDisplayMall()) }
        }
    }
}
