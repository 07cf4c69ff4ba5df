/*
 * Collection layer rendered with view type 16; apart from that value it is built the same way as
 * the event layer.
 */
package com.minolio.feature.search_old.presentation.result.collection

import com.minolio.base.presentation.BaseFragment
import com.minolio.feature.search_old.data.entity.collection.BaseCollection
import unnamed.DisplayMall

class PlanshopLayerFragment : BaseCollectionLayerFragment() {
    override val viewType: Int
        get() = 16

    companion object {
        @JvmStatic
        fun newInstance(
            displayMall: DisplayMall,
            title:String,
            tareaCd: String?,
            unitType: String?,
            dataList: BaseCollection<*>,
            reactingDepth1: String
        ): PlanshopLayerFragment {
            // Besides the title and depth-1 label, this stores tareaCd and unitType, which setData
            // copies into every item's log. Null values come back as empty strings.
            val argument = BaseFragment.createBundle(displayMall).apply {
                putString(PARAM_TITLE, title)
                putString(PARAM_REACTING_DEPTH1, reactingDepth1)
                putString(PARAM_TAREA_CD, tareaCd)
                putString(PARAM_UNIT_TYPE, unitType)
            }

            // collectionData is assigned directly on the new instance because setData reads it
            // during onActivityCreated.
            return PlanshopLayerFragment().apply {
                collectionData = dataList
                arguments = argument
            }
        }
    }
}
