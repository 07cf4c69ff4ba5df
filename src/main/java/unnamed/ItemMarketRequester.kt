/*
 * Fetches item market data for a product detail screen through AdvertSender and hands it to an
 * ItemMarketListener. Every request first clears pending work on the single shared ReqItemMarket.
 * It then stores the URL and turns the URL's parameters into the request body; an empty URL sends
 * nothing.
 */
package unnamed

import android.text.TextUtils
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.presentation.AbstractPresenter
import com.minolio.feature.product.detail.data.datastore.ReqItemMarket
import com.minolio.feature.product.detail.data.entity.cmm.itemmarket.GetItemMarket

// 상품 상세 - 아이템 마켓 api 요청부분
class ItemMarketRequester(
	private val presenter: AbstractPresenter<*>,
	private val responseCallback: ItemMarketListener
) {
	private val itemMarketRequest = ReqItemMarket()
	/**
	 * This holds the last requested URL; fetchItemMarket checks this field, not its argument, for
	 * emptiness.
	 */
	private var currentUrl: String? = null


	fun requestItemMarketData(itemMaktUrl: String?) {
		// Removes any task left on the shared request before it is reused.
		reset()

		currentUrl = itemMaktUrl
		fetchItemMarket(itemMaktUrl)
	}


	/** 아이템 마켓 정보를 가져오기 위한 서버요청 */
	private fun fetchItemMarket(itemMaktUrl: String?) {
		if (TextUtils.isEmpty(currentUrl)) return

		val params = RequestParams.create()
		// 전달된 url로 파라미터를 분류해서 요청해야함
		params.putAll(getParametersFromUrl(itemMaktUrl) as Map<String, Any>)

		// 서버요청
		AdvertSender.sendByAdvert(
			itemMarketRequest,
			presenter.displayMall,
			BaseNetRequest.ViewSiteParam(presenter.displayMall.siteNo),
			params,
			object :
				ResultCallback.EmptyResultCallback<ReqItemMarket, GetCommonData<GetItemMarket>>() {
				override fun onResultSuccess(
					bCacheData: Boolean,
					request: ReqItemMarket?,
					response: GetCommonData<GetItemMarket>?,
				) {
					if (response == null) return
					// A null response or null data ends here without calling the listener.
					val item = response.data ?: return

					responseCallback.onItemMarket(item.itemSsgColect)
				}
			},
			DefaultItemMarketCallback(),
			false,
			false
		)
	}

	fun reset() {
		// Acts on itemMarketRequest, the instance each fetch sends.
		itemMarketRequest.removeTask()
	}

	private class DefaultItemMarketCallback : NetCallback.EmptyNetCallback<Any>()
}
