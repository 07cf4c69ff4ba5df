/*
 * Shows a test screen with a back button and a RecyclerView whose ExpandableTestAdapter is filled
 * with LinkGroup.values(). newInstance attaches arguments built from the top display mall. The
 * view is inflated and wired in onCreateView, and the data is fed in onViewCreated.
 */
package com.minolio.feature.test.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.minolio.base.presentation.BaseFragment
import unnamed.AdminSearchDebugSettingBinding
import unnamed.DisplayMallProvider
import unnamed.ExpandableTestAdapter
import unnamed.LayoutIds
import unnamed.LinkGroup

class StoreTestLandingFragment: BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): StoreTestLandingFragment {
            return StoreTestLandingFragment().apply {
                arguments = createBundle(DisplayMallProvider.getTopDisplayMall())
            }
        }
    }

    /**
     * Lazy and held by the fragment rather than the view, so one adapter outlives view recreation;
     * it is first built in setupRecyclerView.
     */
    private val adapter: ExpandableTestAdapter by lazy { ExpandableTestAdapter()}
    lateinit var binding: AdminSearchDebugSettingBinding


    private fun bindBackClick(){
        binding.ivBack.setOnClickListener { onBackPressed() }
    }

    private fun setupRecyclerView() {
        binding.rvTest.adapter = adapter
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // binding must be set before the two setup calls below, since both read it; reading it
        // earlier throws UninitializedPropertyAccessException.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.admin_search_debug_setting, container, false)
        setupRecyclerView()
        bindBackClick()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so the adapter is already attached to rvTest when the data
        // arrives.
        adapter.setData(LinkGroup.values())
    }

}
