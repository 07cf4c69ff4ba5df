/*
 * Implementers must handle a null data argument as well as a present one.
 */
package unnamed

import android.view.View

/**
 * Click on an expanded mapper item (child_expand layout): the binding hands over the clicked view
 * and its SCMapperData, which may be null.
 */
interface ClickCallback2 {
    fun onClick(view: View, data: SCMapperData?)
}
