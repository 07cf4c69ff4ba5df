/*
 * Shows a one-button alert built on SsgApplication.sActivityContext, logging the title and message
 * first.
 */
package unnamed

import com.minolio.base.SsgApplication

object PopupHelper {
    @JvmStatic
    fun showPopup(message: String) {
        // An empty title routes to the branch that builds the dialog without a title.
        showPopup(Pair("", message))
    }

    @JvmStatic
    fun showPopup(pair: Pair<String, String>) {
        AppLogger.d("DEVUSER >> observe >> showPopup >> ${pair.first}, ${pair.second}")
        
        // Any non-empty title is shown, even whitespace.
        if (pair.first.isNotEmpty()) {
            AlertDialogBuilder(SsgApplication.sActivityContext)
                .setTitle(pair.first)
                .setMessage(pair.second)
                .setPositiveButton(StringResourceIds.ok)
                .show()
        } else {
            AlertDialogBuilder(SsgApplication.sActivityContext)
                .setMessage(pair.second)
                .setPositiveButton(StringResourceIds.ok)
                .show()
        }
    }
}
