package unnamed

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * 웹뷰 기록 추적을 위해 [doUpdateVisitedHistory] 메서드를 구현한 WebViewClient
 */
abstract class HistoryTrackingWebViewClient : WebViewClient() {

    /**
     * 웹뷰 방문기록 남기는 로직
     */
    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        // Parent behaviour runs first; recording is skipped entirely when web history is turned
        // off.
        super.doUpdateVisitedHistory(view, url, isReload)

        if (!WebHistorySettings.isShowWebHistory()) return

        // Records the original URL of the page, not the url parameter; a null view passes null.
        UrlHistory.addUrl(view?.originalUrl)
    }
}
