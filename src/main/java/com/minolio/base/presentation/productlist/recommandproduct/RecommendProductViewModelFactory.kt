/*
 * Builds RecommendProductViewModel from the fragment's repository and passes the fragment as its
 * bridge callback. It then copies the remaining cart amount, shipping type and delivery type from
 * the fragment arguments, each defaulting to an empty string.
 */
package com.minolio.base.presentation.productlist.recommandproduct

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.minolio.base.presentation.productlist.recommandproduct.viewmodel.RecommendProductViewModel
import unnamed.UnitTextInfo

class RecommendProductViewModelFactory(private val fragment: RecommendProductFragment) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(aClass: Class<T>): T {
        val viewModel = RecommendProductViewModel(fragment.repository, fragment)
        // With no arguments, the three fields keep their empty defaults and nothing is added to
        // the log data.
        fragment.arguments?.let {
            viewModel.remainPrice = it.getString("cartRemainAmt", "")
            viewModel.shppType = it.getString("shppType", "")
            viewModel.deliveryType = it.getString("deliveryType", "")
            fragment.logData?.tarea_dtl_info?.addUnitText(
                UnitTextInfo("text", viewModel.deliveryType)
            )
        }
        return viewModel as T
    }
}
