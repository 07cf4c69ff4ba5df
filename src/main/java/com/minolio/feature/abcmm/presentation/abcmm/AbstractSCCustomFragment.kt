/*
 * Base fragment whose subclass builds the view through a ViewBinding it supplies. After view
 * creation, a non-null recyclerView is wrapped in a RecyclerViewController, and a non-null
 * viewModel is handed to SettingInitializer together with this fragment and that controller, which
 * may still be null. On a configuration change it recalculates the grid column count and notifies
 * the view model and adapter only when the count changes. onCreateView has to run before anything
 * reads binding.
 */
package com.minolio.feature.abcmm.presentation.abcmm

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.minolio.feature.abcmm.presentation.abcmm.vm.SCViewModel

import unnamed.RecyclerViewController
import unnamed.SettingInitializer
import unnamed.isUniversal

abstract class AbstractSCCustomFragment<BindingView : ViewBinding> : SCBaseFragment() {

    /**
     * Stays null until onViewCreated, and stays null for good when recyclerView is null; only this
     * class can assign it.
     */
    var helper: RecyclerViewController? = null
        private set
    var extraData: Any? = null

    lateinit var binding: BindingView

    abstract val recyclerView: RecyclerView?
    abstract val viewModel: SCViewModel?

    abstract fun onCreateBindView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): BindingView

    /**
     * Final so every subclass goes through onCreateBindView, which sets the lateinit binding;
     * reading binding earlier throws UninitializedPropertyAccessException.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = onCreateBindView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView?.let {
            this.helper = RecyclerViewController(
                it,
                this,
                getPresenter5(),
                isUniversalMode()
            )
        }
        viewModel?.let {
            SettingInitializer.initSetting(it, this, helper)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Configuration changes can arrive before the view exists or after it is destroyed, and
        // there is no list to resize then.
        view ?: return

        // Grid span count follows the universal (tablet) layout: 4 columns there, 2 otherwise
        recyclerView?.layoutManager?.let { layoutManager ->
            (layoutManager as? GridLayoutManager)?.let { gridLayoutManager ->
                val oldSpanCount = gridLayoutManager.spanCount
                val spanCount = when  {
                    // Both checks must be true to get 4 columns; if either is false the grid gets
                    // 2.
                    isUniversalMode() && isUniversal() -> {
                        4
                    }
                    else -> {
                        2
                    }
                }
                // Example: a grid at 2 columns that now evaluates to 4 is resized and notified,
                // while a repeated change that still gives 4 does nothing.
                if (oldSpanCount != spanCount) {
                    gridLayoutManager.spanCount = spanCount
                    viewModel?.onConfigurationChanged()
                    helper?.let {
                        it.adapter?.onConfigurationChanged()
                    }
                }
            }
        }
    }
}
