/*
 * Builds a fragment's view from a binding that the subclass supplies, then connects an optional
 * list controller and view model once the view exists. onCreateView stores whatever
 * onCreateBindView returns, so binding is usable only from that point on. onViewCreated then
 * creates the controller only when recyclerView is non-null and passes it, possibly null, to the
 * view model's initSetting.
 */
package com.minolio.base.presentation.common.recycler.dynamic.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.common.recycler.dynamic.vm.GlobalViewModel
import unnamed.ListLayoutController
import unnamed.initSetting

/**
ViewBinding으로 화면을 구성하고, RecyclerView가 있으면 ListLayoutController를 만들어 사용하는 객체입니다.
 */
abstract class AbstractGlobalCustomFragment<BindingView: ViewBinding>: BaseFragment(){
    var helper: ListLayoutController? = null
    lateinit var binding: BindingView

    abstract val viewModel: GlobalViewModel?
    abstract val recyclerView: RecyclerView?

    abstract fun onCreateBindView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): BindingView
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = onCreateBindView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView?.let {
            // The controller is created before initSetting so that the view model receives it;
            // with no recycler view, helper stays null.
            helper = ListLayoutController(it, this, getPresenter5(), isUniversalMode())
        }
        viewModel?.let {
            it.initSetting(this, helper)
        }
    }
}
