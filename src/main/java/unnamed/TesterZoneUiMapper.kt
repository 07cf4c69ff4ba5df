/*
 * Maps tester zone data into UI data with one entry per promotion. Each entry's title is a bold
 * deadline label followed by its formatted end date. Returns null when the promotion list is null
 * or empty.
 */
@file:JvmName("TesterZoneUiMapper")

package unnamed

import android.text.SpannableString

import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.template.unit.testerzone.TTesterZoneContentDiData
import com.minolio.base.data.entity.template.unit.testerzone.TTesterZoneDiData

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import unnamed.StringUtils4 as StringUtils

fun getEmTesterZoneUiData(data: TTesterZoneDiData, defaultSwipe:Boolean): TesterZoneUiData? {

    return data.prompList
        ?.let { if(it.isEmpty()) null else it }
        ?.let{
            // Corners are rounded unless StringUtils.isTrueY accepts hasImgRightAngle.
            val cornerRound = !StringUtils.isTrueY(data.hasImgRightAngle)
            // Swiping also needs more than one promotion, so a single promotion gives false even
            // when defaultSwipe is true.
            val useSwipe =  (defaultSwipe || StringUtils.isTrueY(data.hasHoriScroll)) && it.size > 1
            var uiData : ArrayList<TesterZoneContentUiData>? = arrayListOf()
            it.forEach { vo: TTesterZoneContentDiData ->
                val endDate =
                    DateUtils.convertMillisecond(vo.promEnfcEndDts, "yyyy-MM-dd HH:mm:ss")

                // Formats the end time with the tran_date pattern, or the current time once
                // getRemainMillis reports none left. Any exception yields null instead of failing
                // the whole mapping.
                val nextDate = {
                    try {
                        val date = SsgApplication.getContext()
                            .getString(R.string.tran_date)
                        val sdf=  SimpleDateFormat(date, Locale.KOREA)

                        sdf.format(Date(if(TesterZoneContentUiData.getRemainMillis(endDate) > 0) endDate else System.currentTimeMillis()))
                    } catch (e: Exception) {
                        null
                    }
                }

                // The label and the formatted date are joined with a space. The label 응모마감 is four
                // characters long, which is the range applyBold(0, 4) covers.
                val title = SpannableString(StringUtils.concatString(
                    arrayOf("응모마감", nextDate()),
                    " "
                ))
                title.applyBold(0, 4)

                uiData?.apply {
                    add(
                        TesterZoneContentUiData(
                            endMillis = endDate,
                            endDate = title,
                            origin = vo,
                            isSwipe = useSwipe
                        ).apply {
                            this.isCornerRound = cornerRound
                        }
                    )
                }
            }

            // Each source promotion adds one entry, so the list is empty only if the source was;
            // an empty list would still map to null.
            uiData = uiData?.let { list ->
                if(list.isEmpty()) null else list
            }

            uiData?.let { list ->
                TesterZoneUiData(list, useSwipe)
            }
        }
}
