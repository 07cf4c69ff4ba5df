package unnamed;

/**
 * webview 닫기 리스너
 */
public interface WebViewCloseListener {

    /**
     * 웹뷰 닫힘 콜백
     */
    void onCloseWebView();
}
