/*
 * Turns a string into HTML-styled Spanned text when push notification HTML rendering is enabled in
 * the configuration. When the string is blank, or rendering is disabled, the original string comes
 * back unchanged, and the blank case is also logged.
 */
@file:JvmName("HtmlUtils")

package unnamed

import android.annotation.SuppressLint
import android.os.Build
import android.text.Html
import android.text.Spanned

@JvmField
val logTag: String = BrazeLogger.getBrazeLogTag("HtmlUtils")

@SuppressLint("ObsoleteSdkInt")
fun String.getHtmlSpannedTextIfEnabled(configurationProvider: ConfigurationProvider): CharSequence {
    if (isBlank()) {
        BrazeLogger.brazelog(
            logTag, message = {
                "Cannot create html spanned text on blank text. Returning blank string."
            })
        return this
    }
    if (!configurationProvider.isPushNotificationHtmlRenderingEnabled) {
        // HTML push rendering disabled in configuration, return the text unchanged
        return this
    }
    val styledText: Spanned
    // Legacy mode gives the same block-element spacing as the deprecated one-argument call below,
    // so the styled output matches across API levels.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        styledText = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        styledText = Html.fromHtml(this)
    }
    return styledText
}
