/*
 * Opens a URL given as an action argument. isValid accepts one or two arguments with a string
 * first; run builds a URI action from that argument and opens it, and does nothing when no action
 * is built.
 */
package unnamed

import android.content.Context

object GotoUrlAction : BrazeAction(null) {
    override fun isValid(args: ActionArgs): Boolean {
        return args.isArgCountInBounds(argCountRange = 1..2)
                && args.isArgString(0)
    }

    override fun run(
        context: Context,
        args: ActionArgs
    ) {
        val urlString = args.firstArg.toString()
        val brazeFactory = UriActionProvider.getInstance()
        val action = brazeFactory.createUriActionFromUrlString(
            urlString, null, false, args.channel
        )
        if (action != null) {
            brazeFactory.gotoUri(context, action)
        }
    }
}
