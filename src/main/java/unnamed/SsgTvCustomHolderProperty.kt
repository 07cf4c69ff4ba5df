package unnamed

/**
 * Carries the VodTabSelectionListener into a frequently custom list item property.
 */
data class SsgTvCustomHolderProperty(
    val iVM: VodTabSelectionListener
) : AbstractReactingViewHolder.CustomProperty()
