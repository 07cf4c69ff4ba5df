/*
 * Action that accepts data only when isArgCountInBounds(1) holds and argument 0 is a string. That
 * first argument is turned into a URI action through the deeplink handler registry and then
 * opened.
 */
package unnamed

import android.content.Context

object UriActionHandler : BrazeAction() {

    override fun isValid(data: ActionArgs): Boolean {
        return data.isArgCountInBounds(1) && data.isArgString(0)
    }

    override fun run(context: Context, data: ActionArgs) {
        val handler = DeeplinkHandlerRegistry.getInstance()
        val uriAction = handler.createUriActionFromUrlString(
            data.firstArg.toString(),
            null,
            true,
            data.channel
        )

        // When no URI action could be built, nothing is opened.
        uriAction?.let {
            handler.gotoUri(context, it)
        }
    }
}
