/*
 * Shows a list of product test cases for one config type string. newInstance sets the string, and
 * onCreate restores it from the arguments. In onViewCreated, setupTitleBar uses it to pick the
 * title, and loadTestCases uses it to pick one of four request classes. Each request sends the top
 * display mall's site number and passes a non-empty datas list to the shared adapter. A type
 * matching none of the four strings leaves the title unset, sends no request and leaves the list
 * empty.
 */
package com.minolio.feature.product.detail.presentation.test.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.presentation.BaseFragment
import com.minolio.feature.product.detail.data.datastore.config.ReqAdmSettingProdTestCaseConfig
import com.minolio.feature.product.detail.data.datastore.config.ReqCdnOptionBarTestCaseConfig
import com.minolio.feature.product.detail.data.datastore.config.ReqCdnProdByAreaTestCaseConfig
import com.minolio.feature.product.detail.data.entity.cdn.GetProdTestCaseConfig
import com.minolio.feature.product.review.data.datastore.ReqCdnReviewTestCaseConfig
import unnamed.AdminProdTestCaseBinding
import unnamed.ButtonClickListener
import unnamed.DisplayMallProvider
import unnamed.LayoutIds
import unnamed.NetRequest
import unnamed.ProdTestCaseAdapter

class ProdTestCaseFragment: BaseFragment() {

    /**
     * lateinit: a fragment made without newInstance and without a "configType" argument throws
     * UninitializedPropertyAccessException when setupTitleBar reads it.
     */
    lateinit var configType: String

    companion object {
        /**
         * Only "PROD_DETAIL", "PROD_DETAIL_OPTION_BAR", "PROD_REVIEW" and "PROD_DETAIL_BY_AREA"
         * are matched below; other values produce a screen with no title and no data.
         */
        fun newInstance(configType : String = "PROD_DETAIL"): ProdTestCaseFragment {
            val bundle = createBundle(DisplayMallProvider.getTopDisplayMall())
            val fragment: ProdTestCaseFragment = ProdTestCaseFragment()
            // configType is kept in the field and in the arguments, so a fragment the system
            // recreates can restore it in onCreate.
            fragment.configType = configType
            fragment.arguments = bundle
            fragment.arguments?.putString("configType", configType)

            return fragment
        }
    }

    /**
     * Binds lazily to requireView(), so the first access must come after onCreateView has returned
     * the inflated layout; here that first access is in setupTitleBar, called from onViewCreated.
     */
    private val vBinding: AdminProdTestCaseBinding by lazy {
        AdminProdTestCaseBinding.bind(requireView())
    }

    /**
     * One adapter per fragment instance, attached in setupRecyclerView and filled by whichever
     * request loadTestCases sends.
     */
    private val adapter = ProdTestCaseAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments lack the key, configType keeps whatever newInstance assigned.
        arguments?.getString("configType")?.let { configType = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.admin_prod_test_case, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Title bar and RecyclerView are set up before loadTestCases, so the adapter is already
        // attached to rvTest whenever a response reaches setData.
        setupTitleBar()
        setupRecyclerView()
        loadTestCases()
    }

    private fun setupRecyclerView() {
        vBinding.rvTest.adapter = adapter
    }

    private fun setupTitleBar() {
        vBinding.vTitleBar.apply {
            // No else branch: an unknown configType leaves the title bar's default title.
            when(configType) {
                "PROD_DETAIL_OPTION_BAR" -> {
                    setTitle("옵션바 테스트 케이스")
                }
                "PROD_DETAIL" -> {
                    setTitle("상품상세 월별 테스트 케이스")
                }
                "PROD_REVIEW" -> {
                    setTitle("리뷰 테스트 케이스")
                }
                "PROD_DETAIL_BY_AREA" -> {
                    setTitle("지정 영역만 테스트 데이터로 노출")
                }
            }

            // buttonType and data are ignored, so any button the title bar reports goes back.
            addCallback(object : ButtonClickListener {
                override fun onClickButton(buttonType: String, data: Any?) {
                    onBackPressed()
                }
            })
        }
    }

    private fun loadTestCases() {
        // The four branches differ only in the request class; each sends ViewSiteParam with the
        // top display mall's siteNo, plus the same null and false arguments, and no type runs more
        // than one request.
        when(configType) {
            "PROD_DETAIL_OPTION_BAR" -> {
                ReqCdnOptionBarTestCaseConfig().send(
                    BaseNetRequest.ViewSiteParam( DisplayMallProvider.getTopDisplayMall().siteNo),null,false, object : NetRequest.NetRequestCallback<ReqCdnOptionBarTestCaseConfig, GetProdTestCaseConfig>() {
                        override fun onResultSuccess(
                            bCacheData: Boolean,
                            request: ReqCdnOptionBarTestCaseConfig,
                            response: GetProdTestCaseConfig
                        ) {
                            // A null or empty datas list skips setData, so the list keeps its
                            // previous content, which is empty on first load; only onResultSuccess
                            // is overridden, so no failure handling happens here.
                            response.datas?.let {
                                if(it.size > 0) {
                                    adapter.setData(it)
                                }
                            }
                        }
                    })
            }
            "PROD_DETAIL" -> {
                ReqAdmSettingProdTestCaseConfig().send(
                    BaseNetRequest.ViewSiteParam( DisplayMallProvider.getTopDisplayMall().siteNo),null,false, object : NetRequest.NetRequestCallback<ReqAdmSettingProdTestCaseConfig, GetProdTestCaseConfig>() {
                        override fun onResultSuccess(
                            bCacheData: Boolean,
                            request: ReqAdmSettingProdTestCaseConfig,
                            response: GetProdTestCaseConfig
                        ) {
                            response.datas?.let {
                                if(it.size > 0) {
                                    adapter.setData(it)
                                }
                            }

                        }
                    })
            }
            "PROD_REVIEW" -> {
                ReqCdnReviewTestCaseConfig().send(
                    BaseNetRequest.ViewSiteParam( DisplayMallProvider.getTopDisplayMall().siteNo),null,false, object : NetRequest.NetRequestCallback<ReqCdnReviewTestCaseConfig, GetProdTestCaseConfig>() {
                        override fun onResultSuccess(
                            bCacheData: Boolean,
                            request: ReqCdnReviewTestCaseConfig,
                            response: GetProdTestCaseConfig
                        ) {
                            response.datas?.let {
                                if(it.size > 0) {
                                    adapter.setData(it)
                                }
                            }

                        }
                    })
            }
            "PROD_DETAIL_BY_AREA" -> {
                ReqCdnProdByAreaTestCaseConfig().send(
                    BaseNetRequest.ViewSiteParam( DisplayMallProvider.getTopDisplayMall().siteNo),null,false, object : NetRequest.NetRequestCallback<ReqCdnProdByAreaTestCaseConfig, GetProdTestCaseConfig>() {
                        // Same handling as the other branches: only a non-null, non-empty datas
                        // list reaches the adapter.
                        override fun onResultSuccess(bCacheData: Boolean, request: ReqCdnProdByAreaTestCaseConfig, response: GetProdTestCaseConfig) {
                            response.datas?.let {
                                if(it.size > 0) {
                                    adapter.setData(it)
                                }
                            }
                        }

                    })
            }
        }

    }
}
