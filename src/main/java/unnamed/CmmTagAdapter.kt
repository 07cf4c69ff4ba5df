/*
 * Adapts CmmTagItem data through PropertyAdapter, calling setAutoOnlyOne with CmmTagViewHolder
 * once at construction.
 */
package unnamed

import unnamed.AbstractReactingViewHolder.HolderProperty

import com.minolio.feature.product.detail.data.entity.cmm.CmmTagItem

class CmmTagAdapter(property: HolderProperty) : PropertyAdapter<CmmTagItem>(property) {
    init {
        setAutoOnlyOne( CmmTagViewHolder::class.java )
    }
}
