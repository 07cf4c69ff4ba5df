/*
 * Forwards an advert request to BaseNetRequest.send, passing the view-site parameter, request
 * parameters, both flags and both callbacks in the order send takes them.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest

/**
 * 광고용 전시 시퀀스를 처리하기 위한 유틸.
 */
class AdvertSender {

    companion object {

        /**
         * [displayMall]은 요청에 전달되지 않는다.
         * @see [BaseNetRequest.send]
         */
        @JvmStatic
        @JvmOverloads
        fun sendByAdvert(
            request: BaseNetRequest<*>,
            displayMall: DisplayMall? = null,
            mdParam: BaseNetRequest.ViewSiteParam? = null,
            params: RequestParams? = null,
            ssgNetTaskListener: ResultCallback<*, *>? = null,
            netTaskListener: NetCallback<*>? = null,
            sync: Boolean? = false,
            bShowRetryDialog: Boolean? = false,
        ) {
            // A null sync is sent as false, but a null bShowRetryDialog is sent as true; when left
            // out, both arrive as false.
            request.send(
                mdParam,
                params,
                sync ?: false,
                bShowRetryDialog ?: true,
                ssgNetTaskListener,
                netTaskListener,
            )

        }
    }
}
