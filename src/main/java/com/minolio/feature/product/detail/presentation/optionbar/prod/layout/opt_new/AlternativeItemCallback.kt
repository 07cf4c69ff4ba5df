/*
 * Passes the response of the alternative-item request sent by fetchOptnLink straight to the owning
 * ProdOptBarLayout through setAlternativeItem, even when the response is null.
 */
package com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.product.detail.data.entity.cmm.AlternativeItem
import unnamed.ResultCallback

internal class AlternativeItemCallback(private val layout: ProdOptBarLayout) : ResultCallback.EmptyResultCallback<BaseNetRequest<*>, GetCommonData<AlternativeItem>>() {
	override fun onResultSuccess(
		bCacheData: Boolean,
		request: BaseNetRequest<*>?,
		response: GetCommonData<AlternativeItem>?,
	) {
		layout.setAlternativeItem(response)
	}
}
