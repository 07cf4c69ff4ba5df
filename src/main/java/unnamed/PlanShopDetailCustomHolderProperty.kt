/*
 * Custom holder property that hands a CategoryView2 to reacting view holders.
 */
package unnamed

data class PlanShopDetailCustomHolderProperty(
    val iVM: CategoryView2
) : AbstractReactingViewHolder.CustomProperty()
