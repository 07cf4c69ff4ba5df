package unnamed

/**
 * Returns null when customProperty is not a HandleProperty or the model is null. A non-null model
 * of another type throws ClassCastException instead of returning null.
 */
fun HolderProperty.getPdModelHandle(): ReviewStateProvider? {
    return (customProperty as? HandleViewHolder.HandleProperty<*, *>)?.handle?.model as ReviewStateProvider?
}

fun HolderProperty.getPdRefreshUiHandle(): BrowserEventHost? {
    // Returns null unless customProperty is a HandleProperty whose ui implements BrowserEventHost
    // (the detail pages: page refresh and the browser event listener). The check never throws.
    return if (customProperty is HandleViewHolder.HandleProperty<*, *> && (customProperty as HandleViewHolder.HandleProperty<*, *>).handle.ui is BrowserEventHost) {
        (customProperty as HandleViewHolder.HandleProperty<*, *>).handle.ui as BrowserEventHost
    } else null
}

/**
 * Returns null unless customProperty is a HandleProperty whose model implements
 * FilterEventHandler.
 */
fun HolderProperty.getReviewModelHandle(): FilterEventHandler? {
    return if (customProperty is HandleViewHolder.HandleProperty<*, *> && (customProperty as HandleViewHolder.HandleProperty<*, *>).handle.model is FilterEventHandler) {
        (customProperty as HandleViewHolder.HandleProperty<*, *>).handle.model as FilterEventHandler
    } else null
}

fun HolderProperty.getReviewUiHandle(): ReviewUiHandle? {
    return if (customProperty is HandleViewHolder.HandleProperty<*, *> && (customProperty as HandleViewHolder.HandleProperty<*, *>).handle.ui is ReviewUiHandle) {
        (customProperty as HandleViewHolder.HandleProperty<*, *>).handle.ui as ReviewUiHandle
    } else null
}
