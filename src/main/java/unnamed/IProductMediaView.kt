/*
 * findViewById is generic and nullable, so callers choose the view type and must handle an id that
 * is not found.
 */
package unnamed

import android.content.Context
import android.view.View

/**
 * What [ProductMediaHelper] needs of a product media view: its context and its child views.
 * A View already provides both, so an implementing view declares nothing itself.
 */
interface IProductMediaView {
    fun getContext(): Context

    fun <T : View> findViewById(id: Int): T?
}
