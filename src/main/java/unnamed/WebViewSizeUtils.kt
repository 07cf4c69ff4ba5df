/*
 * Turns a page's content height into pixels for layout code; a null view gives 0.
 */
package unnamed

import android.view.View
import android.webkit.WebView

/** Sizes of a web view's page. */
object WebViewSizeUtils {

    /**
     * The height in pixels of the page shown in [view]: a web view's content height (in dp) in
     * pixels; any other view gives its own height.
     */
    @JvmStatic
    fun getDisplayHeight(view: View?): Int {
        if (view == null) {
            return 0
        }
        if (view is WebView) {
            // The converted float is rounded to the nearest pixel, so for example 500.5 gives 501.
            return Math.round(view.contentHeight.toPx())
        }
        return view.height
    }
}
