/*
 * Open base that keeps one View for subclasses to build on.
 */
package unnamed

import android.view.View

open class ViewHolder(val view: View)
