/*
 * Turns a LinkSpan into clickable text. makeLinkSpan replaces null text with empty strings,
 * setText marks the click text and stores the span in the view's pd_link_span tag, and link makes
 * the view handle links and clicks. A click opens the URL in the pd_link_url tag, and only while a
 * LinkSpan tag is present.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

internal fun onLinkClick(v: TextView, role: View) {
    (v.getTag(R.id.pd_link_span) as? LinkSpan)?.also {
        (v.getTag(R.id.pd_link_url) as? String)?.also { url -> WebLauncher.get().loadWebView(url) }
    }
}

/**
 * Link Text.
 */
internal fun TextView.link() {
    // LinkMovementMethod makes the spans in the text respond to touch.
    movementMethod = LinkMovementMethod.getInstance()
    setOnClickListener {
        onLinkClick(this, it)
    }
}

internal fun makeLinkSpan(fullTxt: String?, linkTxt: String?, linkUrl: String?): LinkSpan {
    // 링크 text 설정
    return LinkSpan(fullTxt ?: "", linkTxt ?: "", linkUrl)
}

internal fun TextView.setText(linkSpan: LinkSpan) {
    val spannable = SpannableString(linkSpan.fullTxt)
    if (StringUtils4.isValid(linkSpan.clickTxt)) {
        // Spans the first occurrence only; if clickTxt is absent, no span is set.
        val startIdx = linkSpan.fullTxt.indexOf(linkSpan.clickTxt)
        if (startIdx >= 0) {
            // For fullTxt "See terms" and clickTxt "terms", the span covers 4 to 9.
            spannable.setSpan(linkSpan, startIdx, startIdx + linkSpan.clickTxt.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    text = spannable
    setTag(R.id.pd_link_span, linkSpan)
}
