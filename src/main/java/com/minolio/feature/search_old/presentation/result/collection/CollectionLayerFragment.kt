/*
 * Collection layer whose units render with view type 1. newInstance puts the mall, title and
 * depth-1 label into the bundle and assigns the collection directly as a property. No tarea code
 * or unit type is stored, so setData logs both as empty strings.
 */
package com.minolio.feature.search_old.presentation.result.collection

import com.minolio.base.presentation.BaseFragment
import com.minolio.feature.search_old.data.entity.collection.BaseCollection
import unnamed.DisplayMall

class CollectionLayerFragment : BaseCollectionLayerFragment() {
    companion object {
        @JvmStatic
        fun newInstance(
            displayMall: DisplayMall,
            title:String,
            dataList: BaseCollection<*>,
            reactingDepth1: String
        ): CollectionLayerFragment {
            val argument = BaseFragment.createBundle(displayMall).apply {
                putString(PARAM_TITLE, title)
                putString(PARAM_REACTING_DEPTH1, reactingDepth1)
            }

            return CollectionLayerFragment().apply {
                collectionData = dataList
                arguments = argument
            }
        }
    }

    override val viewType: Int
        get() = 1
}
