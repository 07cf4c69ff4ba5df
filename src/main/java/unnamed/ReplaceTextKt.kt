/*
 * Builds one plain-text string from mixed chat-bot data and stores it in a CSBotItem's msgRplcTxt.
 * setReplaceText walks its arguments in order and turns HTML titles and strings into text. It
 * hands order-product and event items to private helpers that append to the running result. Lists
 * are walked one level deep, for those two types only, and arguments of any other type are
 * ignored.
 */
package unnamed

import androidx.core.text.parseAsHtml

import com.minolio.base.data.entity.ssgtalk.TalkHtmlTitleText
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotEventItem
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotItem
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotOrderProductListData
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotTitle
import unnamed.StringUtils4 as StringUtils

object ReplaceTextKt {

    @JvmStatic
    private fun appendEventText(data: CSBotEventItem, targetText: String): String {
        var result = targetText
        // With no uiData the text is returned unchanged. Otherwise each tag is appended after a
        // space, then eventDesc and duration are joined by the two-argument concatString.
        data.uiData?.let { uiData ->
            uiData.tagList?.takeIf { it.isNotEmpty() }?.forEach { tag ->
                result = StringUtils.concatString(arrayOf(result, tag.rplcTxt), " ")
            }
            result = StringUtils.concatString(arrayOf(result, uiData.eventDesc, uiData.duration))
        }
        return result
    }

    @JvmStatic
    private fun appendOrderProductText(data: CSBotOrderProductListData, targetText: String): String {
        // The order product's fields are first joined into one string, which is then appended to
        // targetText.
        return StringUtils.concatString(
            arrayOf(
                targetText,
                StringUtils.concatString(
                    arrayOf(
                        data.uiData?.mallInfo?.toString(),
                        data.uiData?.itemNm,
                        ResourceUtils2.getString(StringResourceIds.accessibility_unit_disp_price) + data.uiData?.dispPrice?.toString(),
                        ResourceUtils2.getString(StringResourceIds.accessibility_unit_strike_out_price) + data.uiData?.strikeOutPrice?.toString(),
                        ResourceUtils2.getString(StringResourceIds.accessibility_unit_ord_qty) + data.uiData?.ordQty
                    )
                )
            )
        )
    }

    @JvmStatic
    fun setReplaceText(item: CSBotItem, vararg dataList: Any?) {
        var result = ""

        for (data in dataList) {
            when (data) {
                is TalkHtmlTitleText -> {
                    // Only a CSBotTitle adds profile text; other titles contribute an empty
                    // string.
                    val title = if (data is CSBotTitle) data.profile?.text?.parseAsHtml()?.toString() else ""
                    // Prebuilt html fields are preferred; otherwise the raw field is parsed as
                    // HTML and flattened, e.g. "<b>Hi</b>" gives "Hi".
                    val htmlTitle = data.htmlTitle?.toString() ?: data.title?.parseAsHtml()?.toString()
                    val htmlText = data.htmlText?.toString() ?: data.text?.parseAsHtml()?.toString()
                    val htmlDescription = data.htmlDescription?.toString() ?: data.description?.parseAsHtml()?.toString()

                    result = StringUtils.concatString(
                        arrayOf(
                            result,
                            StringUtils.concatString(
                                arrayOf(
                                    title,
                                    htmlTitle,
                                    htmlText,
                                    htmlDescription
                                ),
                                " "
                            )
                        )
                    )
                }

                is String -> {
                    // Plain strings are also parsed as HTML before being appended after a space.
                    result = StringUtils.concatString(arrayOf(result, data.parseAsHtml().toString()), " ")
                }

                is CSBotOrderProductListData -> {
                    result = appendOrderProductText(data, result)
                }

                is CSBotEventItem -> {
                    result = appendEventText(data, result)
                }

                is List<*> -> {
                    // Only order-product and event entries in a list are used; strings and nested
                    // lists inside a list are skipped.
                    for (subData in data) {
                        when (subData) {
                            is CSBotOrderProductListData -> {
                                result = appendOrderProductText(subData, result)
                            }
                            is CSBotEventItem -> {
                                result = appendEventText(subData, result)
                            }
                        }
                    }
                }
            }
        }

        // The result starts empty, so with no usable arguments msgRplcTxt is set to an empty
        // string.
        item.msgRplcTxt = result
    }

}
