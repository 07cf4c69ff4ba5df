/*
 * Pages a fixed list of MemoPopupPagerItemUiData through TitleImageViewHolder, with one page per
 * list entry.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

// 뷰 페이저 어댑터
class MemoPopupPagerAdapter(private val itemList: List<MemoPopupPagerItemUiData>) : RecyclerView.Adapter<TitleImageViewHolder>() {

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: TitleImageViewHolder, position: Int) {
        // Positions come from the adapter, so they stay within itemList as long as the list is not
        // changed.
        holder.bindData(itemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleImageViewHolder {
        // Inflates without attaching to the parent, because RecyclerView attaches the view itself.
        val binding = MemoPopupPagerItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.memo_popup_pager_item, parent, false))
        return TitleImageViewHolder(binding)
    }
}
