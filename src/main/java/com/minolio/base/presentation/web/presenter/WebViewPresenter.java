package com.minolio.base.presentation.web.presenter;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;

import com.minolio.base.presentation.AbstractPresenter;
import com.minolio.base.presentation.BaseFragment;

import unnamed.BridgeCallback;
import unnamed.DisplayMallProvider;
import unnamed.WebContentView;
import unnamed.WebPageView;
import unnamed.FileChooserManager;

/**
 * 웹 페이지를 읽어들이거나 페이지 내부에서 파일 전송을 위한 명령을 수행하기 위한 클래스
 * <p/>
 * - {@link WebPageView}을 간접 참조하기 위한 것으로 외부 과의 접촉은 모두 {@link WebPageView}를 통해서 완료된다. <br/>
 * - 읽을 주소를 설정하거나 현재 페이지를 새롭게 갱신 할 수 있음<br/>
 * - 파일 dispatch를 처리하기 위한 명령 요청 <br/>
 */
public class WebViewPresenter extends AbstractPresenter<WebPageView>
        implements WebContentView {

    /**
     * Must be non-null when loadNewUrl runs, since equals is called on it.
     */
    private String mUrl;
    private String mPostData;
    private boolean mIsClearHistory;

    public WebViewPresenter(final WebPageView view, String url, String postData,
                            boolean isClearHistory, BridgeCallback callback) {
        super(view, callback);
        this.mUrl = url;
        this.mPostData = postData;
        this.mIsClearHistory = isClearHistory;
    }

    @Override
    public void loadData(final String contentStr) {
        getView().loadData(contentStr);
    }

    @Override
    public void loadNewUrl(final String url) {
        // The same URL is not reloaded; use loadUrl to refresh.
        if (mUrl.equals(url) == false) {
            mUrl = url;
            loadUrl();
        }
    }

    @Override
    public void loadUrl() {
        // The mall title is set unless the target is a javascript: URL, which stays on the current
        // page.
        if (TextUtils.isEmpty(mUrl) || mUrl.contains("javascript:") == false) {
            getView().setWebTitle(DisplayMallProvider.getMallName(DisplayMallProvider.getTopDisplayMall().getSiteNo()));
        }

        if (URLUtil.isHttpUrl(mUrl) || URLUtil.isHttpsUrl(mUrl)) {
            // Undoes HTML escaping of '&' in query strings, only for http or https addresses.
            mUrl = mUrl.replaceAll("&amp;", "&");
        }

        // An empty post body means a plain GET load; otherwise the data is posted with the stored
        // history flag.
        if (TextUtils.isEmpty(mPostData)) {
            getView().loadUrl(mUrl);
        } else {
            getView().postUrl(mUrl, mPostData, mIsClearHistory);
        }
    }

    @Override
    public void openFileChooser(BaseFragment fragment, ValueCallback<Uri> uploadMsg, ValueCallback<Uri[]> uploadFiles) {
        FileChooserManager.get().openFileChooser(fragment, uploadMsg, uploadFiles);
    }

    @Override
    public void openPhotoChooser(BaseFragment fragment, String targetUri) {
        FileChooserManager.get().openPhotoChooser(fragment, targetUri);
    }

}
