/*
 * Shows a makeup camera screen for a product. newInstance stores the item name, item list, uri and
 * log data in the arguments, and onCreate reads them back. applyBind passes them to the view
 * model, then builds a MakeUpCameraFragmentPresenter and binds its engine to the layout. The
 * lifecycle and activity-result callbacks forward to that presenter, so applyBind must run first:
 * reading the lateinit uiWorker before then throws.
 */
package com.minolio.feature.product.detail.presentation.selverel.makeup.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.minolio.feature.product.detail.presentation.common.cmm.data.PDLogData
import com.minolio.feature.product.detail.presentation.selverel.cmm.data.UiItemData
import com.minolio.feature.product.detail.presentation.selverel.makeup.viewmodel.SelverelMakeUpViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DisplayMall
import unnamed.FragmentSelverelMakeupBinding
import unnamed.LayoutIds
import unnamed.MakeUpCameraFragmentPresenter
import unnamed.getLogData

@AndroidEntryPoint
class SelverelMakeUpFragment : Hilt_SelverelMakeUpFragment<SelverelMakeUpViewModel, FragmentSelverelMakeupBinding>() {

    lateinit var uiWorker: MakeUpCameraFragmentPresenter
    /**
     * newInstance fills these fields and also keeps them in the arguments, from which onCreate reads
     * them back; applyBind reads them.
     */
    lateinit var itemNm: String
    lateinit var uItemList: ArrayList<UiItemData>
    var uri: Uri? = null
    lateinit var dispSiteNo: String
    lateinit var initLogData: PDLogData

    override val viewModel: SelverelMakeUpViewModel by viewModels()

    override val layoutResId: Int
        get() = LayoutIds.fragment_selverel_makeup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment made again by the system keeps only its arguments, so the values newInstance
        // set are read back from them.
        arguments?.getString("sm_item_nm")?.let { itemNm = it }
        arguments?.getParcelableArrayList<UiItemData>("sm_item_list")?.let { uItemList = it }
        // dispSiteNo is always taken from the log data's siteNo, so the two are restored together
        // or not at all.
        arguments?.getParcelable<PDLogData>("sm_init_log_data")?.let { initLogData = it; dispSiteNo = it.siteNo }
        // Unlike the other fields, uri is nullable and simply stays null when the argument is
        // absent.
        uri = arguments?.getParcelable("sm_uri")
    }

    override fun loadData() {
        viewModel.loadInit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the presenter after the base class has handled it.
        uiWorker.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // The presenter is released before the base class tears down, mirroring onResume, where
        // the base class runs first.
        uiWorker.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        uiWorker.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        uiWorker.onResume()
    }

    override fun applyBind(bView: FragmentSelverelMakeupBinding, viewModel: SelverelMakeUpViewModel) {

        viewModel.initData(
            displayMall,
            itemNm,
            uItemList,
            dispSiteNo
        )
        // The presenter gets the bound view, the initialised view model, the uri and log data
        // built from initLogData with a fixed label.
        uiWorker = MakeUpCameraFragmentPresenter(this, bView, viewModel, uri, getLogData(this, initLogData, "메이크핏"))
        bView.vm = viewModel
        bView.engine = uiWorker.makeUpEngine

    }

    companion object {
        @JvmStatic
        fun newInstance(
            displayMall: DisplayMall?,
            itemNm: String?,
            uItemList: ArrayList<UiItemData>?,
            uri: Uri?,
            initLogData: PDLogData
        ): SelverelMakeUpFragment? {

            var fragment: SelverelMakeUpFragment? = null
            // Returns null unless displayMall, itemNm and uItemList are all non-null; a null uri
            // is still accepted.
            if (displayMall != null && itemNm != null && uItemList != null) {
                fragment = SelverelMakeUpFragment().also {
                    it.arguments = createBundle(displayMall).apply {
                        putString("sm_item_nm", itemNm)
                        putParcelableArrayList("sm_item_list", uItemList)
                        putParcelable("sm_uri", uri)
                        putParcelable("sm_init_log_data", initLogData)
                    }
                    // The fields are also set directly, so they hold values before onCreate reads
                    // the arguments.
                    it.itemNm = itemNm
                    it.uItemList = uItemList
                    it.uri = uri
                    it.dispSiteNo = initLogData.siteNo
                    it.initLogData = initLogData

                }

            }

            return fragment
        }
    }
}
