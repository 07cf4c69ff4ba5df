/*
 * Shows a map page in a web view inside a swipeable talk screen. onViewCreated sets up the
 * sub-header with its title, close listener and hidden back button, and hides the header when the
 * arguments carry header type 1. It also wires an optional back button to close the fragment, then
 * calls loadMap. loadMap attaches a BrowserWebViewClient to the BrowserView and loads either a
 * supplied map URL or a URL that AppConfig builds from the latitude and longitude arguments.
 */
package com.minolio.base.presentation.ssgtalk.view.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.minolio.base.presentation.ssgtalk.view.TalkSwipeBaseFragment;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkSubHeader;
import com.minolio.base.presentation.web.browser.view.BrowserView;

import unnamed.AppConfig;
import unnamed.BrowserWebViewClient;
import unnamed.LayoutIds;
import unnamed.StringResourceIds;
import unnamed.ViewIds2;

public class TalkMapFragment extends TalkSwipeBaseFragment {

    /**
     * Argument key whose int value picks header visibility; getInt returns 0 when the key is
     * absent, so a missing value leaves the header visible.
     */
    public static final String HEADER_TYPE = "header_type";
    public static final int HEADER_NONE_TYPE = 1;


    public static final String MAP_URL = "map_url";
    public static final String LONGITUDE = "longitude";
    public static final String LATITUDE = "latitude";

    public TalkSubHeader header;
    public View rootView;

    public BrowserView webView;

    @Override
    public int getLayoutResId() {
        return LayoutIds.talkchats_map_full;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;

        setListViewIsTop(true);
        //set header
        header = (TalkSubHeader) rootView.findViewById(ViewIds2.talk_header);
        header.setHeaderTitle(StringResourceIds.talk_title_map);
        header.setOnCloseSsgTalkListener(this);
        header.setBackBtnGone();

        Bundle extra = getArgumentBundle();
        // Without an argument bundle the header keeps whatever visibility the layout gives it.
        if (extra != null) {
            int type = extra.getInt(HEADER_TYPE);
            if (type == HEADER_NONE_TYPE) {
                header.setVisibility(View.GONE);
            } else {
                header.setVisibility(View.VISIBLE);
            }
        }

        View btnBack = view.findViewById(ViewIds2.btnBack);
        // The layout may have no btnBack, in which case no back handler is set.
        if (btnBack != null) {
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeFragment();
                }
            });
        }

        loadMap(rootView, savedInstanceState);
    }

    /**
     * Neither parameter is read; the web view is found through rootView, so onViewCreated must
     * have assigned rootView before this runs.
     */
    public final void loadMap(View view, @Nullable Bundle savedInstanceState) {

        webView = (BrowserView) rootView.findViewById(ViewIds2.webview);
        BrowserWebViewClient client = new BrowserWebViewClient();

        // The client is initialised with the underlying view before being registered on the
        // BrowserView.
        client.initView(webView.getView());

        webView.setWebViewClient(client);

        // A non-empty map_url always wins. Otherwise the coordinates default to "0" and are passed
        // latitude first; for example, latitude "37.5" with no longitude builds the URL from
        // "37.5" and "0".
        String mapUrl = getArgumentBundle().getString(MAP_URL, "");
        String longitude = getArgumentBundle().getString(LONGITUDE, "0");
        String latitude = getArgumentBundle().getString(LATITUDE, "0");
        if (!TextUtils.isEmpty(mapUrl))
            webView.loadUrl(mapUrl);
        else {
            webView.loadUrl(AppConfig.getInstance().getKakaoMapUrl(latitude, longitude));
        }
    }
}
