package unnamed

/**
 * The holders' property (bridge callback, video listener, custom property) under the short name
 * that the holder classes use in their constructors; HandleViewHolder and the other product-detail
 * holders derive from ViewHolderBase, which does not nest it.
 */
typealias HolderProperty = AbstractReactingViewHolder.HolderProperty
