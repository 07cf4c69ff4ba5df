/*
 * Collection layer whose units render with view type 17 and are built by the shared setData.
 */
package com.minolio.feature.search_old.presentation.result.collection

import com.minolio.base.presentation.BaseFragment
import com.minolio.feature.search_old.data.entity.collection.BaseCollection
import unnamed.DisplayMall

class EventLayerFragment : BaseCollectionLayerFragment() {
    override val viewType: Int
        get() = 17

    companion object {
        @JvmStatic
        fun newInstance(
            displayMall: DisplayMall,
            title:String,
            tareaCd: String?,
            unitType: String?,
            dataList: BaseCollection<*>,
            reactingDepth1: String
        ): EventLayerFragment {
            // Unlike CollectionLayerFragment, this also stores tareaCd and unitType for each
            // item's reacting log. A null value is read back as an empty string.
            val argument = BaseFragment.createBundle(displayMall).apply {
                putString(PARAM_TITLE, title)
                putString(PARAM_REACTING_DEPTH1, reactingDepth1)
                putString(PARAM_TAREA_CD, tareaCd)
                putString(PARAM_UNIT_TYPE, unitType)
            }

            // The collection is passed as a property, not through the bundle, so it must be set
            // here before attachment.
            return EventLayerFragment().apply {
                collectionData = dataList
                arguments = argument
            }
        }
    }
}
