@file:JvmName("BotMessageUiHelper")

package unnamed

import unnamed.UserInfoStore as MenuStateHolder

import android.graphics.Color
import android.text.SpannableString
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.text.HtmlCompat
import com.sendbird.android.GroupChannel
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.ssgtalk.TalkHtmlTitleText
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotAdminMessageItem
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotEventItem
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotEventUnitTagUIData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotEventUnitUIData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotItem
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMessageTextLinkData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMessageUIData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotOrderProductListData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotOrderProductUnitUIData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotSystemMessageData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotRichTextCardDataMessage
import unnamed.StringUtils4 as StringUtils

/**
 * CSBot 메시지 말풍선 배경 리소스 반환
 *
 * customType == "imageCard" : me2_w2 배경
 * transState == 1           : me 배경 (isSequential 에 따라 me2_w2 / me2_w)
 * 그 외                      : partner 배경 (isSequential 에 따라 partner2 / partner)
 */
@DrawableRes
fun getBubbleDrawableRes(isSequential: Boolean, currentItem: CSBotUserMessageItem): Int {
    return when {
        // imageCard is checked before transState, so an image card always gets the me2_w2 bubble
        // whatever its transState or sequence position.
        currentItem.customType == "imageCard" -> R.drawable.a_ssgtalk_chat_bubble_me2_w2
        currentItem.transState == 1 -> {
            if (isSequential) R.drawable.a_ssgtalk_chat_bubble_me2_w2
            else R.drawable.a_ssgtalk_chat_bubble_me2_w
        }
        else -> {
            if (isSequential) R.drawable.a_ssgtalk_chat_bubble_partner2
            else R.drawable.a_ssgtalk_chat_bubble_partner
        }
    }
}


/**
 * 이벤트 유닛 태그 목록 생성
 * - entryYn == "Y" : 진행중/종료 태그, pickYnStr 태그, evntTypeCd == "30" 이면 이벤트 타입 태그 추가
 * - entryYn != "Y" : 이벤트 타입 태그만 추가
 */
fun buildEventTagList(data: CSBotEventItem): ArrayList<CSBotEventUnitTagUIData> {
    val tagList = ArrayList<CSBotEventUnitTagUIData>()
    // The comparison is case-sensitive, so only "Y" matches, not "y".
    if (data.entryYn.equals("Y", false)) {
        when {
            // The ongoing check runs first. The ended tag is added only when the event is not in
            // its period and its end has passed, so an event that has not started gets no status
            // tag.
            DateUtils.isTodayInBetweenMillis(data.promEnfcStrtDts, data.promEnfcEndDts) ->
                tagList.add(
                    CSBotEventUnitTagUIData(
                        ResourceUtils2.getString(R.string.talk_csbot_event_tag_ing),
                        ResourceUtils2.getString(R.string.accessibility_talk_csbot_event_tag_ing),
                    ))
            DateUtils.isTodayPassedInMillis(data.promEnfcEndDts) ->
                tagList.add(
                    CSBotEventUnitTagUIData(
                        ResourceUtils2.getString(R.string.talk_csbot_event_tag_end),
                        ResourceUtils2.getString(R.string.accessibility_talk_csbot_event_tag_end),
                    ))
        }
        data.pickYnStr?.takeIf { it.isNotEmpty() }?.let {
            tagList.add(CSBotEventUnitTagUIData(it, it))
        }
        // The event type tag is added for entries only when evntTypeCd is "30". Non-entry events
        // always get it when evntTypeNm is non-empty.
        if (data.evntTypeCd.equals("30", false)) {
            data.evntTypeNm?.takeIf { it.isNotEmpty() }?.let {
                tagList.add(CSBotEventUnitTagUIData(it, it))
            }
        }
    } else {
        data.evntTypeNm?.takeIf { it.isNotEmpty() }?.let {
            tagList.add(CSBotEventUnitTagUIData(it, it))
        }
    }
    return tagList
}

/**
 * siteNo에 해당하는 사이트명과 색상(ARGB) 반환
 * MenuStateHolder.specific의 siteNmDispInfo 중 siteNoSeq == "1" 이고 siteNo가 일치하는 항목 사용
 * @return Pair(사이트명, ARGB 색상) / 매칭 없으면 Pair(null, Color.BLACK)
 */
fun findSiteNameAndColor(siteNo: String): Pair<String?, Int> {
    val specific = MenuStateHolder.specific
    specific?.siteNmDispInfo?.let { list ->
        if (list.isNotEmpty()) {
            for (siteNmDispInfo in list) {
                // Only entries with siteNoSeq "1" count, and the first match wins.
                if ("1" == siteNmDispInfo.siteNoSeq && siteNo == siteNmDispInfo.siteNo) {
                    return Pair(siteNmDispInfo.dispTxt, StringUtils.toColorIntSafe(siteNmDispInfo.dispColor))
                }
            }
        }
    }
    // With no holder data, an empty list or no match, the name is null and the colour is black.
    return Pair(null, Color.BLACK)
}

/**
 * 말풍선 메시지 읽음 카운트 조회
 * - status가 1 또는 2이거나 baseMessage가 null이면 빈 문자열 반환
 * - 읽은 사용자 수(getReadReceipt)가 0보다 크면 반환, 아니면 빈 문자열
 * @param userMessageItem 조회할 메시지 아이템
 * @param groupChannel 읽음 수를 조회할 채널 (null이면 빈 문자열)
 */
fun getMessageReadCount(userMessageItem: CSBotUserMessageItem?, groupChannel: GroupChannel?): String {
    // Status 1 or 2 never shows a count. A null channel gives 0, which is shown as empty.
    if (userMessageItem == null
        || userMessageItem.status == 1
        || userMessageItem.status == 2
    ) {
        return ""
    }
    val baseMessage = userMessageItem.baseMessage ?: return ""
    val readCount = groupChannel?.getReadReceipt(baseMessage) ?: 0
    // A count of 0 is shown as an empty string, not "0".
    return if (readCount > 0) "$readCount" else ""
}

/**
 * 관리자 메시지 UI 데이터 설정
 * - CSBotSystemMessageData로 캐스팅 후 입장/퇴장 메시지 텍스트 조립
 * - 수신자 목록을 iteration하며 닉네임 + 호칭(mr_mrs)을 append
 * - 메시지 타입에 따라 dispTxt, imgUrl 결정
 */
fun setAdminMessageUIData(data: CSBotAdminMessageItem) {
    data.data?.message.let {
        if (it is CSBotSystemMessageData) {
            var dispTxt: String? = null
            var imgUrl: String = ""
            val message = SsgApplication.getContext().getString(R.string.mr_mrs)
            val sb = StringBuilder()
            it.users.forEach { user ->
                val contact = HtmlUtils2.getContactData(user.user_id)
                // The separator is added only when the builder already ends with the honorific, so
                // it goes before every name except the first. Two users give "A<honorific>,
                // B<honorific>".
                if (sb.isNotEmpty() && sb.endsWith(message)) {
                    sb.append(", ")
                }
                sb.append(if (contact != null) contact.nickName else user.nickname)
                sb.append(message)
            }
            // Any joining user who matches a contact by talkId gets the fixed join text. The
            // inviter and invited-list formats are used only when no user matched.
            if (it.type == "USER_JOIN") {
                it.users.forEach { user ->
                    val contact = HtmlUtils2.getContactData(user.user_id)
                    if (contact != null && contact.talkId == user.user_id) {
                        dispTxt = SsgApplication.getContext().getString(R.string.talk_csbot_happytalk_join)
                    }
                }
                if (dispTxt == null) {
                    val inviter = it.inviter
                    if (inviter != null) {
                        dispTxt = String.format(
                            SsgApplication.getContext().getString(R.string.talk_chat_invite),
                            if (HtmlUtils2.getContactData(inviter.user_id) == null) inviter.nickname
                            else HtmlUtils2.getContactData(inviter.user_id)?.nickName,
                            sb.toString()
                        )
                    } else {
                        dispTxt = String.format(SsgApplication.getContext().getString(R.string.talk_chat_invited), sb.toString())
                    }
                }
            } else if (it.type == "USER_LEAVE") {
                when (it.reason) {
                    "DELETED", "LEFT", "DEACTIVATED" -> {
                        it.users.forEach { user ->
                            val contact = HtmlUtils2.getContactData(user.user_id)
                            if (contact != null
                                && contact.talkId == user.user_id
                            ) {
                                dispTxt =
                                    SsgApplication.getContext().getString(R.string.talk_csbot_happytalk_leave)
                            }
                        }
                        if (dispTxt == null) {
                            dispTxt =
                                String.format(SsgApplication.getContext().getString(R.string.talk_chat_leave), sb.toString())
                        }
                    }
                }
            }
            // Types other than USER_JOIN and USER_LEAVE, and leave reasons outside DELETED, LEFT
            // and DEACTIVATED, leave dispTxt null, so they display an empty string.
            data.dispTxt = dispTxt ?: ""
            // imgUrl is written only when there is a first user. It keeps the profile URL only for
            // a join whose first user is the happy talk bot contact; otherwise it is set to "".
            it.users.safeGet(0)?.let { user ->
                if (it.type == "USER_JOIN" && user.user_id == ContactHolder.getInstance().happyTalkBotContactData?.talkId) {
                    imgUrl = user.profile_url
                }
                data.imgUrl = imgUrl
            }
        }
    }
}

/**
 * CSBot 유저 메시지 UI 데이터 설정 (메인 함수)
 * - 이전 아이템과 비교하여 연속 메시지 여부 판단
 * - 연속 메시지 : 프로필/닉네임 숨김, 동일 userId + 동일 시각으로 수신 시간 통합
 * - 일반 메시지 : 프로필/닉네임 표시
 * - customType에 따른 카드형/배경색 분기 처리
 * - 최종 결과를 currentItem.uiData에 저장
 *
 * @param prevItem 이전 아이템 (null이면 첫 메시지)
 * @param currentItem 현재 렌더링할 유저 메시지 아이템
 */
fun setBotMessageUIData(prevItem: CSBotItem?, currentItem: CSBotUserMessageItem) {
    val uiData = CSBotMessageUIData(currentItem.createdAtText)
    var bubbleDrawableRes = 0

    (prevItem as? CSBotUserMessageItem)?.let { prevItem ->
        // 이전 아이템과 같은 유저 + 같은 시각이면 연속 메시지로 처리
        if (prevItem.userId == currentItem.userId
            && HtmlUtils2.compareTime(prevItem.createdAtText, currentItem.createdAtText)) {
            // In a consecutive message from the same user at the same time, the profile and
            // nickname are hidden so only the first bubble of the group shows them.
            uiData.profileUrl = null    // 연속 메시지: 프로필 이미지 미표시
            uiData.nickNm = null        // 연속 메시지: 닉네임 미표시
            bubbleDrawableRes = getBubbleDrawableRes(true, currentItem)
        } else {
            // 새 유저 또는 다른 시각: 프로필/닉네임 표시
            uiData.profileUrl = currentItem.profileUrl ?: ""
            uiData.nickNm = currentItem.nickname
            bubbleDrawableRes = getBubbleDrawableRes(false, currentItem)
        }
        // For the same user, receiveTime is always set on the current item. If the timestamps also
        // match, the previous item's receiveTime is cleared, so only the last message of a
        // same-time run shows the time.
        if (prevItem.userId != currentItem.userId) {
            // 유저 변경 시: 현재 아이템 수신 시간 표시
            uiData.receiveTime = currentItem.createdAtText
        } else {
            // 같은 유저: 동일 시각이면 이전 아이템 수신 시간 초기화 후 현재 시간 사용
            if (HtmlUtils2.compareTime(prevItem.createdAtText, currentItem.createdAtText)) {
                // This changes the previous item's uiData, so items must be processed in list
                // order, each after the one before it.
                prevItem.uiData?.receiveTime = null
            }
            uiData.receiveTime = currentItem.createdAtText
        }
    } ?: run {
        // 이전 아이템이 없거나 유저 메시지가 아니면 (첫 메시지)
        uiData.profileUrl = currentItem.profileUrl
        uiData.nickNm = currentItem.nickname
        bubbleDrawableRes = getBubbleDrawableRes(false, currentItem)
    }

    // customType별 배경 색상 설정
    val context = SsgApplication.getContext()
    // The tint is applied to the drawable picked above, so the bubble shape comes from the
    // sequence state and the colour from customType.
    uiData.bubbleBg = when (currentItem.customType) {
        "richCommerceItemCard",
        "richTextCard",
        "richSimpleText",
        "richCommerceEventCard" -> getTintMutate(context, bubbleDrawableRes, Color.parseColor("#FAFAFA"))
        "textBlock",
        "richTextBlock" -> (currentItem.data as? CSBotMessageTextLinkData)?.let { data ->
            if
                (data.message?.title?.isNotEmpty() == true) {
                getTintMutate(context, bubbleDrawableRes, Color.parseColor("#FAFAFA"))
            } else {
                getTintMutate(context, bubbleDrawableRes, Color.WHITE)
            }
        } ?: getTintMutate(context, bubbleDrawableRes, Color.WHITE)
        else -> getTintMutate(context, bubbleDrawableRes, Color.WHITE)
    }

    // customType별 최대 너비 설정 (WRAP_CONTENT 또는 0)
    uiData.bubbleMaxWidth = when (currentItem.customType) {
        "textBlock",
        "richTextBlock" -> {
            val textLinkBlock = currentItem.data as? CSBotMessageTextLinkData
            // A width of 0 is used when the data is not a text link block or it has a title or
            // link buttons. Only a plain text block wraps its content.
            if (textLinkBlock == null || textLinkBlock.message?.title?.isNotEmpty() == true || textLinkBlock.message?.linkButtons?.isNotEmpty() == true) {
                0
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        "simpleText" -> ViewGroup.LayoutParams.WRAP_CONTENT
        else -> 0
    }

    currentItem.uiData = uiData
}

/**
 * 이벤트 아이템 리스트 UI 데이터 일괄 설정
 * - 리스트가 null이거나 비어있으면 아무 동작 안 함
 * - 각 아이템에 setEventUIData() 호출
 * @param dataList 이벤트 아이템 리스트
 */
fun setEventUIData(dataList: List<CSBotEventItem>?) {
    // This calls the single-item overload, chosen by the argument type CSBotEventItem. It is not
    // recursion. A null or empty list does nothing.
    dataList?.takeIf { it.isNotEmpty() }?.let { list ->
        list.forEach { eventItem ->
            setEventUIData(eventItem)
        }
    }
}

/**
 * HTML 문자열 타입의 아이템인 경우 HTML → Spanned로 변환
 * - TalkHtmlTitleText 인스턴스 대상, title / text / description 각각 HtmlCompat.fromHtml() 적용
 * - 변환 결과를 htmlTitle / htmlText / htmlDescription 필드에 저장
 */
fun setHtmlText(data: Any?) {
    if (data !is TalkHtmlTitleText) return
    val item = data as TalkHtmlTitleText
    // String이면 HTML을 파싱하여 Spanned로 변환 후 저장
    item.htmlTitle = item.title?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null) }
    item.htmlText = item.text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null) }
    item.htmlDescription = item.description?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null) }
}

/**
 * 메시지 읽음 카운트 UI 설정
 * - getMessageReadCount()로 읽은 인원 수 조회 후 TextView에 설정
 * @param readCountView 읽음 카운트를 표시할 TextView
 * @param userMessageItem 메시지 아이템
 * @param groupChannel 읽음 수를 조회할 채널
 */
fun setMessageReadCountUI(readCountView: TextView, userMessageItem: CSBotUserMessageItem?, groupChannel: GroupChannel?) {
    val readCount = getMessageReadCount(userMessageItem, groupChannel)
    readCountView.text = readCount
}

/**
 * 주문 상품 리스트 UI 데이터 일괄 설정
 * - 리스트가 null이거나 비어있으면 아무 동작 안 함
 * - 각 아이템에 setOrderProductUIData() 호출
 * @param dataList 주문 상품 아이템 리스트
 */
fun setOrderProductUIData(dataList: List<CSBotOrderProductListData>?) {
    // This calls the single-item overload for each CSBotOrderProductListData. A null or empty list
    // does nothing.
    dataList?.takeIf { it.isNotEmpty() }?.let { list ->
        list.forEach { orderProductItem ->
            setOrderProductUIData(orderProductItem)
        }
    }
}

/**
 * CSBot 리치 텍스트 카드 데이터의 title > profile 정보로 mallInfoData 설정
 * - profile 의 image url 과 text 가 모두 있을 때만 설정
 */
fun setRichTextCardUIData(data: CSBotRichTextCardDataMessage?) {
    data?.let {
        // title > profile > image / text
        val profileJson = it.title?.profile
        // Both the image url and the text must be non-empty. Otherwise any mallInfoData already
        // set stays unchanged.
        if (!profileJson?.image?.url.isNullOrEmpty() && !profileJson?.text.isNullOrEmpty()) {
            it.mallInfoData = PUMallInfo(profileJson?.image?.url ?: "", profileJson?.text)
        }
    }
}

/**
 * 이벤트 아이템 UI 데이터 설정
 * - 제목, 이미지, 태그 목록, 기간 문자열 생성
 * @param data 이벤트 아이템
 */
fun setEventUIData(data: CSBotEventItem?) {
    data?.let {
        data.uiData = CSBotEventUnitUIData(
            if (it.maiTitleNm1.isNullOrEmpty()) it.evntNm else it.maiTitleNm1,
            data?.imgUrl
        ).apply {
            imgRplcTxt = data?.imgRplcTextNm
            tagList = buildEventTagList(data)
            // The start and end dates are formatted as yyyy.MM.dd and joined with " ~ ".
            duration = StringUtils.concatString(
                arrayOf(
                    DateUtils.getFormattedMillis(data?.promEnfcStrtDts, "yyyy.MM.dd"),
                    DateUtils.getFormattedMillis(data?.promEnfcEndDts, "yyyy.MM.dd")
                ), " ~ "
            )
        }
    }
}

/**
 * 주문 상품 아이템 UI 데이터 설정
 * - 사이트명 + 금액 / 할인 전 금액 / 수량 SpannableString 생성
 * - rlordAmt와 ordAmt가 다르면 ordAmt에 취소선 적용
 * - SpannableString으로 금액·수량에 크기, 굵기, 취소선 적용
 * @param data 주문 상품 아이템
 */
fun setOrderProductUIData(data: CSBotOrderProductListData?) {
    data?.let {
        val orderProductItemUIData = CSBotOrderProductUnitUIData(
            data.brandNmItemNm,
            if (!data.imgUrl.isNullOrEmpty()) data.imgUrl else data.noImgUrl
        )

        // 사이트명 생성
        val sb = StringBuilder()
        val dispData = findSiteNameAndColor(data.siteNo)
        val siteNm = dispData.first ?: ""
        val dispColor = dispData.second
        val siteNmPlus = data.siteNmPlus
        if (siteNm.isNotEmpty()) {
            sb.append(siteNm)
        }
        if (!siteNmPlus.isNullOrEmpty()) {
            if (sb.isNotEmpty()) {
                sb.append(" ")
            }
            sb.append(siteNmPlus)
        }
        if (siteNm.isNotEmpty() || !siteNmPlus.isNullOrEmpty()) {
            // 사이트 명 가공
            val spannableString = SpannableString(sb.toString())
            if (siteNm.isNotEmpty()) {
                // 사이트 명 , bold 처리 가공
                spannableString.applyBold(
                    sb.indexOf(siteNm),
                    siteNm.length
                )
                // 사이트 명 색상 반영
                spannableString.applyColor(
                    dispColor,
                    sb.indexOf(siteNm),
                    siteNm.length
                )
            }
            // mallInfo is left unset when both the site name and siteNmPlus are empty.
            orderProductItemUIData.mallInfo = spannableString
        }

        // 금액 가공
        val wonNm = SsgApplication.getContext().getString(R.string.won)
        val wow = data.rlordAmt?.let { amount -> StringUtils.toCommaFormat(amount, wonNm) }
        if (!wow.isNullOrEmpty()) {
            // The split point is where the currency unit starts. Characters before it (the digits)
            // get size 20 and bold, and the unit from idx to the end gets size 11.
            val idx = wow.indexOf(wonNm)
            val spannedPrice = SpannableString(wow)
                // 숫자에 대한 사이즈 변경
                .applyAbsoluteSize(20f, 0, idx)
                // 굵은 폰트 처리
                .applyBold(0, idx)
                // 원 글자 사이즈 별도 처리
                .applyAbsoluteSize(11f, idx, wow.length)
            orderProductItemUIData.dispPrice = spannedPrice
        }

        // 할인 전 금액 (취소선)
        if (data.rlordAmt != data.ordAmt) {
            val amt = data.ordAmt?.let { amount -> StringUtils.toCommaFormat(amount, wonNm) }
            if (!amt.isNullOrEmpty()) {
                val idx = amt.indexOf(wonNm)
                // The original price uses size 13 and a strike on the digits only, and size 11 on
                // the currency unit.
                val spannable = SpannableString(amt)
                    .applyAbsoluteSize(13f, 0, idx)
                    .applyStrikeThrough(0, idx)    // 1. 취소선
                    .applyAbsoluteSize(11f, idx, amt.length) // 2. 작게
                orderProductItemUIData.strikeOutPrice = spannable
            }
        }

        // 수량
        val gaeNm = SsgApplication.getContext().getString(R.string.gae)
        val qty = data.rlordQty?.let { quantity -> StringUtils.toCommaFormat(quantity, gaeNm) }
        if (!qty.isNullOrEmpty()) {
            // The quantity digits get size 13 and the unit suffix gets size 11.
            val idx = qty.indexOf(gaeNm)
            val spannable = SpannableString(qty)
                .applyAbsoluteSize(13f, 0, idx)   // 1. 숫자 크기
                .applyAbsoluteSize(11f, idx, qty.length)            // 2. 작게
            orderProductItemUIData.ordQty = spannable
        }
        // uiData is assigned only after every part is built, so a null rlordAmt, ordAmt or
        // rlordQty just leaves that field unset.
        data.uiData = orderProductItemUIData
    }
}
