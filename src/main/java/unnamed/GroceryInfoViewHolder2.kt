/*
 * Shows a list of GroceryInfoData as a vertical RecyclerView inside one view holder, using a
 * nested PropertyAdapter built from the same HolderProperty. The init block wires up the adapter,
 * and each later onDataChanged call hands the new list to that adapter.
 */
package unnamed

import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GroceryInfoViewHolder2(
    parent: ViewGroup,
    property: HolderProperty
) : HandleViewHolder<GroceryInfoBinding, ArrayList<GroceryInfoData>, VideoEventListener2, ReviewStateProvider>(GroceryInfoBinding.inflate(parent.getInflater(), parent, false), property) {
    /**
     * Created once per holder, so rebinding the holder reuses this adapter instead of building a
     * new one.
     */
    private val adapter = PropertyAdapter<GroceryInfoData>(property)

    init {
        adapter.setAutoOnlyOne(GroceryInfoViewHolder::class.java)
        binding.run {
            rvGroceryInfo.layoutManager = LinearLayoutManager(rvGroceryInfo.context, RecyclerView.VERTICAL, false)

            rvGroceryInfo.addItemDecoration(
                getNLDecoration(
                    context = rvGroceryInfo.context,
                    dp = 8,
                    orientation = 1
                )
            )

            rvGroceryInfo.adapter = adapter
        }
    }

    override fun onDataChanged(data: ArrayList<GroceryInfoData>, position: Int) {
        // The inner list is refreshed only through this call; the position argument is not used
        // here.
        adapter.setData(data)
    }

}
