/*
 * A plain ad view holder around a given root view, adding no behaviour of its own.
 */
package unnamed

import android.view.View

class RootViewHolder(rootView: View) : BaseAdViewHolder(rootView)
