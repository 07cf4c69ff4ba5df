/*
 * Adapts SpannableString properties; construction registers AttrViewHolder through setAutoOnlyOne.
 */
package unnamed

import android.text.SpannableString

class SpannableTextHolder(property: AbstractReactingViewHolder.HolderProperty) : PropertyAdapter<SpannableString>(property) {
    init {
        setAutoOnlyOne(AttrViewHolder::class.java)
    }
}
