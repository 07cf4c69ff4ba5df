/*
 * Web view fragment for the talk screens that replaces the base progress bar with its own centered
 * spinner and turns certain csbot page links into listener calls. shouldOverrideUrlLoading matches
 * the URL against fixed path fragments and parses query parameters into order or event data
 * objects. It reports each matched link as handled, so the page does not navigate there, while
 * other URLs load normally. After each page load the history listener learns whether the back
 * stack holds an earlier entry. Each listener takes effect only if it is registered before its
 * event.
 */
package com.minolio.base.presentation.ssgtalk.view;

import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.minolio.base.presentation.csbot.entity.CSEventItemData;
import com.minolio.base.presentation.csbot.entity.CSOrderProductItemData;
import com.minolio.base.presentation.web.view.WebViewBaseFragment;

import unnamed.CsEventItemListener;
import unnamed.OrderItemsClickListener;
import unnamed.StyleIds;
import unnamed.WebViewCloseListener;

public class TalkWebViewFragment extends WebViewBaseFragment {
	public HistoryCheckListener checkHistoryListener;
	public View.OnTouchListener touchListener;
	public OrderItemsClickListener orderItemsListener;
	public WebViewCloseListener webViewCloseListener;
	public CsEventItemListener eventItemsListener;
	public ProgressBar talkProgressBar;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created in onCreate, so it exists before initView places it and before any show or hide
		// call reaches it.
		talkProgressBar = new ProgressBar(new ContextThemeWrapper(getContext(), StyleIds.SSGTalkTheme));
		talkProgressBar.setIndeterminate(true);
	}

	@Override
	public void initView(View rootView) {
		super.initView(rootView);
		// The touch listener must be set through setOnTouchListener before the view is
		// initialized; a later set does not reach the web view.
		getWebView().setOnTouchListener(touchListener);
		webView.setScrollCallback(null);
		centerProgressBar();
	}

	public final void centerProgressBar(){
		// Only for a RelativeLayout root is the base progress bar removed and the talk spinner
		// centered; other root types leave both bars unchanged.
		if(rootView instanceof RelativeLayout){
			((RelativeLayout) rootView).removeView(progressBar);
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
			layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
			((RelativeLayout) rootView).addView(talkProgressBar, layoutParams);
		}
	}

	public WebView getWebView() {
		return webView.getView();
	}

	public void goBack() {
		webView.goBack();
	}

	public boolean isGoBack() {
		// The current index is above zero only when at least one earlier page exists; on the first
		// page it is 0.
		return getWebView().copyBackForwardList().getCurrentIndex() > 0;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		// Sends the same history test as isGoBack after every finished page, and only when a
		// listener is set.
		if (null != checkHistoryListener)
			checkHistoryListener.isHistory(getWebView(), getWebView().copyBackForwardList().getCurrentIndex() > 0);
	}

	public void setCheckHistory(HistoryCheckListener checkHistoryListener) {
		this.checkHistoryListener = checkHistoryListener;
	}

	public interface HistoryCheckListener {
		void isHistory(WebView webView, boolean isHistory);
	}

	@Override
	public void onLikeClicked() {
		super.onLikeClicked();
	}

	@Override
	public void onAudioChanged() {
		super.onAudioChanged();
	}

	@Override
	public void onVideoStopped() {
		super.onVideoStopped();
	}

	public void setOnTouchListener(View.OnTouchListener touchListener) {
		this.touchListener = touchListener;
	}

	@Override
	public void onShowProgressBar() {
		talkProgressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onHideProgressBar() {
		talkProgressBar.setVisibility(View.GONE);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url, boolean isRedirect) {
		// Starts true, so every matched csbot link is consumed even when its listener is null;
		// only the final else lets the URL load.
		boolean shouldOverrideUrl = true;
		// Checks use contains and run in order, so the first match wins. For example,
		// csbot/orderItem?type=A&ordNo=5 builds order data with type A, ordNo 5, and null for each
		// absent parameter.
		if (url.contains("csbot/orderItem")) {
			if (orderItemsListener != null) {
				Uri uri = Uri.parse(url);
				String type = uri.getQueryParameter("type");
				String orordNo = uri.getQueryParameter("orordNo");
				String ordNo = uri.getQueryParameter("ordNo");
				String orordItemSeqs = uri.getQueryParameter("orordItemSeqs");
				String ordItemSeqs = uri.getQueryParameter("ordItemSeqs");
				String orignOrordItemSeqs = uri.getQueryParameter("orignOrordItemSeqs");
				String orignOrdItemSeqs = uri.getQueryParameter("orignOrdItemSeqs");
				String ordItemCnt = uri.getQueryParameter("ordItemCnt");
				String shppNo = uri.getQueryParameter("shppNo");
				String ordSeq = uri.getQueryParameter("ordSeq");
				orderItemsListener.onClickOrderItems(new CSOrderProductItemData(type, orordNo, ordNo, orordItemSeqs, ordItemSeqs, orignOrordItemSeqs, orignOrdItemSeqs, ordItemCnt, shppNo, ordSeq));
			}
		} else if (url.contains("csbot/closeScreen")) {
			// The close-screen link goes to the order listener's onPageClose; webViewCloseListener
			// handles only the cancel link.
			if (orderItemsListener != null) {
				orderItemsListener.onPageClose();
			}
		} else if (url.contains("csbot/cancelScreen")) {
			if (webViewCloseListener != null) {
				webViewCloseListener.onCloseWebView();
			}
		} else if (url.contains("csbot/ssgTalkEventDetail")) {
			if (eventItemsListener != null) {
				Uri uri = Uri.parse(url);
				String promId = uri.getQueryParameter("promId");
				String entryYn = uri.getQueryParameter("entryYn");
				eventItemsListener.onClickEventItems(new CSEventItemData(promId, entryYn));
			}
		} else {
			shouldOverrideUrl = false;
		}
		return shouldOverrideUrl;
	}

	public void setOnClickOrderItemsListener(OrderItemsClickListener orderItemsListener) {
		this.orderItemsListener = orderItemsListener;
	}

	public void setOnClickEventItemsListener(CsEventItemListener eventItemsListener) {
		this.eventItemsListener = eventItemsListener;
	}

	public void setOnClickWebViewCloseListener(WebViewCloseListener webViewCloseListener) {
		this.webViewCloseListener = webViewCloseListener;
	}
}
