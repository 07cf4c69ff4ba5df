/*
 * A view holder that adds nothing to BaseAdViewHolder.
 */
package unnamed

import android.view.View

class SimpleMenuViewHolder(rootView: View) : BaseAdViewHolder(rootView)
