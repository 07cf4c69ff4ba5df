package unnamed

import androidx.lifecycle.LifecycleOwner

/**
 * A list adapter with stable IDs taken from each FilterItem2's id string. It exposes the optional
 * constructor lifecycle owner to the base adapter.
 */
open class TabStateAdapter<T : ListItem>(
        private val lifecycleOwner2: LifecycleOwner? = null,
) : ItemListAdapter<T>() {
    init {
        setHasStableIds(true)
    }
    override fun getItemId(position: Int): Long {
        // Non-FilterItem2 items and non-numeric ids all get ID 0, so such items share one stable
        // ID.
        return (currentList[position] as? FilterItem2)?.id?.toLongOrNull() ?: 0L
    }
    override val lifecycleOwner: LifecycleOwner?
        get() = lifecycleOwner2

    override fun onBindViewHolder(holder: ChildViewHolder<T>, position: Int) {
        super.onBindViewHolder(holder, position)
        AppLogger.d("HermesTabRecyclerAdapterTest","onBindViewHolder ${(currentList[position] as? FilterItem2)?.id}")
    }

}
