/*
 * Adapter for a two-column grid of category images. It shows the CtgList entries held in the list
 * it was given, and setData replaces them wholesale. Each cell is built as a CtgListViewHolder
 * with the display mall. On every bind it gives the holder the current log data first and then the
 * category at that position.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.domain.entity.CtgList

/**
 * 2열 이미지 카테고리 Adapter - 쓱&통합 자주사는 카테고리
 *
 * @property itemList java.util.ArrayList<com.minolio.base.domain.entity.CtgList>
 * @property displayMall DisplayMall
 * @property currentData Image2ColumnData?
 * @property reactingLogData ReactingLogData?
 */
class MallMenuImage2ColumnAdapter(
    private val itemList: ArrayList<CtgList>,
    val displayMall: DisplayMall
) : RecyclerView.Adapter<CtgListViewHolder>() {

    /**
     * Never assigned in the code shown, so setData compares against null and reloads on every call
     * with a non-null item.
     */
    private var currentData: Image2ColumnData? = null
    /**
     * Public and nullable, so holders receive null until a caller sets it.
     */
    var reactingLogData: ReactingLogData? = null

    override fun getItemCount() = itemList.size

    fun setData(item: Image2ColumnData) {

        // Clears and refills the constructor's list in place, so the caller's ArrayList is mutated
        // too.
        if (currentData != item) {
            itemList.clear()
            itemList.addAll(item.itemList)
            // Refreshes every cell at once, with no per-item change animation.
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: CtgListViewHolder, position: Int) {

        // Log data is pushed on every bind, so a value set after creation reaches holders on their
        // next bind.
        holder.setLogData(reactingLogData)
        itemList[position].let {
            holder.bindData(it)
        }
    }

    /**
     * Every cell uses the same layout and the display mall given at construction, so viewType has
     * no effect.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CtgListViewHolder(
            parent.inflate(LayoutIds.mall_menu_image_2column_item),
            displayMall
        )

}
