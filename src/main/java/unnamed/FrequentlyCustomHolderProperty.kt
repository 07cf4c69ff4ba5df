package unnamed

/**
 * As a data class, equality and hashCode depend only on iVM.
 */
data class FrequentlyCustomHolderProperty(
    val iVM: CtgTabEditListener
) : CustomProperty()
