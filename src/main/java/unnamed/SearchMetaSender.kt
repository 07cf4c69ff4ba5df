/*
 * Builds a Bundle of three string parameters and logs it once through AppEventsLogger for the
 * application context. Nothing is returned and no state is kept between calls. A null url or an
 * absent query is sent as an empty string, while siteNo goes out as the mall gives it.
 */
package unnamed

import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.minolio.base.SsgApplication

/**
 * Sends a search request that the server marked as a Meta target (metaYn "Y", see
 * SearchKeyInMetaProcessor) to Meta as a "searched" app event through AppEventsLogger, as
 * CommerceEvents sends the commerce events: the searched words (the request's "query"; the key-in
 * page has none), the request path and the mall's site number.
 */
object SearchMetaSender {

    @JvmStatic
    fun sendMeta(url: String?, displayMall: DisplayMall, params: RequestParams) {
        // As in CommerceEvents, a failure while logging is printed and swallowed so the search
        // result still reaches the caller.
        try {
            val parameters = Bundle()
            parameters.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, params.getString("query").orEmpty())
            // not in the code: the names of the two custom parameters (the request's own field names)
            parameters.putString("url", url.orEmpty())
            parameters.putString("siteNo", displayMall.siteNo)

            // A new logger is made on every call; none is kept here.
            AppEventsLogger.newLogger(SsgApplication.getContext())
                .logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, parameters)
        } catch (e: Exception) {
            // Only Exception subclasses are caught; an Error still reaches the caller.
            e.printStackTrace()
        }
    }
}
