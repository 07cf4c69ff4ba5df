package unnamed

/**
 * 더보기 ui data
 *
 * @property countString 전체 개수
 * @property moreData 더보기 event data
 */
data class EventMoreBoxUiData (
    val countString: String,
    val moreData: EventListDataParam
)
