/*
 * Shows a swipeable multi-item live commerce layer for a display mall, closed by tapping the
 * backdrop or the arrow. newInstance puts the mall and link URL into the arguments. onViewCreated
 * restores the URL from them, wires the views, then creates a LiveCommerceMultiPresenter with that
 * URL. loadData is forwarded to the presenter, and whatever list reaches updateMultiView is handed
 * to the vSwipe view, so the presenter must exist before data is requested.
 */
package com.minolio.base.presentation.main.livecommerce

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.common.layer.BaseLayerFragment
import com.minolio.base.presentation.main.presenter.LiveCommerceMultiPresenter
import unnamed.DisplayMall
import unnamed.FragmentLivecommerceMultiBinding
import unnamed.MultiViewContract
import unnamed.R
import unnamed.ViewPresenter

class LiveCommerceMultiFragment: BaseLayerFragment(), MultiViewContract {

    companion object {
        private const val ARG_LINK_URL = "linkUrl"

        fun newInstance(displayMall: DisplayMall, linkUrl: String): LiveCommerceMultiFragment {

            return LiveCommerceMultiFragment().apply {
                arguments = BaseFragment.createBundle(displayMall)
                // url is also kept in the arguments bundle so it survives recreation by the
                // system; onViewCreated hands it to the presenter.
                arguments?.putString(ARG_LINK_URL, linkUrl)
                url = linkUrl
            }
        }
    }

    var url = ""

    var presenter: ViewPresenter? = null

    private val binding: FragmentLivecommerceMultiBinding
        // The binding is taken on each use from the flRoot child of the current fragment view, so it
        // must not be touched before onCreateView returns a view.
        get() = view?.let { DataBindingUtil.bind<FragmentLivecommerceMultiBinding>(it.findViewById(R.id.flRoot)) }!!

    override fun getRootLayoutResId(): Int = R.layout.fragment_livecommerce_multi

    override fun getContainerView(inflater: LayoutInflater?, container: ViewGroup?): View? = null

    override fun getBodyContainerId(): Int = 0

    override fun getAboveView(inflater: LayoutInflater?, container: ViewGroup?): View?  = null

    override val enterAnimationDirection: String
        get() = "TOP"

    override val exitAnimationDirection: String
        get() = "BOTTOM"

    /**
     * Reads binding three times, so it may only run once the fragment view exists, as it does from
     * onViewCreated. Both the flRoot backdrop and ivArrow close the layer the same way through
     * onFinish.
     */
    fun initView() {
        binding.flRoot.setOnClickListener {
            onFinish()
        }
        binding.ivArrow.setOnClickListener {
            onFinish()
        }

        binding.vSwipe.initView(this, displayMall)
    }

    /**
     * presenter stays null until onViewCreated, so a call before that is silently dropped by the
     * safe call.
     */
    override fun loadData() {
        presenter?.loadData()
    }

    override fun updateView(vararg args: Any?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the argument is missing, url keeps its current value, which is empty by default.
        arguments?.getString(ARG_LINK_URL)?.let { url = it }
        initView()
        // The presenter is built after the url restore, so it always receives the restored value
        // rather than the empty default.
        presenter = LiveCommerceMultiPresenter(this, this, url)
    }

    override fun updateMultiView(data: ArrayList<*>) {
        // Each call passes the whole list to vSwipe; no merging happens here.
        binding.vSwipe.setData(data)
    }
}
