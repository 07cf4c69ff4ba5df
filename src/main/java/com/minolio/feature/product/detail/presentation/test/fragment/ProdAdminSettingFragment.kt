/*
 * Builds an admin debug menu from a data-binding layout and makes each row open a
 * ProdTestCaseFragment with its own config type string, which decides what that screen shows and
 * loads. The by-area row gets a click listener only when CdnTestDataHelper.validBuildTypeForTest()
 * is true, and is hidden otherwise.
 */
package com.minolio.feature.product.detail.presentation.test.fragment

import android.animation.AnimatorSet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.BaseFragment
import unnamed.AdminProdDebugSettingBinding
import unnamed.AnimationMutex
import unnamed.CdnTestDataHelper
import unnamed.DisplayMallProvider
import unnamed.FragmentManagerUtils
import unnamed.LayoutIds

class ProdAdminSettingFragment : BaseFragment() {

    private lateinit var binding : AdminProdDebugSettingBinding

    companion object {
        @JvmStatic
        fun newInstance(): ProdAdminSettingFragment {
            // No state is set beyond the arguments bundle built for the current top display mall.
            val bundle = createBundle(DisplayMallProvider.getTopDisplayMall())
            val fragment: ProdAdminSettingFragment = ProdAdminSettingFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    fun initView() {
        binding.ivBack.setOnClickListener { FragmentManagerUtils.back(activity) }
        // newInstance() with no argument uses its default config type "PROD_DETAIL".
        binding.lyTestCaseProd.setOnClickListener { FragmentManagerUtils.addScreen(SsgApplication.sActivityContext, ProdTestCaseFragment.newInstance()) }
        binding.lyTestCaseOptBar.setOnClickListener { FragmentManagerUtils.addScreen(SsgApplication.sActivityContext, ProdTestCaseFragment.newInstance("PROD_DETAIL_OPTION_BAR")) }
        if(CdnTestDataHelper.validBuildTypeForTest()){
            binding.lyTestCaseProdByArea.visibility = View.VISIBLE
            binding.lyTestCaseProdByArea.setOnClickListener { FragmentManagerUtils.addScreen(SsgApplication.sActivityContext, ProdTestCaseFragment.newInstance("PROD_DETAIL_BY_AREA")) }
        }else {
            binding.lyTestCaseProdByArea.visibility = View.GONE
        }
        binding.lyTestCaseProdReview.setOnClickListener { FragmentManagerUtils.addScreen(SsgApplication.sActivityContext, ProdTestCaseFragment.newInstance("PROD_REVIEW")) }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // binding must be assigned before initView runs, because initView reads the lateinit
        // binding and would throw UninitializedPropertyAccessException otherwise.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.admin_prod_debug_setting, container, false)
        initView()
        return binding.root
    }

    override fun onCreateEnterAnimation(mutex: AnimationMutex) {}
    override fun onCreateExitAnimation(): AnimatorSet? {return null}

}
