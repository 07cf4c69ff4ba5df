/*
 * Holds a size, a layout resource id and a binder together as one value.
 */
package unnamed

import androidx.annotation.LayoutRes

data class DayConfig constructor(val size: DaySize, @LayoutRes val dayViewRes: Int, val viewBinder: ViewBinder<ViewHolder>)
