/*
 * Handles the main product-info response. The loading view is hidden first on every emission, even
 * null. A success with a payload passes it to presenter.setData. A missing payload or an error
 * entity shows the server message in an alert.
 */
package com.minolio.feature.product.detail.presentation.cmpt.presenter

import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.product.detail.data.entity.detail.PDInfo
import unnamed.NetResult
import kotlinx.coroutines.flow.FlowCollector

class PDInfoObserver(private val presenter: CmptDetailPresenter) : FlowCollector<NetResult<GetCommonData<PDInfo>>?> {
    override suspend fun emit(value: NetResult<GetCommonData<PDInfo>>?) {
        presenter.view.hideLoadingView()
        if (value is NetResult.Success) {
            val data = value.data
            if (data != null) {
                val result = data.getData()
                if (result == null) {
                    presenter.view.showAlertMessage(data.msg, true)
                    return
                }
                presenter.setData(result)
            }
        } else if (value is NetResult.Error) {
            // The error object is cast to the common response type only to read its message; a
            // null error shows no alert.
            @Suppress("UNCHECKED_CAST")
            val entity = value.error as GetCommonData<PDInfo?>?
            if (entity != null) {
                presenter.view.showAlertMessage(entity.msg, true)
            }
        }
    }
}
