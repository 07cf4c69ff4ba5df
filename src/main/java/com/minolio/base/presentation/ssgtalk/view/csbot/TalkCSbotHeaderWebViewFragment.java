/*
 * Shows a TalkWebViewFragment under a sub-header, set up from the arguments. They carry the URL,
 * the title, whether touches report the list top (flicking), and whether closing notifies an outer
 * WebViewCloseListener. onViewCreated reads those arguments and wires the header and buttons. The
 * inherited loadData hook builds the child web view with the URL. Order and event item clicks from
 * the page go to the listeners the caller set, and this fragment then closes. The outer close
 * listener is called on close-all, and on the close button or back key only when isClose is true.
 */
package com.minolio.base.presentation.ssgtalk.view.csbot;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.minolio.base.presentation.csbot.entity.CSEventItemData;
import com.minolio.base.presentation.csbot.entity.CSOrderProductItemData;
import com.minolio.base.presentation.ssgtalk.view.TalkSwipeBaseFragment;
import com.minolio.base.presentation.ssgtalk.view.TalkWebViewFragment;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkSubHeader;

import unnamed.CsEventItemListener;
import unnamed.LayoutIds;
import unnamed.OrderItemsClickListener;
import unnamed.ViewIds2;
import unnamed.WebViewCloseListener;

public class TalkCSbotHeaderWebViewFragment extends TalkSwipeBaseFragment implements OrderItemsClickListener, CsEventItemListener {

    public TalkWebViewFragment webViewFragment;
    public static final String CSBOT_HEADER_TITLE = "HEADERTITLECSBOT";
    public static final String CSBOT_FLICKING = "ISFLICKING";
    public static final String CSBOT_ISCLOSE = "ISCLOSE";
    public static final String CSBOT_HEADER_URL = "CSBOTHEADER";
    public String url;
    public String tile;

    /**
     * Boxed flags that default to false. getBoolean also returns false when a key is missing, so
     * the flags never become null here.
     */
    public Boolean isFlicking = false;
    public Boolean isClose = false;

    public OrderItemsClickListener orderItemsListener;
    public CsEventItemListener eventItemListener;
    public WebViewCloseListener webViewCloseListener;

    public TalkSubHeader header;

    public ImageView closeButton;

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_talk_csbot_header_webview;
    }

    @Override
    public boolean isRemoveAsGroup() {
        return true;
    }

    @Override
    public void loadData() {
        super.loadData();
        // A null URL is turned into "", so the child always receives a string under "URL",
        // possibly an empty one.
        if(url ==null || url.isEmpty()){
            url = "";
        }
        Bundle bundle = new Bundle();
        bundle.putString("URL", url);
        loadWebView(bundle);
    }


    public final void loadWebView(Bundle bundle) {
        webViewFragment = new TalkWebViewFragment();
        webViewFragment.setArguments(bundle);
        webViewFragment.setOnClickOrderItemsListener(this);
        webViewFragment.setOnClickEventItemsListener(this);
        // A close coming from the page closes only this fragment directly and does not notify
        // webViewCloseListener.
        webViewFragment.setOnClickWebViewCloseListener(new WebViewCloseListener() {
            @Override
            public void onCloseWebView() {
                closeFragment();
            }
        });
        webViewFragment.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // With flicking on, each touch on the web view calls setListViewIsTop with that
                // view. Returning false leaves the touch unconsumed.
                if(isFlicking){
                    setListViewIsTop(view);
                }
                return false;
            }
        });

        getChildFragmentManager().beginTransaction().replace(ViewIds2.webview_content, webViewFragment).commitAllowingStateLoss();
    }

    @Override
    public boolean onBackPressed() {
        // The web history is used first, and that path returns true. Otherwise, with isClose set,
        // the outer listener is notified and the call still falls through to super.onBackPressed.
        // With no child fragment it goes straight to super.
        if(webViewFragment != null){
            if(webViewFragment.isGoBack()){
                webViewFragment.goBack();
                return true;
            }else if(webViewCloseListener != null && isClose){
                webViewCloseListener.onCloseWebView();
            }
        }
        return super.onBackPressed();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArgumentBundle();
        if(bundle != null) {
            url = bundle.getString(CSBOT_HEADER_URL);
            tile = bundle.getString(CSBOT_HEADER_TITLE);
            isFlicking = bundle.getBoolean(CSBOT_FLICKING);
            isClose = bundle.getBoolean(CSBOT_ISCLOSE);
        }
        // Read after the bundle; if there are no arguments both flags keep their false
        // defaults.
        setListViewIsTop(!isFlicking);

        header = view.findViewById(ViewIds2.talk_header);
        header.setBackBtnGone();
        header.setHeaderTitle(tile);
        header.setOnCloseSsgTalkListener(this);

        closeButton = view.findViewById(ViewIds2.btn_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Notifies the outer listener only when isClose is true, but onClose runs every
                // time.
                if(webViewCloseListener != null && isClose){
                    webViewCloseListener.onCloseWebView();
                }
                onClose();
            }
        });

        View back = view.findViewById(ViewIds2.btnBack);
        // Null-checked because the layout may not contain this back button.
        if(back != null){
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }

    }

    public void setOnClickOrderItemsListener(OrderItemsClickListener clickOrderItemsListener) {
        this.orderItemsListener = clickOrderItemsListener;
    }

    @Override
    public void onClickOrderItems(@Nullable CSOrderProductItemData csOrderProductItemData) {
        // With no listener set, the click is dropped and this fragment stays open.
        if(orderItemsListener != null) {
            orderItemsListener.onClickOrderItems(csOrderProductItemData);
            closeFragment();
        }
    }

    public void setOnCsbotEventItemListener(CsEventItemListener eventItemListener){
        this.eventItemListener = eventItemListener;
    }

    @Override
    public void onClickEventItems(@Nullable CSEventItemData csEventItemData) {
        // Same rule as order items: forward the click and close only when a listener is set.
        if(eventItemListener!=null){
            eventItemListener.onClickEventItems(csEventItemData);
            closeFragment();
        }
    }
    public void setOnCsbotWebviewCloseListener(WebViewCloseListener webViewCloseListener){
        this.webViewCloseListener = webViewCloseListener;
    }

    @Override
    public void onCloseSsgTalkAll() {
        // Close-all notifies the outer listener whatever isClose says, then runs the inherited
        // close-all.
        if(webViewCloseListener != null){
            webViewCloseListener.onCloseWebView();
        }
        super.onCloseSsgTalkAll();
    }

    @Override
    public void onPageClose() {
        closeFragment();
    }


}
