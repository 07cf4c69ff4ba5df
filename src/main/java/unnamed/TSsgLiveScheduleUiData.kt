package unnamed

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.template.unit.ssglive.TSsgLiveScheduleDiData

//Schedule Viewholder 에 사용 될 데이터
data class TSsgLiveScheduleUiData(
    val scheduleList: ArrayList<TSsgLiveScheduleUiItem>
)

/**
 * [TSsgLiveScheduleDiData] 에서 라이브 일정 ui Data 를 생성한다.
 * Every banner becomes a SCHEDULE card; when there are fewer than minExprCnt banners and a
 * replacement image is given, REPLACE cards showing that image fill the list up to minExprCnt.
 * Null when nothing is left to show.
 */
fun getSsgLiveScheduleUiData(data: TSsgLiveScheduleDiData?): TSsgLiveScheduleUiData? {
    if (data == null) return null
    val list = ArrayList<TSsgLiveScheduleUiItem>()
    data.banrList?.forEach {
        list.add(TSsgLiveScheduleUiItem(TSsgLiveScheduleUiItem.ViewType.SCHEDULE, it))
    }

    val minExprCnt = data.minExprCnt?.toIntOrNull() ?: 0
    val replaceImg = data.rplcImgFileNm
    if (!replaceImg.isNullOrBlank()) {
        while (list.size < minExprCnt) {
            val replaceBanner = BannerList().apply { imgFileNm = replaceImg }
            list.add(TSsgLiveScheduleUiItem(TSsgLiveScheduleUiItem.ViewType.REPLACE, replaceBanner))
        }
    }

    return if (list.isEmpty()) null else TSsgLiveScheduleUiData(list)
}
