/*
 * Builds share messages for the Kakao SDK: feed templates with a web and an app button, and plain
 * text templates. getShareFeedTemplate chooses the link URLs from the share item and SNS data
 * according to the sharing mode, then hands them to buildFeedTemplate. One shared instance is
 * reached through the companion.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.kakao.sdk.template.model.Button
import com.kakao.sdk.template.model.Content
import com.kakao.sdk.template.model.FeedTemplate
import com.kakao.sdk.template.model.Link
import com.kakao.sdk.template.model.TextTemplate
import com.minolio.base.data.entity.sns.SnsData

class KakaoShareManager : LoginProvider() {

    /**
     * Null title, description and URLs become empty strings. contentUrl is both the web and
     * mobile-web link of the content; the first button opens webBtnUrl, and the second passes
     * open_url with appBtnUrl as execution parameters on Android and iOS.
     */
    private fun buildFeedTemplate(
        context: Context,
        title: String?,
        desc: String?,
        imgUrl: String?,
        contentUrl: String?,
        webBtnUrl: String?,
        appBtnUrl: String
    ): FeedTemplate {
        return FeedTemplate(
            content = Content(
                title = title ?: "",
                description = desc ?: "",
                imageUrl = imgUrl ?: "",
                link = Link(webUrl = contentUrl ?: "", mobileWebUrl = contentUrl ?: "")
            ),
            buttons = listOf(
                Button(title = context.getString(R.string.share_see_web), link = Link(webUrl = webBtnUrl ?: "", mobileWebUrl = webBtnUrl ?: "")),
                Button(title = context.getString(R.string.share_see_app), link = Link(
                    androidExecutionParams = mapOf("act" to "open_url", "target" to "self", "url" to appBtnUrl),
                    iosExecutionParams = mapOf("act" to "open_url", "target" to "self", "url" to appBtnUrl)
                ))
            )
        )
    }

    override fun getProfile(activity: Activity, callback: SocialResultCallback<LoginProvider.Profile>?) {
        TODO("Not yet implemented")
    }

    fun getShareFeedTemplate(
        context: Context?,
        text: String?,
        shareItem: ShareInfo2?,
        snsData: SnsData?,
        isLiveFunding: Boolean
    ): FeedTemplate? {
        // All three inputs are needed to fill the template, so any null yields no template.
        if (context == null || shareItem == null || snsData == null) {
            return null
        }
        // Live funding: the content link and web button both use webShort, and the app URL is
        // shareItemUrl with ckwhere=kakao added, then UTF-8 encoded. Otherwise the content links
        // to kakaoTalk and both buttons derive from kakaoWebShort.
        val template: FeedTemplate? = if (isLiveFunding) {
            buildFeedTemplate(
                context, text, shareItem.shareItemNm,
                shareItem.shareImageUrl, snsData.webShort,
                snsData.webShort, ViewUtils.getEncodedUrl(
                    UrlUtils.addQueryParams(shareItem.shareItemUrl, Pair("ckwhere", "kakao")),
                    "UTF-8"
                )
            )
        } else {
            buildFeedTemplate(
                context, text, shareItem.shareItemNm,
                shareItem.shareImageUrl, snsData.kakaoTalk,
                snsData.kakaoWebShort, ViewUtils.getEncodedUrl(snsData.kakaoWebShort, "UTF-8")
            )
        }
        return template
    }

    fun getTextTemplate(context: Context?, text: String?, webUrl: String?): TextTemplate? {
        // Only a missing context yields null; a null text or URL becomes an empty string.
        if (context == null) {
            return null
        }
        val template = TextTemplate(
            text = text ?: "",
            link = Link(webUrl = webUrl ?: "", mobileWebUrl = webUrl ?: ""),
            buttonTitle = context.getString(R.string.share_see_web)
        )
        return template
    }

    override fun isLogin(): Boolean {
        TODO("Not yet implemented")
    }

    override fun login(activity: Activity, callback: SocialResultCallback<*>?) {
        TODO("Not yet implemented")
    }

    override fun logout(callback: SocialResultCallback<*>?) {
        TODO("Not yet implemented")
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so one instance is created even under concurrent
         * first access.
         */
        private val instanceLazy = lazy { KakaoShareManager() }

        @JvmStatic
        val instance: KakaoShareManager get() = instanceLazy.value
    }

}
