package unnamed

/**
 * The frequently-bought screen's customProperty: the view model that its category row and its
 * "view all" title talk to. As a data class, equality and hashCode depend only on iVM.
 */
data class FrequentlyCustomHolder(
    val iVM: CtgTabEditListener
) : AbstractReactingViewHolder.CustomProperty()
