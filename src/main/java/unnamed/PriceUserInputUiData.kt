/*
 * Holds the hints and user input for the price range filter, and keeps its selected state in line
 * with changes to the filter selection.
 */
package unnamed

import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData
import com.minolio.feature.filter.detail.presentation.fragment.abcmm.unit.FilterDetailUnitView

data class PriceUserInputUiData(
    val hintMinPrc: String,
    val hintMaxPrc: String,
    val unitData: FilterDetailUnitView.UnitData,
    var origin: FilterUnitItemDiData,
) : StatusChangeListener(){
    var isSelected : Boolean = false
    var inputMinPrc : Int? = null
    var inputMaxPrc : Int? = null

    fun isFulFilled() : Boolean{
        return origin.name.isNullOrEmpty() == false
    }

    /**
     * A filled-in entry takes its selection from the holder. An empty, selected unique entry is
     * cleared when its filter type is selected. Deselection wipes the name and both inputs. The
     * method returns true only when the selected state flipped.
     */
    override fun onChangeStatusData(status: FilterSelectionHolder): Boolean {
        val prevSelected = isSelected

        if(isFulFilled()){
            isSelected = status.isSelectedFilter(origin)
        } else {
            if(isSelected && origin.attribute == FilterUnitItemDiData.FilterAttribute.UNIQUE) {
                if(status.isSelectedFilterType(origin.filterType ?: "")) {
                    isSelected = false
                }
            }
        }

        if(isSelected == false){
            origin.name = ""
            inputMinPrc = null
            inputMaxPrc = null
        }

        if(prevSelected != isSelected) return true
        else return false
    }
}
