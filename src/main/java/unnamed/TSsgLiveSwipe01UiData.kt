package unnamed

import com.minolio.base.data.entity.template.unit.ssglive.TSsgLiveSwipe01DiData
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Holds the swipe items as a mutable ArrayList, so the list can change after construction.
 * The items are the [BannerItem]s that TSsgLiveSwipe01View's VideoBannerAdapter binds.
 */
data class TSsgLiveSwipe01UiData(
    val dataList: ArrayList<BannerItem>
)

/**
 * [TSsgLiveSwipe01DiData] 에서 ui Data 를 생성한다.
 * Built as getSsgLiveSwipe02UiData builds its items: ranking badge from dispOrdr, the looping
 * video, the view count and the broadcast time from subtitlNm1/subtitlNm2. Null when there are
 * no banners.
 */
fun getSsgLiveSwipe01UiData(data: TSsgLiveSwipe01DiData?): TSsgLiveSwipe01UiData? {
    val banrList = data?.banrList
    if (banrList.isNullOrEmpty()) return null
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA)
    val result = ArrayList<BannerItem>()
    banrList.forEach { item ->
        val rankingData = if (item.dispOrdr.toIntDef(0) > 0) KeywordRankInfo(item.dispOrdr) else null
        val video = VideoBuilderFactory.createBuilder(item.dataFileNm)
            .setThumbnailUrl(item.imgFileNm)
            .setAutoRestart(true)
            .setMultiplay(true)
            .setScaleType(2)
            .setVisibleHighPercent(0.01f, 0.01f)
            .videoData
        val startTime = try {
            sdf.parse(item.subtitlNm1)
        } catch (e: Exception) {
            null
        }
        val endTime = try {
            sdf.parse(item.subtitlNm2)
        } catch (e: Exception) {
            null
        }
        result.add(
            BannerItem(
                rankingData,
                video,
                item.viewCnt.toCommaFormat(),
                startTime,
                endTime,
                item.toRepItemUi(),
                item
            )
        )
    }
    return TSsgLiveSwipe01UiData(result)
}
