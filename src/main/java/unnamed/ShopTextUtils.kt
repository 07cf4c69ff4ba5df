/*
 * Helpers for shop screens that check emblem types, size drawables, build festa image URLs, and
 * swap breakable characters for substitute characters.
 */
@file:JvmName("ShopTextUtils")

package unnamed

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import com.minolio.feature.product.detail.data.entity.detail.base.BottomEmblemList
import java.util.ArrayList
import java.util.regex.Pattern

fun getBottomEmblemType(data: ArrayList<BottomEmblemList?>?, type: String): Boolean {
    // Only the first element is checked; a null list, an empty list or a null first entry returns
    // false.
    val emblem = data?.getOrNull(0)
    return emblem?.type == type
}

fun getDrawable(resources: Resources, @DrawableRes resId: Int, dp: Int): Drawable? {
    val drawable = ResourcesCompat.getDrawable(resources, resId, null)
    // dp is used directly as pixel bounds for a square; no density conversion happens here.
    drawable?.setBounds(0, 0, dp, dp)
    return drawable
}

/**
 * A null or empty code yields an empty string without calling the CDN helper.
 */
fun getFestaImageCdnUrl(festaCd: String?): String =
    if (festaCd.isNullOrEmpty()) "" else CdnImageUrls.getFestaImgUrl(festaCd)

// 유니코드를 지원하면 공백, 하이픈, 슬래시를 대체 문자로 치환
fun String?.wordBreak(): String {
    val result: String? =
        if (!DeviceUtil2.isSupportUniCode("/")) this
        else this?.replace(Regex(" "), "\u00A0")
            ?.replace(Regex("-"), "\u2010")
            ?.replace(Regex("/"), "\u29F8")
    // A null receiver yields an empty string in both branches.
    return if (result == null) "" else result
}

fun wordBreakHtmlText(text: String): SpannableStringBuilder {
    val htmlSpanString = SpannableStringBuilder(HtmlCompat.fromHtml(text, 0))
    try {
        val space: Pattern = Pattern.compile(" ")
        val m = space.matcher(htmlSpanString)
        while (m.find()) {
            // Each match is replaced one character for one, so the matcher's positions stay valid
            // while the builder it reads is edited.
            htmlSpanString.replace(m.start(), m.end(), "\u00A0")
        }
    } catch (e: Exception) {
    }
    return htmlSpanString
}
