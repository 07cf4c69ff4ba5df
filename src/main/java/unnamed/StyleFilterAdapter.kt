/*
 * Renders style filter categories as tabs with at most one selected: tapping an unselected tab
 * clears every item's flag, marks the tapped one and reports it to the listener. Selection lives
 * in the FilterItem4 list, and binding copies it onto the views.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.minolio.base.SsgApplication
import com.minolio.base.presentation.productlist.lnb.sub.style.LnbFilterSubStyleAdapter
import com.minolio.feature.search_old.data.entity.StyleFilterCtg

class StyleFilterAdapter(
    val itemList: List<FilterItem4>,
    val onItemClickListener: LnbFilterSubStyleAdapter.ItemClickListener
) : RecyclerView.Adapter<StyleFilterAdapter.TabViewHolder>() {

    override fun getItemCount(): Int {
        return  itemList.size
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        // Every item's payload must be a StyleFilterCtg, or this cast throws.
        val item: StyleFilterCtg = itemList[position].item as StyleFilterCtg
        holder.tabView.text = item.getItemName()
        holder.itemView.isSelected = itemList[position].isSelected
        val selected: Boolean = holder.itemView.isSelected
        // Index 2 of compoundDrawables is the right-side drawable, tinted one color when selected
        // and another otherwise.
        holder.tabView.compoundDrawables.get(2).setTintMutate(Color.parseColor(if (selected) "#222222" else "#969696"))
        // The listener captures the position as it was at bind time.
        holder.itemView.setOnClickListener { v: View? -> onTabClick(position, holder, v) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val view: View = LayoutInflater.from(SsgApplication.sActivityContext)
            .inflate(R.layout.list_item_search_lnb_picku_tab, parent, false)
        return TabViewHolder(view)
    }

    private fun onTabClick(position: Int, holder: TabViewHolder, v: View?) {
        val clickedItem: FilterItem4 = itemList.get(position)
        val isSelected = holder.tabView.isSelected
        // Tapping the tab that is already selected does nothing, so a tab cannot be deselected
        // here.
        if (isSelected == false) {
            for (i in itemList) {
                i.isSelected  = false
            }
            holder.tabView.isSelected = !isSelected
            itemList[position].isSelected = !isSelected
            onItemClickListener.onCtgItemClick(clickedItem)
        }
    }


    inner class TabViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tabView: TextView = itemView.findViewById(R.id.tvTab)
    }
}
