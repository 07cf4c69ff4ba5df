/*
 * Builds ListItem2 instances from a view type and an item, then attaches reacting depths, a
 * reacting parameter, log data and, for advertised items, a page-view advertise record. Each
 * extension setter changes the same ListItem2 and returns it, so the calls chain. The second
 * create starts from the first one with its default depths. Because depth1 is empty there, no
 * depth-based reacting is set before the ReactingDepths are applied.
 */
package unnamed

import com.minolio.base.data.entity.advertise.AdvertiseItem
import com.minolio.base.data.entity.base.ReactingData

class ItemFactory2 {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(viewType: Int, item: Any? = null, depth1: String? = "", depth2: String? = "", depth3: String? = "", depth4: String? = "",
                   spanCount: SpanItemConfig = SpanItemConfig.UniversalSpanA(false), reactingParam: ReactingParam? = null,
                    displayMall: DisplayMall? = null) : ListItem2 {
            // the item's own reacting depth is the concatenation of the first two depths
            if (item is ReactingData) {
                item.reactingDepth1 = ReactingUtils.getReactingDepthsConcat(depth1 ?: "", depth2 ?: "")
            }
            // Only an AdvertItem whose isAdvertise is true gets an advertise record, and only when
            // displayMall is non-null. In every other case setAdvertise receives null.
            val advertiseItem: AdvertiseItem? = if(item is AdvertItem && item.isAdvertise) displayMall?.let { AdvertisePvMapper.getAdvertiseItemForPV(it, item) } else null
            return ListItem2(viewType, item, spanCount).setReacting(depth1, depth2, depth3, depth4, reactingParam).setAdvertise(advertiseItem)
        }

        @JvmStatic
        fun ListItem2.setEndlessIndex(endlessIndex: Int) : ListItem2 {
            // Replaces the item's index with the endless-list index and returns the same item.
            index = endlessIndex
            return this
        }

        class ReactingParams(
            private val depth1: String,
            private val depth2: String?,
            private val depth3: String?,
            private val depth4: String?,
            private val param: ReactingParam?
        ) : IReacting {
            /**
             * depth1 is never null here, because setReacting returns early for a null or empty
             * first depth. Later depths that are null are reported as empty strings.
             */
            override fun getReactingDepth1(): String = depth1

            override fun getReactingDepth2(): String = depth2 ?: ""
            override fun getReactingDepth3(): String = depth3 ?: ""
            override fun getReactingDepth4(): String = depth4 ?: ""
            override fun getReactingParam(): ReactingParam? = param
        }

        @JvmStatic
        @JvmOverloads
        fun ListItem2.setReacting(depth1: String?, depth2: String?, depth3: String? = "", depth4: String? = "", reactingParam: ReactingParam? = null) : ListItem2 {
            // A null or empty depth1 leaves the item unchanged, even when the other depths or the
            // param are given.
            if(depth1.isNullOrEmpty()) return this
            setIReacting(ReactingParams(depth1, depth2, depth3, depth4, reactingParam))
            return this
        }

        @JvmStatic
        fun ListItem2.setReacting(logData: ReactingLogData) : ListItem2 {
            return this.setLogData(logData)
        }

        @JvmStatic
        fun create(viewType: Int, item: Any?, logData: ReactingLogData?, tareaCdOld: ReactingDepths) : ListItem2 {
            val listItem = create(viewType, item)
            listItem.setIReacting(tareaCdOld.toIReacting())
            // tarea_cd_old is written onto the log data before that data is attached. When logData
            // is null, this step is skipped and null is passed to setLogData.
            logData?.apply { tarea_cd_old = tareaCdOld }
            return listItem.setLogData(logData)
        }
    }
}
