/*
 * Only two argument-free hooks; whatever an implementer sets up in onCreate is its own to release
 * in onDestroy.
 */
package unnamed

/**
 * A filter list model that lives while it is bound: onCreate when its holder binds it
 * (DataBindingViewHolder3), onDestroy when its list is torn down (ChildRecyclerState.onDestroyModel).
 */
interface Refreshable {
    fun onCreate()
    fun onDestroy()
}
