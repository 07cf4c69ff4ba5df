/*
 * Builds a template screen whose view model is created lazily by a private factory from the
 * injected repository, the resolved URL and the shared fragmentAction stream. A convoy header
 * handed over early is parked until that factory runs. Once the view exists, holders report clicks
 * to the view model and navigation to a per-view stream. Screen states flow from the view model
 * through fragmentAction into onScreenUiState, which forwards options to the parent host and
 * queues popup data. The popup queue follows the screen option callbacks: resumed, paused, then
 * cleared before the view is destroyed.
 */
package com.minolio.base.presentation.template

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.minolio.base.presentation.common.recycler.dynamic.fragment.dc.DynamicCompositeFragment
import com.minolio.base.presentation.template.vm.TemplateViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AddableItem
import unnamed.CustomHolderProperty
import unnamed.FragmentManagerUtils
import unnamed.NavigationEvent
import unnamed.PopupQueue
import unnamed.ReactBuilderFactory2
import unnamed.ScreenUiState
import unnamed.SubTabViewHolder
import unnamed.TemplateAreaApi
import unnamed.getQueryParameterIgnoreCase
import unnamed.scrollToPositionWithOffset

/**
 * Template screen: loads the template areas of [apiUrl] (the "templateWebUrl" argument, else the
 * "landingUrl" one) and shows them as a list. Screen options that the first page carries (screen
 * name, title, category and title buttons) go to the DynamicCompositeFragment that hosts it;
 * popups that the template asks for are shown while the screen is resumed.
 */
@AndroidEntryPoint
class TemplateFragment : Hilt_TemplateFragment() {

    /**
     * Argument keys read by apiUrl and the query key read by setSubTabByUri.
     */
    companion object {
        private const val TEMPLATE_WEB_URL = "templateWebUrl"
        private const val LANDING_URL = "landingUrl"
        private const val SUB_PAGE_ID = "subPageId"

        @JvmStatic
        fun newInstance(): TemplateFragment = TemplateFragment()
    }

    @Inject
    lateinit var repository: TemplateAreaApi

    /**
     * Kept on the fragment rather than the view, so it outlives view recreation; as LiveData it
     * hands its latest state to each new view observer.
     */
    private val fragmentAction = MutableLiveData<ScreenUiState>()

    /**
     * Created on the first enqueue, resume, pause or clear call.
     */
    private val popupQueue by lazy { PopupQueue(this) }

    /**
     * Header handed over before the view model exists (BrandStoreSubTemplateFragment sets it while
     * it adds this screen); given to the view model when that is created.
     */
    private var pendingConvoyHeader: AddableItem? = null
    /**
     * Set only by the factory; until then setConvoyHeaderData parks its value instead of touching
     * viewModel, which would create the view model.
     */
    private var viewModelCreated = false

    /**
     * Example: templateWebUrl "" and landingUrl "a" give "a"; with no arguments, or with neither
     * key present, the result is "".
     */
    val apiUrl: String
        get() = arguments?.let {
            it.getString(TEMPLATE_WEB_URL)?.takeIf { url -> url.isNotEmpty() } ?: it.getString(LANDING_URL)
        } ?: ""

    override val viewModel: TemplateViewModel by viewModels { TemplateViewModelFactory(this) }

    private class TemplateViewModelFactory(private val fragment: TemplateFragment) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(aClass: Class<T>): T {
            // The repository is injected on attach, so the view model is made after that.
            val vm = TemplateViewModel(
                fragment.repository,
                fragment.apiUrl,
                fragment,
                ReactBuilderFactory2(fragment),
                fragment.fragmentAction
            )
            // The parked header is applied once, then cleared so a later factory call does not
            // apply it again.
            fragment.pendingConvoyHeader?.let { vm.setConvoyHeaderData(it) }
            fragment.pendingConvoyHeader = null
            fragment.viewModelCreated = true
            return vm as T
        }
    }

    /**
     * A null sent before creation replaces any parked header, so the view model then starts
     * without one.
     */
    fun setConvoyHeaderData(data: AddableItem?) {
        if (viewModelCreated) {
            viewModel.setConvoyHeaderData(data)
        } else {
            pendingConvoyHeader = data
        }
    }

    /**
     * Selects the sub tab that the uri's subPageId names, in the sub tab rows now on screen.
     * Returns false when no such row or tab is shown.
     */
    fun setSubTabByUri(uri: Uri?): Boolean {
        // Only children currently attached to the list are searched, so a sub tab row scrolled off
        // screen is not found.
        if (uri == null || view == null) return false
        val subPageId = uri.getQueryParameterIgnoreCase(SUB_PAGE_ID)
        if (subPageId.isEmpty()) return false

        for (index in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(index) ?: continue
            val holder = recyclerView.getChildViewHolder(child) as? SubTabViewHolder ?: continue
            // The row's data is read from the item view's tag; rows without it are skipped, and
            // the first row listing the id wins.
            val uiData = holder.itemView.tag as? unnamed.SubTabUiData<*> ?: continue
            if (uiData.subTabList.any { it.origin.subPageId == subPageId }) {
                holder.setSubTabByPageId(subPageId)
                return true
            }
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The holders send their clicks to the view model and their navigation to this view's
        // events (a new stream for each view, so a recreated view replays none).
        val navigationEvents = MutableLiveData<NavigationEvent>()
        // A null adapter means the holders get no property and their events never reach this
        // screen.
        helper.adapter?.setCustomProperty(CustomHolderProperty(viewModel, navigationEvents))
        navigationEvents.observe(viewLifecycleOwner) { event -> onNavigationEvent(event) }

        helper.setSupportPullToRefresh { viewModel.refreshData() }
        // Auto loading is tied to the view model's hasNext, with loadData fetching the next page.
        helper.setSupportAutoLoad(viewModel.hasNext) { viewModel.loadData() }

        fragmentAction.observe(viewLifecycleOwner) { state -> onScreenUiState(state) }
    }

    /**
     * Null and unhandled events are ignored; a FragmentEvent is dropped when the fragment has no
     * activity.
     */
    private fun onNavigationEvent(event: NavigationEvent?) {
        when (event) {
            is NavigationEvent.PageEvent -> recyclerView.scrollToPositionWithOffset(event.position, event.offset)
            is NavigationEvent.FragmentEvent -> activity?.let { FragmentManagerUtils.addScreen(it, event.fragment) }
            else -> {}
        }
    }

    private fun onScreenUiState(state: ScreenUiState?) {
        // Without a DynamicCompositeFragment parent, the screen options are dropped, while
        // DataState popups are still queued.
        val host = parentFragment as? DynamicCompositeFragment
        when (state) {
            is ScreenUiState.ScreenNameState -> host?.screenName = state.screenNm
            is ScreenUiState.TitleState -> host?.setTitle(state.title)
            is ScreenUiState.CategoryListState -> host?.setCategory(state.ctgList)
            is ScreenUiState.ButtonListState -> host?.setTitleBtn(state.btnList)
            is ScreenUiState.DataState -> popupQueue.enqueue(state)
            else -> {}
        }
    }

    override fun onResumeOption() {
        super.onResumeOption()
        popupQueue.resume()
    }

    override fun onPauseOption() {
        super.onPauseOption()
        popupQueue.pause()
    }

    override fun onDestroyView() {
        // Cleared before super so queued popups are dropped while the view is still there.
        popupQueue.clear()
        super.onDestroyView()
    }
}
