package com.minolio.feature.product.detail.presentation.selverel.hair.view

import android.content.Intent
import android.net.Uri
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
    lateinit var uiWorker: HairTryOnPresenter

    lateinit var itemNm : String
    lateinit var uItemList : ArrayList<UiItemData>
    var uri : Uri? = null
    lateinit var dispSiteNo: String
    lateinit var initLogData: PDLogData

    override fun applyBind(bView: SelverelHairBinding, viewModel: SelverelHairViewModel) {
        // itemNm, uItemList and dispSiteNo are set only by newInstance, so a fragment built any
        // other way fails here on an uninitialized lateinit.
        viewModel.initData(displayMall, itemNm, uItemList, dispSiteNo)
        bView.apply {
            vm = viewModel
        }
        uiWorker = HairTryOnPresenter(this, bView, viewModel, uri, getLogData(this, initLogData, "메이크핏"))
    }

    /**
     * uiWorker is assigned in applyBind, so a result arriving before binding would hit an
     * uninitialized lateinit.
     */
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
                SelverelHairFragment().apply {
                    arguments = BaseFragment.createBundle(displayMall)
                    // These values are held only as fields, not in arguments, so a recreated
                    // fragment does not get them back.
                    this.itemNm = itemNm
                    this.uItemList = uItemList
                    this.uri = uri
                    this.dispSiteNo = initLogData.siteNo
                    this.initLogData = initLogData
                }
            } else {
                null
            }
    }
}
