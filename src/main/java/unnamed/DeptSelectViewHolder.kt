/*
 * Shows a horizontal list of departments from a PositionedDataList and keeps the current one
 * scrolled into view. New data replaces the adapter's list and scrolls to its currentPosition. A
 * department click scrolls to that item, sends a tracking event, then asks the page handler to
 * refresh with the chosen saleStrNo.
 */
package unnamed

import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager

class DeptSelectViewHolder(parent: ViewGroup, property: HolderProperty) :
    HandleViewHolder<DeptSelectBinding, PositionedDataList, BrowserEventHost, ReviewStateProvider>(
        DeptSelectBinding.inflate(parent.getInflater(), parent, false),
        property
    ),

    DeptViewHolder.DeptClickListener {

    /**
     * Nine dp converted to pixels, used as the leading offset whenever an item is scrolled into
     * place.
     */
    private val itemOffset = DisplayUtils.dpToPx(itemView.context, 9)

    init {
        with(binding.rvDept) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                SpacingItemDecoration2(
                    DimensionUtils.getDp(context, R.dimen.pd_margin_left),
                    9
                )
            )

            adapter = PropertyAdapter<Any>(property).apply {
                // Stores this holder, which implements DeptClickListener, on the adapter under tag
                // 0.
                setTag(0, this@DeptSelectViewHolder)
                setAutoOnlyOne(DeptViewHolder::class.java)
            }
        }
    }

    override fun onDataChanged(data: PositionedDataList, position: Int) {
        (binding.rvDept.adapter as PropertyAdapter<Any>?)?.setData(data.dataList)
        scrollToPosition(data.currentPosition)
    }

    fun scrollToPosition(position: Int) {
        (binding.rvDept.layoutManager as LinearLayoutManager?)
            ?.scrollToPositionWithOffset(position, itemOffset)
    }

    override fun onClickDept(position: Int, saleStrNo: String?) {
        scrollToPosition(position)

        sendReactingNew(
            "t00060", "재고통합_점포_선택", UnitTextInfo(
                "tarea_addt_val", "재고통합_점포_선택"
            )
        )

        uiHandle?.onActionRefreshPage(
            Pair.create("salestrNo", saleStrNo)
        )
    }

}
