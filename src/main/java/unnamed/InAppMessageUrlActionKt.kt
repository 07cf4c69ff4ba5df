/*
 * Top-level URL callbacks for in-app messages; handleUrl has an empty body, and each of the three
 * predicates returns false whatever the view, message, URL or query bundle.
 */
package unnamed

import android.os.Bundle

fun handleUrl(view: InAppMessageView?, inAppMessage: InAppMessage, url: String, queryBundle: Bundle) {
}

fun shouldOverrideUrlLoading(view: InAppMessageView?, inAppMessage: InAppMessage, url: String, queryBundle: Bundle): Boolean {
    return false
}

fun shouldDismissOnUrl(view: InAppMessageView?, inAppMessage: InAppMessage, url: String, queryBundle: Bundle): Boolean {
    return false
}

fun shouldTrackUrlClick(view: InAppMessageView?, inAppMessage: InAppMessage, url: String, queryBundle: Bundle): Boolean {
    return false
}
