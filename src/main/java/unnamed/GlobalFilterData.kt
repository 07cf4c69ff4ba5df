/*
 * Holds the filter entries for the left and right sides as lists of any type. Builder appends
 * button, layer and spinner data to one side in call order. get hands back the object that the
 * builder has been filling.
 */
package unnamed

import com.minolio.base.presentation.common.widget.filter.GlobalFilterView

/**
 * 필터 설정 데이터
 */

data class GlobalFilterData(
        val leftFilterList: MutableList<Any>,
        val rightFilterList: MutableList<Any>
) {
    /**
     * One GlobalFilterData is created with the builder. Every add changes it in place, and get
     * returns that same object, so adding after get changes data that was already returned.
     */
    class Builder {
        @JvmField
        val data: GlobalFilterData = GlobalFilterData(mutableListOf(), mutableListOf())

        fun addButtonToLeft(buttonData: GlobalFilterButtonData): Builder = apply {
            data.leftFilterList.add(buttonData)
        }

        fun addButtonToRight(buttonData: GlobalFilterButtonData): Builder = apply {
            data.rightFilterList.add(buttonData)
        }

        /**
         * Both lists hold Any, so the FilterItem bound only limits what callers may add; code that
         * reads the lists has to check each element's type.
         */
        fun <DATA : GlobalFilterView.FilterItem> addLayerToLeft(layerData: GlobalFilterLayerData<DATA>): Builder = apply {
            data.leftFilterList.add(layerData)
        }

        fun <DATA : GlobalFilterView.FilterItem> addLayerToRight(layerData: GlobalFilterLayerData<DATA>): Builder = apply {
            data.rightFilterList.add(layerData)
        }

        fun <DATA : GlobalFilterView.FilterItem> addSpinnerToLeft(spinnerData: GlobalFilterSpinnerData<DATA>): Builder = apply {
            data.leftFilterList.add(spinnerData)
        }

        fun <DATA : GlobalFilterView.FilterItem> addSpinnerToRight(spinnerData: GlobalFilterSpinnerData<DATA>): Builder = apply {
            data.rightFilterList.add(spinnerData)
        }

        fun get(): GlobalFilterData = data
    }
}
