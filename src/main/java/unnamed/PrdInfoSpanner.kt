/*
 * Builds styled product-info text. Each PrdInfoTxtItem names a substring of the full text, and
 * makeSpannable applies bold, italic, underline, link, color and size spans over its first
 * occurrence. It then copies the result into a SpannableStringBuilder. markLoginItem runs on each
 * item before the link check, so it can turn an item into a link.
 */
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue

import com.minolio.base.SsgApplication
import com.minolio.feature.product.detail.data.entity.cmm.prdinfo.item.PrdInfoTxtItem

import java.util.ArrayList

// 로그인을 클릭으로 표현하기 위한 예외처리
private fun markLoginItem(txtItem: PrdInfoTxtItem){
    // On a match with the localized login string, urlType is set, which later gives the item a
    // LinkSpan.
    if(ResourceUtils2.getString(StringResourceIds.login) == txtItem.txt) {
        txtItem.urlType = "LOGIN"
    }
}

// 범위값을 가진 span 을 시각적으로 표현해 주는 로직
fun makeSpannable(fullTxt: String?, txtInfoList: ArrayList<PrdInfoTxtItem>?):SpannableStringBuilder?{
    // Null or empty text returns null rather than an empty builder.
    if(fullTxt == null || fullTxt.isEmpty() == true)
        return null

    val sp = SpannableString(fullTxt)
    val ret = SpannableStringBuilder("")

    txtInfoList?.forEach { txtItem ->
        if(txtItem.txt.isNullOrEmpty()==true)
            return@forEach

        // Only the first occurrence is styled: with fullTxt "a b a" and txt "a", the range is 0 to
        // 1.
        val start = fullTxt.indexOf(txtItem.txt)
        val end = start + txtItem.txt.length

        if(start<0)
            return@forEach

        // 링크 정보를 클릭이벤트로 전환하기 위한 예외처리
        markLoginItem(txtItem)

        // type 처리
        var isCallPhone = false
        txtItem.txtTypeList?.forEach {
            when(it) {
                "box"->{

                }
                "bold" -> sp.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                "italic" -> sp.setSpan(StyleSpan(Typeface.ITALIC), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                "underscore" -> {
                    // Items with a urlType get no direct underline; the flag is passed on to
                    // LinkSpan instead.
                    if(StringUtils4.isValid(txtItem.urlType)) {
                        isCallPhone = true
                    } else
                        sp.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

        // Runs after markLoginItem, so a login label gets a LinkSpan even when the data had no
        // urlType.
        if(StringUtils4.isValid(txtItem.urlType)) {
            val clickableSpan = LinkSpan(txtItem.txt, txtItem.url, txtItem.urlType, txtItem.layerInfo, isCallPhone)
            sp.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if(StringUtils4.isValid(txtItem.txtColor))
            // txtColor must be a string Color.parseColor accepts, such as "#RRGGBB".
            sp.setSpan(ForegroundColorSpan(Color.parseColor(txtItem.txtColor)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        txtItem.txtSize.let {
            if(it.isNullOrEmpty()==false) {
                // Size is in sp and is converted to pixels with the app's display metrics: "14" at
                // a scale factor of 2 gives 28 px. Non-numeric sizes are skipped.
                val size = it.toFloatOrNull()
                size?.let {
                    val pixelSize: Int = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, it,
                        SsgApplication.getContext().resources.displayMetrics
                    ).toInt()
                    sp.setSpan(AbsoluteSizeSpan(pixelSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }

    ret.append(sp)
    return ret
}
