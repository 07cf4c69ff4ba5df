package unnamed

/**
 * The holders' name for their UI handle, the product detail page's [ReviewActionListener] (as
 * HandleViewHolder's other users name it).
 */
typealias VideoEventListener2 = ReviewActionListener
