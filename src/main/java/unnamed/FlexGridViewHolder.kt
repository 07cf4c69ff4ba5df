/*
 * Shows Image2ColumnData as a nested two-column grid. One adapter is built per holder and attached
 * once in init, and each bind hands it the new item along with the holder's log data.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.presentation.common.widget.fv.FlexLayoutManager

class FlexGridViewHolder(view: View, displayMall: DisplayMall) :
        ViewBindingHolder2<MallMenuImage2ColumnRecyclerBinding>(view) {

    private val adapter: MallMenuImage2ColumnAdapter = MallMenuImage2ColumnAdapter(ArrayList(), displayMall)

    init {
        binding.rv.apply {
            val layoutManager = FlexLayoutManager().apply {
                columnCount = 2
                // Both gaps are 8dp converted to pixels for the screen density of this
                // RecyclerView's context.
                verticalGap = DisplayUtils.dpToPx(context, 8)
                horizontalGap = DisplayUtils.dpToPx(context, 8)
            }

            setLayoutManager(layoutManager)
            setAdapter(this@FlexGridViewHolder.adapter)
        }
    }

    /**
     * Data that is not Image2ColumnData leaves the adapter with its previous item.
     */
    override fun bindData(data: Any) {
        super.bindData(data)
        (data as? Image2ColumnData)?.run {
            // Every bind sets the adapter data, so a recycled or rebound holder shows its new item.
            setAdapterData(this)
        }
    }

    private fun setAdapterData(data: Image2ColumnData) {
        // The log data is assigned before setData is called with the new item.
        adapter.reactingLogData = getLogData()
        adapter.setData(data)
    }
}
