/*
 * Holds the item list and the open or closed state for a nested list that is reached through
 * AdapterBinding. Attaching a binding, setExpand and notifyDataSetChanged push the state into the
 * binding: the opened state shows currentList and the closed state shows an empty list. itemState
 * is lateinit, so it must be set, for example by setExpand, before a binding is attached or
 * refreshed. Otherwise an UninitializedPropertyAccessException is thrown. changeItems passes items
 * straight to setData and does not touch currentList or the state.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class ChildRecyclerState<ITEM : ListItem>() {

    var adapterDependency: AdapterBinding<ITEM>? = null
        set(value) {
            // A detached adapter gets an empty list; a new one gets the current state applied
            if (value == null) {
                field?.currentList = arrayListOf()
            } else {
                applyItemState(value)
            }
            field = value
        }

    lateinit var itemState: ItemState
    var currentList: ArrayList<ITEM> = arrayListOf()
    var defaultSpanSize = 2

    private fun applyItemState(adapterDependency: AdapterBinding<ITEM>) {
        when (itemState) {
            ItemState.ClosedState -> {
                adapterDependency.currentList = arrayListOf()
            }
            ItemState.OpenedState -> {
                // Passes the currentList reference itself to the binding.
                adapterDependency.currentList = currentList
            }
        }
    }


    fun changeItems(items: ArrayList<ITEM>) {
        adapterDependency?.setData(items)
    }

    fun getRecyclerView(): RecyclerView? {
        return adapterDependency?.findRecyclerView()
    }

    val isOpened: Boolean
        get() {
            return itemState == ItemState.OpenedState
        }

    fun notifyDataSetChanged() {
        adapterDependency?.let {
            applyItemState(it)
            it.notifyDataSetChanged()
        }
    }

    fun notifyItemChanged(position: Int) {
        adapterDependency?.notifyItemChanged(position)
    }

    fun onDestroyModel() {
        // Only items that implement Refreshable get onDestroy; the binding and both lists stay as
        // they are.
        currentList.forEach {
            if (it is Refreshable) {
                it.onDestroy()
            }
        }
    }

    fun setExpand(opened: Boolean) {
        itemState = when (opened) {
            true -> ItemState.OpenedState
            false -> ItemState.ClosedState
        }

        // Applies the new state to the attached binding and redraws it. With no binding, only the
        // state changes.
        this.notifyDataSetChanged()
    }


    sealed class ItemState {
        object ClosedState : ItemState()
        object OpenedState : ItemState()
    }

    interface AdapterBinding<ITEM : ListItem> {
        fun notifyItemChanged(position: Int)
        fun notifyDataSetChanged()
        fun setData(list: ArrayList<ITEM>)
        fun findRecyclerView(): RecyclerView?
        var currentList: ArrayList<ITEM>
    }


}
