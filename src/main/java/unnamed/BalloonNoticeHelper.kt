/*
 * Decides whether a balloon notice of a given type should show, using per-type show counts and end
 * dates kept as JSON in AppSettings.balloonNoticeState together with NoticeStore's saved
 * visibility flag. getBalloonNoticeUiData parses that JSON, prunes expired entries through
 * deleteExpiredState, picks a case from maxCount, then writes the state back and maps colours into
 * BalloonNoticeUiData.
 */
@file:JvmName("BalloonNoticeHelper")

package unnamed

import com.google.gson.Gson
import com.minolio.feature.abcmm.data.entity.module.unit.balloonnotice.BalloonNoticeDiData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Parsing yields midnight of that day, so an end date equal to today already counts as expired
 * after midnight; a null, empty or unparseable date throws inside the try and counts as not
 * expired.
 */
fun isTypeEndDateExpired(typeEndDate: String?): Boolean {
    return try {
        // Only the date part is compared
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA)
        Date(System.currentTimeMillis()).after(dateFormat.parse(typeEndDate ?: ""))
    } catch (e: Exception) {
        false
    }
}

/**
 * Entries with an empty end date, such as those written by the negative maxCount case, are never
 * pruned.
 */
fun deleteExpiredState(state: MutableMap<String, MutableMap<String, String>>) {
    val filtered = mutableMapOf<String, MutableMap<String, String>>()
    state.forEach { item ->
        if (item.value["typeEndDate"].isNullOrEmpty() || !isTypeEndDateExpired(item.value["typeEndDate"])) {
            filtered[item.key] = item.value
        }
    }
    // Refilling in place lets the caller's map reference see the pruned result.
    state.clear()
    state.putAll(filtered)
}

fun getBalloonNoticeUiData(data: BalloonNoticeDiData): BalloonNoticeUiData? {
    // A null or malformed JSON value fails the cast or parse and falls back to an empty map, so
    // every type starts at showCnt 0.
    val state = try {
        Gson().fromJson(AppSettings.balloonNoticeState, LinkedHashMap::class.java) as MutableMap<String, MutableMap<String, String>>
    } catch (e : Exception) {
        mutableMapOf()
    }
    deleteExpiredState(state)
    val type = data.type
    val uiData = if (type.isNullOrEmpty()) {
        null
    } else {
        // A blank maxCount becomes -1 and selects the branch below.
        val maxCount = if (data.maxCount.isNullOrBlank()) -1 else data.maxCount.toIntDef(0)
        // For maxCount -1, the notice shows while the NoticeStore flag is true; once the flag
        // reads false, showCnt "-1" is stored so later calls match cnt == maxCount and return
        // false without consulting NoticeStore.
        val newVisible = if (maxCount < 0) {
            val cnt = (state[type]?.get("showCnt")?.toIntOrNull() ?: 0)
            if (cnt != maxCount) {
                if (!NoticeStore.hasSavedNotice(type)) {
                    NoticeStore.setSavedNoticeVisible(type, true)
                }
                val setVal = NoticeStore.isSavedNoticeVisible(type)
                if (!setVal) {
                    state[type] = mutableMapOf("showCnt" to maxCount.toString(), "typeEndDate" to "")
                    false
                } else {
                    true
                }
            } else {
                false
            }
        } else if(maxCount==0) {
            true
        } else {
            // With maxCount 2, a call with no saved notice and an unexpired date stores showCnt 1
            // and sets the flag; later calls find the saved notice and return its flag, so cnt
            // grows only when NoticeStore has no entry.
            val cnt = (state[type]?.get("showCnt")?.toIntOrNull() ?: 0)
            if (cnt < maxCount) {
                val isAvailable = if (NoticeStore.hasSavedNotice(type)) {
                    NoticeStore.isSavedNoticeVisible(type)
                } else {
                    if (!isTypeEndDateExpired(data.typeEndDate)) {
                        state[type] = mutableMapOf("showCnt" to "${cnt + 1}", "typeEndDate" to (data.typeEndDate
                            ?: ""))
                        NoticeStore.setSavedNoticeVisible(type, true)
                        true
                    } else {
                        false
                    }
                }
                isAvailable
            } else if (cnt == maxCount) {
                // At the cap the NoticeStore flag alone decides.
                val isAvailable = NoticeStore.isSavedNoticeVisible(type)
                isAvailable
            } else {
                false
            }
        }
        // Each colour passes the field's current value as the fallback to toColorIntSafe.
        if (newVisible) BalloonNoticeUiData(data.type, data.maiTitleNm1, data.arrowType).apply {
            bgColor = data.bakgrndColrCdVal.toColorIntSafe(bgColor)
            txtColor = data.textColrCdVal.toColorIntSafe(txtColor)
            btnColor = data.btnColrCdVal.toColorIntSafe(btnColor)
        } else null
    }
    // State is written back in every case, keeping pruning and new counts.
    AppSettings.balloonNoticeState = Gson().toJson(state, LinkedHashMap::class.java)
    return uiData
}
