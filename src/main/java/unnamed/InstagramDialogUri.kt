/*
 * Builds the dialog URI for an action on the Instagram dialog authority and stores it in mUri when
 * the object is constructed.
 */
package unnamed

import android.net.Uri
import android.os.Bundle

class InstagramDialogUri constructor(action: String, parameters: Bundle?) :
    BaseDialogUri(action, parameters) {
    companion object {
        fun getURIForAction(action: String, parameters: Bundle?): Uri {
            // "oauth" maps to the fixed oauth/authorize path; any other action, e.g. share, goes
            // under the graph API version as <version>/dialog/share.
            return if (action == "oauth") {
                UriBuilder.buildUri(
                    InstagramConfig.getInstagramDialogAuthority(),
                    "oauth/authorize",
                    parameters
                )
            } else {
                UriBuilder.buildUri(
                    InstagramConfig.getInstagramDialogAuthority(),
                    (AppContextProvider.getGraphApiVersion() + "/dialog/" + action),
                    parameters
                )
            }
        }
    }

    init {
        // A null bundle becomes an empty one, so getURIForAction always receives a Bundle.
        val bundle = parameters ?: Bundle()
        mUri = getURIForAction(action, bundle)
    }
}
