/*
 * Builds Q&A title UI data from a QnAData, either for a single item or for a deal component at a
 * list position. The shared builder copies the total count, Q&A URL and early work-day text, and
 * attaches seller talk data only when the talk id is non-empty.
 */
@file:JvmName("QnaTitleUiFactory")

package unnamed

import com.minolio.base.data.entity.ItemUnit
import com.minolio.feature.product.detail.data.entity.cmm.rq.qna.QnAData
import com.minolio.feature.product.detail.data.entity.deal.DealDispDealCmptList
import java.util.ArrayList

/**
 * 셀러와의 Talk 정보
 */
private fun QnAData.buildSsgTalk(
    talkId: String?,
    itemUnit: ItemUnit?,
): QnaTalkUiData? = if (talkId.isNullOrEmpty()) null else
    QnaTalkUiData(this@buildSsgTalk.sellerTalkTitle ?: "", this@buildSsgTalk.sellerTalkDesc ?: "", talkId, itemUnit)

/**
 * [QnATitleUiData] 조회
 */
internal fun QnAData.buildQnaTitleUiData(
    talkId: String?,
    itemUnit: ItemUnit?
): QnATitleUiData = QnATitleUiData(this.totalCnt).apply {
    this.qnaUrl = this@buildQnaTitleUiData.qnaUrl
    // Null when talkId is null or empty, so no talk section is attached.
    this.ssgTalkUiData = this@buildQnaTitleUiData.buildSsgTalk(talkId, itemUnit)
    this.venEarlyWorkDayTxt = this@buildQnaTitleUiData.venEarlyWorkDayTxt
}

fun getQnaTitleUiData(data: QnAData, pdState: ItemInfo): QnATitleUiData {
    // Side effect: the caller's ItemInfo keeps the seller talk id after this call.
    pdState.talkId = data.sellerTalkId
    return data.buildQnaTitleUiData(
        talkId = pdState.talkId,
        itemUnit = pdState.itemUnit
    )
}

fun getQnaTitleUiDataFromDeal(
    data: QnAData,
    currentPosition: Int,
    dealCmptItems: ArrayList<DealCmptMergeItem>?,
): QnATitleUiData {

    // 딜 상품일 때
    return if (currentPosition != -1) {

        // 셀러와의 Talk Id
        val ssgTalkId = data.sellerTalkId

        // A null list or an out-of-range position gives a null item unit rather than an exception.
        val uiData: DealDispDealCmptList? = dealCmptItems?.getOrNull(currentPosition)?.dispDealCmptList

        data.buildQnaTitleUiData(ssgTalkId, uiData)
    }

    // 단일 상품일 때
    else {
        // Position -1 sets only the count and passes true; no URL or talk data is attached.
        QnATitleUiData(data.totalCnt, true)
    }
}
