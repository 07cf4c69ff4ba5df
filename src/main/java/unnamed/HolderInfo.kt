/*
 * Carries one list row: the view holder class to create, its data and span setting, plus mutable
 * display, logging, advertising and impression state for that row.
 */
package unnamed

import com.minolio.base.data.entity.advertise.AdvertiseItem

/**
 * Only clazz, data and spanItem take part in equals, hashCode and copy; the properties in the body
 * are ignored by them.
 */
data class HolderInfo(
        val clazz: Class<out AbstractReactingViewHolder>, val data: Any? = null, var spanItem: SpanItemConfig = SpanItemConfig.UniversalSpanA()
) : ImpressionTarget {
    var isSticky = false
    var iReacting: IReacting? = null
    var logData: ReactingLogData? = null
    var advertiseItem: AdvertiseItem? = null
    var advertiseItemForTrackingLog: AdvertiseItem? = null
    var isChanged = false
    var extraData: Any? = null //데이터와는 별개로 저장해두는 ui 표현 데이터
    override var isImpressionRequire: Boolean = false

    override val holderIReacting: IReacting?
        get() = iReacting

    data class IndexInfo(val sectionKey: Int, val sectionIndex: Int, val itemIndex: Int)

    var indexInfo: IndexInfo = IndexInfo(-1, -1, -1)
    var viewType = -1 //recycler 에서 주었던 viewtype 을 저장

    var type: Int = 1
}
