/*
 * Builds HolderInfo entries for reacting view holders and wraps them into SectionInfo sections.
 * The create methods make a holder from its data, span config and optional log data. The
 * setReacting extensions then change that holder in place and return it, so calls can chain, e.g.
 * create(...).setReacting(d1, d2).toSectionInfo(key).
 */
package unnamed

class ItemFactory {
    companion object {
        @JvmOverloads
        @JvmStatic
        fun create(holderClazz: Class<out AbstractReactingViewHolder>, data: Any? = null, spanCount: SpanItemConfig = SpanItemConfig.UniversalSpanA(true), reactingLogData: ReactingLogData? = null): HolderInfo
        = HolderInfo(holderClazz, data, spanCount).setReacting(reactingLogData)

        @JvmStatic
        fun HolderInfo.setReacting(logData: ReactingLogData?): HolderInfo {
            this.logData = logData
            return this
        }

        @JvmStatic
        fun HolderInfo.toSectionInfo(key: Int): SectionInfo = SectionInfo(arrayListOf(this)).also {
            it.sectionKey = key
        }

        @JvmOverloads
        @JvmStatic
        fun HolderInfo.setReacting(
            depth1: String?,
            depth2: String?,
            depth3: String? = "",
            depth4: String? = "",
            reactingParam: ReactingParam? = null
        ): HolderInfo {
            // A null or empty depth1 leaves any existing iReacting untouched. In that branch
            // depth1.orEmpty() only meets the non-null parameter type.
            if (depth1.isNullOrEmpty().not()) {
                iReacting = ReactingInfoFromDepths(depth1.orEmpty(), depth2, depth3, depth4, reactingParam)
            }
            return this
        }

        // The advertise item is taken from origin, falling back to uidata.
        @JvmOverloads
        @JvmStatic
        fun create(
            clazz: Class<out AbstractReactingViewHolder>,
            uidata: Any?,
            origin: Any?,
            spanCount: SpanItemConfig = SpanItemConfig.UniversalSpanA(true),
            logData: ReactingLogData? = null
        ): HolderInfo {
            val holder = HolderInfo(clazz, uidata, spanCount)
            holder.logData = logData
            holder.advertiseItem = (if (origin is AdvertItem) origin.getAdvertiseItem() else null)
            // Origin takes priority, and uidata is checked only when origin is not an AdvertItem
            // or gives null.
            if (holder.advertiseItem == null) {
                holder.advertiseItem = (if (uidata is AdvertItem) uidata.getAdvertiseItem() else null)
            }
            return holder
        }

        @JvmStatic
        fun ArrayList<HolderInfo>.toSectionInfo(key: Int): SectionInfo = SectionInfo(this).also {
            it.sectionKey = key
        }

        @JvmStatic
        fun HolderInfo.setReacting(depth1And2: String?): HolderInfo {
            // Unlike the depth overload, this always replaces iReacting, whatever depth1And2
            // holds.
            iReacting = ReactingInfoFromPair(splitDepth1AndDepth2(depth1And2))
            return this
        }
    }
}
