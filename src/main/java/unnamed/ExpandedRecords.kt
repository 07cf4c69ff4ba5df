/*
 * Expands each record into as many consecutive copies as its range; a range of zero or less adds
 * none.
 */
package unnamed

/**
 * 각 아이템을 [ExpandedRecordsItem.range] 개수만큼 반복한 리스트를 반환
 */
fun List<ExpandedRecordsItem>.toExpandedRecordsList(): List<ExpandedRecordsItem> {
    return arrayListOf<ExpandedRecordsItem>().apply {
        // Capacity starts at the input size, and trimming after the loop drops the unused slots.
        ensureCapacity(this@toExpandedRecordsList.size)
        this@toExpandedRecordsList.forEach { item ->
            repeat(item.range) { add(item) }
        }
        trimToSize()
    }
}
