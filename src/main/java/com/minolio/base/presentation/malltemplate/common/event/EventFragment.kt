/*
 * Fragment that builds EventViewModel by hand, passing the Hilt-injected EventApi and the fragment
 * itself. When the view is created, it gives the view model to the helper's adapter as a custom
 * property and wires pull-to-refresh to refreshData. It then starts collecting eventChannelFlow,
 * tied to the view lifecycle. The repository must be injected before the view model is first read.
 */
package com.minolio.base.presentation.malltemplate.common.event

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.minolio.base.presentation.malltemplate.common.event.viewmodel.EventViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.EventApi
import unnamed.ViewModelProperty

@AndroidEntryPoint
class EventFragment : Hilt_EventFragment() {

    @Inject
    lateinit var repository: EventApi

    override fun isUniversalMode(): Boolean = false

    /**
     * The delegate is lazy, so the factory runs on first access in onViewCreated, after Hilt has
     * injected repository.
     */
    override val viewModel: EventViewModel by viewModels {
        EventViewModelFactory(this)
    }

    fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs without re-dispatching when the caller is already on the main thread.
            withContext(Dispatchers.Main.immediate) {
                launch {
                    // Collection stops when the view lifecycle falls below CREATED.
                    repeatOnLifecycle(Lifecycle.State.CREATED) {
                        viewModel.eventChannelFlow.collect {
                        }
                    }
                }
            }
        }
    }

    private class EventViewModelFactory(private val fragment: EventFragment) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(aClass: Class<T>): T {
            // aClass is ignored, so this factory may only be used where EventViewModel is
            // requested.
            return EventViewModel(fragment.repository, fragment) as T
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        helper.adapter?.setCustomProperty(ViewModelProperty(viewModel))
        helper.setSupportPullToRefresh {
            viewModel.refreshData()
        }
        // Called after the helper is set up, so refreshes and events both target the same view
        // model.
        observeEvents()
    }
}
