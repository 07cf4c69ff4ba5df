/*
 * Hosts the hair try-on screen. newInstance returns null if the mall, item name or item list is
 * missing. Otherwise it stores those values, the uri and the log data both in fields and in the
 * argument bundle. onCreate reads the bundle back, and applyBind feeds the view model and binding
 * and builds the HairTryOnPresenter. Activity results are then forwarded to that presenter.
 */
package com.minolio.feature.product.detail.presentation.selverel.hair.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.minolio.base.presentation.BaseFragment
import com.minolio.feature.product.detail.presentation.common.cmm.data.PDLogData
import com.minolio.feature.product.detail.presentation.selverel.cmm.data.UiItemData
import com.minolio.feature.product.detail.presentation.selverel.hair.viewmodel.SelverelHairViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DisplayMall
import unnamed.HairTryOnPresenter
import unnamed.LayoutIds
import unnamed.SelverelHairBinding
import unnamed.getLogData

@AndroidEntryPoint
class SelverelHairFragment :
    Hilt_SelverelHairFragment<SelverelHairViewModel, SelverelHairBinding>() {

    override val viewModel: SelverelHairViewModel by viewModels()
    override val layoutResId: Int
        get() = LayoutIds.fragment_selverel_hair
    /**
     * Assigned only in applyBind, which has to run before onActivityResult forwards results to it.
     */
    lateinit var uiWorker: HairTryOnPresenter

    lateinit var itemNm : String
    lateinit var uItemList : ArrayList<UiItemData>
    var uri : Uri? = null
    lateinit var dispSiteNo: String
    lateinit var initLogData: PDLogData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment made again by the system keeps only its arguments, so the values newInstance
        // set are read back from them.
        arguments?.getString("sh_item_nm")?.let { itemNm = it }
        arguments?.getParcelableArrayList<UiItemData>("sh_item_list")?.let { uItemList = it }
        // The site number is taken from the log data, so dispSiteNo and initLogData are restored
        // together.
        arguments?.getParcelable<PDLogData>("sh_init_log_data")?.let { initLogData = it; dispSiteNo = it.siteNo }
        // The uri is optional, so unlike the lateinit fields it is assigned even when absent and
        // becomes null.
        uri = arguments?.getParcelable("sh_uri")
    }

    override fun applyBind(bView: SelverelHairBinding, viewModel: SelverelHairViewModel) {
        // itemNm, uItemList and dispSiteNo come from newInstance or its arguments, so a fragment
        // built any other way fails here on an uninitialized lateinit.
        viewModel.initData(displayMall, itemNm, uItemList, dispSiteNo)
        bView.apply {
            vm = viewModel
        }
        // The presenter gets the fragment, the binding, the view model, the optional uri and log
        // data built from the initial log data with a fixed screen label.
        uiWorker = HairTryOnPresenter(this, bView, viewModel, uri, getLogData(this, initLogData, "메이크핏"))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        uiWorker.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            displayMall : DisplayMall?
            , itemNm : String?
            , uItemList : ArrayList<UiItemData>?
            , uri : Uri?
            , initLogData: PDLogData): SelverelHairFragment? =
            if(displayMall != null && itemNm != null && uItemList != null) {
                // Fields are set directly as well as in the bundle, so the instance holds its
                // values before onCreate runs. onCreate later overwrites them with the same
                // values.
                SelverelHairFragment().apply {
                    arguments = BaseFragment.createBundle(displayMall).apply {
                        putString("sh_item_nm", itemNm)
                        putParcelableArrayList("sh_item_list", uItemList)
                        putParcelable("sh_uri", uri)
                        putParcelable("sh_init_log_data", initLogData)
                    }
                    this.itemNm = itemNm
                    this.uItemList = uItemList
                    this.uri = uri
                    this.dispSiteNo = initLogData.siteNo
                    this.initLogData = initLogData
                }
            } else {
                // Null signals that displayMall, itemNm or uItemList was missing. A null uri alone
                // does not stop creation.
                null
            }
    }
}
