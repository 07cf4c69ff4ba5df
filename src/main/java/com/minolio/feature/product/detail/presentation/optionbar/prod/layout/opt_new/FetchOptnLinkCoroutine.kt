/*
 * Launches a coroutine that splits the option link URL into an API path and parameters, then sends
 * the request and routes the result to AlternativeItemCallback.
 */
package com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.ReqCustomApiPath
import com.minolio.feature.product.detail.data.entity.cmm.optionbar.OptnEtcLinkInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.getPathNParameters

//OptnEtcLink 호출
internal fun CoroutineScope.fetchOptnLink(info: OptnEtcLinkInfo, layout: ProdOptBarLayout) = launch {
	val pair = getPathNParameters(info.optnEtcLinkInfoUrl)
	// When no path is parsed, nothing is sent and the layout stays unchanged.
	pair.first?.let { apiPath ->
		ReqCustomApiPath(apiPath).send(
			BaseNetRequest.ViewSiteParam(layout.siteNo),
			pair.second,
			AlternativeItemCallback(layout)
		)
	}
}
