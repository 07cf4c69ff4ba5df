/*
 * Shows the target of a tapped banner inside a child web view fragment. setBanner must be called
 * before the view is created, because onViewCreated and loadData read the banner. loadData picks
 * by the banner's link code: "10" opens its link URL directly, and "40" fetches HTML from the
 * server and shows that. Other codes show nothing. The child reports whether it has history
 * through isHistory, which toggles the header back button, and back presses step through web
 * history first.
 */
package com.minolio.base.presentation.ssgtalk.view;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkBannerContent;
import com.minolio.base.data.entity.result.IResult;
import com.minolio.base.data.entity.ssgtalk.Banner;
import com.minolio.base.data.entity.ssgtalk.BannerContent;
import com.minolio.base.data.entity.ssgtalk.BannerContentResult;
import com.minolio.base.presentation.ssgtalk.view.chat.TalkChatListFragment;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkSubHeader;

import unnamed.ResultCallback;
import unnamed.LayoutIds;
import unnamed.ViewIds2;

/**
 * 배너 클릭시 이동하는 WebViewFragment
 */
public class TalkBannerWebViewFragment extends TalkSwipeBaseFragment implements TalkWebViewFragment.HistoryCheckListener {
    public static final String BANNER = "BANNER";

    public TalkSubHeader header;
    public Banner banner;
    public TalkWebViewFragment webViewFragment;

    /**
     * Replaces any earlier child with a new web fragment built from the bundle, which holds either
     * a "URL" or an "HTML" key.
     */
    public final void showWebView(Bundle b) {
        webViewFragment = new TalkWebViewFragment();
        webViewFragment.setArguments(b);
        webViewFragment.setCheckHistory(this);
        webViewFragment.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch to the web view after updating the list-at-top
                // state.
                setListViewIsTop(v);
                return false;
            }
        });

        if (getChildFragmentManager() != null) {
            // commitAllowingStateLoss lets this run even from a late network callback after state
            // has been saved.
            getChildFragmentManager().beginTransaction()
                    .replace(ViewIds2.webview_content, webViewFragment)
                    .commitAllowingStateLoss();
        }

    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_talk_banner_webview;
    }

    @Override
    public void isHistory(WebView view, boolean isHistory) {
        // The header back button is shown only while the web view has pages to go back to.
        if (isHistory) {
            header.setBackBtnVisible();
        } else {
            header.setBackBtnGone();
        }
    }

    @Override
    public void loadData() {
        super.loadData();

        // A null link code means nothing to show, and returning here keeps the equals calls below
        // from running on null.
        if (banner.getLinkMthdCd() == null) {
            return;
        }

        // 10 : url
        if (banner.getLinkMthdCd().equals("10")) {
            String url = banner.getBanrLnkdUrl();
            Bundle b = new Bundle();
            if (!url.contains("http://") && !url.contains("https://")) {
                url = "http://" + url;
            }
            b.putString("URL", url);
            showWebView(b);
        } else if (banner.getLinkMthdCd().equals("40")) { // 40 : html
            String url = banner.getLnkdUrl();
            try {
                ReqTalkBannerContent req;
                if (!url.contains("http://") && !url.contains("https://")) {
                    url = "http://" + url;
                }
                req = new ReqTalkBannerContent(url);
                // The request carries the current display mall's site number, and the answer
                // arrives in the callback below.
                req.send(new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()),
                                new ResultCallback.EmptyResultCallback<BaseNetRequest, IResult>() {
                            @Override
                            public void onResultSuccess(boolean isSuccess, BaseNetRequest baseNetRequest, IResult result) {
                                super.onResultSuccess(isSuccess, baseNetRequest, result);
                                // If the fragment has lost its activity by the time the answer
                                // arrives, the content is not shown.
                                if (getActivity() != null) {
                                    if (result != null) {
                                        // The result is treated as a BannerContentResult, and its
                                        // HTML goes to the web view under the "HTML" key.
                                        BannerContentResult bannerContentResult = (BannerContentResult) result;
                                        BannerContent content = bannerContentResult.getData();
                                        Bundle b = new Bundle();
                                        b.putString("HTML", content.getHtmlCntt());
                                        showWebView(b);
                                    }
                                }
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public boolean onBackPressed() {
        if (webViewFragment != null) {
            // Back first moves through the web view's history, consuming the press.
            if (webViewFragment.isGoBack()) {
                webViewFragment.goBack();
                return true;
            } else {
                Fragment parent = getParentFragment();
                // With no history left and a TalkChatListFragment as parent, back closes the whole
                // talk screen instead of the default handling.
                if (parent != null && parent instanceof TalkChatListFragment) {
                    onCloseSsgTalkAll();
                    return true;
                }
            }
        }
        return super.onBackPressed();
    }

    @Override
    public boolean isRemoveAsGroup() {
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        header = (TalkSubHeader) view.findViewById(ViewIds2.talk_header);
        // The banner must already be set here, since its name becomes the header title.
        header.setHeaderTitle(banner.getBanrNm());
        header.setOnCloseSsgTalkListener(this);
        header.setBackBtnGone();
        // The header back button goes through onBackPressed, so it follows the same history-first
        // order.
        header.getBackBtnView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        View btnBack = view.findViewById(ViewIds2.btnBack);
        // btnBack may be absent from the layout. When present, it closes this fragment directly
        // and skips web history.
        if (btnBack != null) {
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeFragment();
                }
            });
        }
    }

    public void setBanner(Banner banner) {
        this.banner = banner;
    }
}
