/*
 * Describes one list item: the BaseVideoViewHolder2 subclass to bind, its payload and span config,
 * plus impression, advertising and position metadata set after construction.
 */
package unnamed

import com.minolio.base.data.entity.advertise.AdvertiseItem

data class ScHolderInfo(
    val clazz: Class<out BaseVideoViewHolder2>,
    val data: Any? = null,
    var spanItem: SpanItemConfig = SpanItemConfig.UniversalSpanA(),
) : ImpressionTarget {
    /**
     * Properties declared in the body are left out of the generated equals, hashCode and copy.
     */
    var isSticky = false
    var iReacting: IReacting? = null
    var logData: ReactingLogData? = null
    var advertiseItem: AdvertiseItem? = null
    var advertiseItemForTrackingLog: AdvertiseItem? = null
    var changed = false
    var extraData: Any? = null
    /**
     * Used through ImpressionTarget with holderIReacting, which simply returns iReacting.
     */
    override var isImpressionRequire = false
    var viewType = -1
    var type = 1

    override val holderIReacting: IReacting?
        get() = this.iReacting

    var indexInfo = IndexInfo(-1, -1, -1)

    override fun toString(): String {
        return "SCHolderInfo(clazz=$clazz, data=$data, spanItem=$spanItem)"
    }

    data class IndexInfo(
        val sectionKey: Int,
        val sectionIndex: Int,
        val itemIndex: Int,
    )
}
