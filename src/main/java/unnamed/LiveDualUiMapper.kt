/*
 * Maps a nullable banner to live-broadcast UI data: it parses the two subtitle fields as
 * "yyyy-MM-dd HH:mm:ss" start and end times, compares them with the current time, and builds the
 * video data together with a rank and an optional view count.
 */
package unnamed

import com.minolio.base.data.entity.BannerList

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun BannerList?.getSsgLiveDualUiData(): SsgLiveDualUiData? {
    this ?: return null
    val transFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA)
    val currentTime = System.currentTimeMillis()
    val curDate = Date(currentTime)

    var startDate: Date? = null
    var endDate: Date? = null

    try {
        startDate = transFormat.parse(subtitlNm1)
        endDate = transFormat.parse(subtitlNm2)
    } catch (e: Exception) {
        // 파싱 실패 시 종료일 없이 진행
    }
    val isStartEndDate = (!this.subtitlNm1.isNullOrEmpty() && !this.subtitlNm2.isNullOrEmpty())
    // Live only when both times parsed and now lies strictly between them, e.g. start 10:00, end
    // 11:00, now 10:30 gives true.
    val isLiveNow = isStartEndDate && startDate != null && endDate != null && ((startDate.compareTo(curDate) < 0) && (endDate.compareTo(curDate) > 0))
    // The view count is passed on only once the end time has passed.
    val isShowViewCnt = StringUtils4.toIntDef(
        this.viewCnt,
        0
    ) >= 0 && endDate != null && (endDate.compareTo(curDate) < 0)
    val videoData = VideoBuilderFactory.createBuilder(this.dataFileNm)
        .setThumbnailUrl(this.imgFileNm)
        .setAutoRestart(false)
        .setScaleType(2)
        .videoData
    return SsgLiveDualUiData(
        videoData, KeywordRankInfo(this.dispOrdr),
        viewCnt = if (isShowViewCnt) this.viewCnt else null,
        isLiveNow, origin = this
    )
}
