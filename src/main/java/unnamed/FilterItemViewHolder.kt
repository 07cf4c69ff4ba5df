/*
 * Binds filter UI data to a GlobalFilterView in a list holder and reacts when a filter is picked.
 * On each bind it registers itself as the selection listener on every spinner entry of the left
 * filter list, then hands the data to the view. A later selection sends a tagging event with the
 * chosen filter name and passes the click to the holder's custom view model.
 */
package unnamed

import android.view.ViewGroup
import com.minolio.base.data.entity.template.unit.filter.TFilterDiItem
import com.minolio.base.presentation.common.widget.filter.GlobalFilterView

class FilterItemViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : BaseVideoItemHolder<ItemFilterBinding, TFilterUiData>(
    ItemFilterBinding.inflate(parent.getInflater(), parent, false),
    property
), GlobalFilterView.ItemSelectedListener {

    override fun onDataChanged(data: TFilterUiData, position: Int) {

        data.uiData.leftFilterList.forEach {
            if (it is GlobalFilterSpinnerData<*>) {
                it.itemSelectedListener = this
            }
        }

        vBinding.vFilter.setData(data.uiData, iReacting)
    }

    override fun onItemSelected(isChecked: Boolean, data: Any?, position: Int, iReacting: IReacting?) {
        (itemView.tag as? TFilterUiData)?.run {

            // Falls back to an empty name when the selected item is not a TFilterDiItem.
            val dataName = (data as? TFilterDiItem)?.filterNm ?: ""

            sendReactingNew(
                "t00027",
                // 태깅 정보
                UnitTextInfo("text", dataName)
            )

            // The click is passed on only when an index exists and the custom property is a
            // CustomHolderProperty; otherwise nothing happens.
            indexInfo?.let { index -> (property.customProperty as? CustomHolderProperty)?.ivm?.onClickFilter(this, index) }

        }
    }

}
