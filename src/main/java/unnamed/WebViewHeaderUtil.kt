/*
 * Picks a tracking screen name for a web view from its share type. It returns null without info,
 * the generic web name when there is no share info or the type is unknown, and a type-specific
 * name otherwise.
 */
package unnamed

import com.minolio.base.data.entity.web.WebCSInfo

fun getWebViewHeaderReacting(webCSInfo: WebCSInfo?): String? {
    var result = "웹화면"

    if (webCSInfo != null) {
        val shareInfo = webCSInfo.share_info
        if (shareInfo != null) {
            when (shareInfo.snsShareType) {
                "MAGAZINE" -> result = "매거진_상세"
                "EVENT" -> result = "이벤트_상세"
                "INVENT" -> result = "생활의발명"
                "CITYHOME" -> result = "도시홈"
                "PLANSHOP" -> result = "웹뷰_기획전_상세"
                "SPECIAL" -> result = "웹뷰_공식스토어"
                else -> result = "웹화면"
            }
        }
        return result
    }
    return null
}
