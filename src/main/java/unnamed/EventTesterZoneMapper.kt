/*
 * Turns an EventGroupList into TesterZoneContentUiData. It copies the event's id, name, dates,
 * image and link into a TTesterZoneContentDiData with a fixed two-line button label and an empty
 * button background image. It then converts the end date to milliseconds and, only for
 * normal-display events, builds a bold-prefixed deadline label. Both go into the result together
 * with a fixed button background drawable.
 */
package unnamed

import android.text.SpannableString
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.common.event.EventGroupList
import com.minolio.base.data.entity.template.unit.testerzone.TTesterZoneContentDiData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun getEventTesterZoneContentUiData(event: EventGroupList): TesterZoneContentUiData {
    val data = TTesterZoneContentDiData(
        promId = event.nevntId,
        promNm = event.evntNm,
        promEnfcStrtDts = event.evntStrtDts,
        promEnfcEndDts = event.evntEndDts,
        btnBgImg = "",
        btnNm = "체험단\n신청",
        imgFileNm = event.imgUrl,
        imgRplcTextNm = event.imgRplcTextNm,
        lnkdUrl = event.linkUrl
    )

    // The return inside this apply block is a non-local return, so it leaves the function directly
    // with uiData.
    TesterZoneContentUiData.apply {
        val endTimeMills = DateUtils.convertMillisecond(
            data.promEnfcEndDts,
            eventDateFormat
        )

        var dateString: String? = null

        // Only events whose display type code equals the NORMAL code get a date. For every other
        // code dateString stays null, and spanStr becomes null.
        if ( ProductStatusType.NORMAL.code == event.nevntDtDispTypeCd ) {
            try {
                // A future end time is formatted as is. Once the deadline has passed, the current
                // time is formatted instead. Any exception from the pattern or the formatting is
                // swallowed and leaves dateString null.
                dateString = SimpleDateFormat(SsgApplication.getContext().getString( StringResourceIds.tran_date ), Locale.KOREA)
                    .format(Date( if ( getRemainMillis( endTimeMills ) > 0) endTimeMills else System.currentTimeMillis() ))
            } catch (e: Exception) {
            }
        }

        val spanStr = if ( dateString != null ) {
            SpannableString( StringUtils4.concatString( "응모마감", dateString, delimiter = " " ) ).apply {
                // The range 0 to 4 covers exactly the four-character label that precedes the space
                // and the date.
                this.applyBold(0, 4)
            }
        } else {
            null
        }

        val uiData = TesterZoneContentUiData(endTimeMills, spanStr, data, false)
        uiData.btnBackDrawable = DrawableIds2.shape_event_tester_zone_bg
        return uiData
    }
}
