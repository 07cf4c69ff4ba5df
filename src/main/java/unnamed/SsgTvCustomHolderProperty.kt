package unnamed

/**
 * Carries the CustomHolderViewModel into a frequently custom list item property.
 */
data class SsgTvCustomHolderProperty(
    val iVM: CustomHolderViewModel
) : AbstractReactingViewHolder.CustomProperty()
