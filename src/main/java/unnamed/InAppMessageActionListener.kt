/*
 * Receives in-app message actions split into four kinds: custom event, other URL, close and
 * newsfeed. Each receives the message, its URL and a query Bundle.
 */
package unnamed

import android.os.Bundle

interface InAppMessageActionListener {
    fun onCustomEventAction(
        inAppMessage: InAppMessage,
        url: String,
        queryBundle: Bundle
    )

    fun onOtherUrlAction(
        inAppMessage: InAppMessage,
        url: String,
        queryBundle: Bundle
    )

    fun onCloseAction(
        inAppMessage: InAppMessage,
        url: String,
        queryBundle: Bundle
    )

    fun onNewsfeedAction(
        inAppMessage: InAppMessage,
        url: String,
        queryBundle: Bundle
    )
}
