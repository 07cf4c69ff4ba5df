package unnamed

import androidx.recyclerview.widget.RecyclerView

class TemplateDebugHelper {
    // 어드민에서 왔는지 확인하기 위한 변수
    var isFromAdmin = false

    private fun clearTmbOnlyTail(dataList: ArrayList<HolderInfo>, startIndex: Int) {
        // dataList의 startIndex 이후 리스트를 추출하고,
        // templateUnit 전용 (JsonItemViewHolder)가 아닌 것이 하나도 없다면 (== 만들어지는 모든 유닛이 전부 template으로 만들어진다면)
        // 비어있는 Unit으로 보고 subList의 clear()로 해당 구간을 지운다.
        if (!isDebugMode()) return
        val subset = dataList.subList(startIndex, dataList.size)
        // Only holders that are not JsonItemViewHolder count; if none are left, the whole tail is
        // removed.
        val subHolder = subset.filter { it.clazz != JsonItemViewHolder::class.java }.toList()
        // subset is a view of dataList, so clear() removes those items from dataList itself.
        if (subHolder.isEmpty()) subset.clear()
    }

    fun isDebugMode() = AppPreferences2.isDebugTemplateUnit()

    fun setDebugHolderName(debugData: ReactingLogData2?, dataList: ArrayList<HolderInfo>, startIndex: Int) {
        if (!isDebugMode() || debugData == null) return
        val classSimpleNameList = dataList.subList(startIndex, dataList.size)
            .map {
                when (it.clazz.simpleName) {
                    // JsonItemViewHolder shows up as an empty name, which can leave an empty entry
                    // or a trailing comma in the joined names.
                    JsonItemViewHolder::class.simpleName -> ""
                    else -> it.clazz.simpleName
                }
            }.toList()

        val nameString = classSimpleNameList.distinct()
            .reduce { acc, s ->  "$acc,$s" }
        debugData.holderName = nameString.removeSuffix(",")
    }

    /**
     * debugData의 HolderName을 저장해주고,
     * 만약 dataList의 startIndex 기준 tail 이 모두 JsonItemViewHolder인 경우 그 tail을 clear해준다.
     */
    fun setDebugHolderNameAndCheckEmpty(debugData: ReactingLogData2?, dataList: ArrayList<HolderInfo>, startIndex: Int) {
        if (!isDebugMode()) return
        // The name is recorded before the tail is cleared, because clearing would remove the
        // holders it reads.
        setDebugHolderName(debugData, dataList, startIndex)
        clearTmbOnlyTail(dataList, startIndex)
    }

    fun setDebugSectionInfo(sectionList: List<SectionInfo>) {
        if (!isDebugMode()) return
        // last() throws on an empty sectionList; only the last section's body items are tagged.
        sectionList.last().bodyList.forEach {
            val rData = it.data
            (rData as? ReactingLogData2)?.let { qData ->
                qData.sectionInfo = "${sectionList.last().sectionKey}"
            }
        }
    }

    fun onBindViewHolder(holder: RecyclerView.ViewHolder?, data: ReactingLogData2?) {

    }

    fun onCreateViewHolder(holder: RecyclerView.ViewHolder) {

    }
}
