/*
 * Search bar with an edit field, a clear button and a search button. Typing posts one shared
 * runnable that calls the listener's onSearch with the latest text once input has paused for
 * KEY_DELAY milliseconds. The search button, which the keyboard's search action also triggers,
 * removes pending runnables and calls onSearchClick at once. setKeyword with false suppresses the
 * notification for the text it sets.
 */
package com.minolio.base.presentation.ssgtalk.view.widget;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minolio.base.SsgApplication;

import unnamed.KeyboardUtils;
import unnamed.LayoutIds;
import unnamed.LongClickListener2;
import unnamed.ViewIds2;

public class TalkSearchView extends RelativeLayout {

	private static final int KEY_DELAY = 300;

	public EditText keywordEdit;

	public View clearButton;
	public View searchButton;

	public LongClickListener2 searchListener;

	public Handler handler = new Handler();

	public long lastInputTime;

	/**
	 * Read when the shared runnable runs, so it always carries the newest text rather than the
	 * text from when it was posted.
	 */
	public String pendingKeyword = "";
	
	/**
	 * One-shot flag: when false, the next onSearch only resets it.
	 */
	public boolean notifyListener = true;

	public TalkSearchView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public final void initView() {
		inflate(getContext(), LayoutIds.view_ssgtalk_search, this);

		keywordEdit = (EditText) findViewById(ViewIds2.search);
		clearButton = findViewById(ViewIds2.btn_clear);
		searchButton = findViewById(ViewIds2.btn_search);

		keywordEdit.addTextChangedListener(textWatcher);

		clearButton.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				keywordEdit.setText("");
				KeyboardUtils.show(SsgApplication.sActivityContext, keywordEdit);
			}
		});

		searchButton.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				if (searchListener != null) {
					// Queued debounce runs are dropped so an onSearch does not follow the explicit
					// click; this happens only when a listener is set.
					handler.removeCallbacks(searchRunnable);
					searchListener.onSearchClick(v, keywordEdit.getText().toString());
				}
				KeyboardUtils.hide(SsgApplication.sActivityContext, keywordEdit);
			}
		});

		keywordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					// Routed through the button so both paths behave the same. Returning false
					// leaves default action handling in place.
					searchButton.performClick();
				}
				return false;
			}
		});

		keywordEdit.requestFocus();
	}

	public EditText getKeywordEditView() {
		return keywordEdit;
	}
	
	public TextWatcher textWatcher = new TextWatcher() {

		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		public void afterTextChanged(Editable s) {
			clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
			onSearch(s.toString());
		}
	};

	/**
	 * Every accepted change posts the same runnable again. Only a run at least 300 ms after the
	 * latest input notifies, so keystrokes at t=0 and t=100 produce one notification, at about
	 * t=400.
	 */
	public void onSearch(String keyword) {
		if (!notifyListener) {
			notifyListener = true;
			return;
		}
		pendingKeyword = keyword;
		lastInputTime = System.currentTimeMillis();
		handler.postDelayed(searchRunnable, KEY_DELAY);
	}

	public Runnable searchRunnable = new Runnable() {

		public void run() {
			// Only notify once no newer input arrived within the delay
			if (lastInputTime + KEY_DELAY <= System.currentTimeMillis()) {
				if (searchListener != null) {
					searchListener.onSearch(pendingKeyword);
				}
			}
		}
	};

	public void setSearchListener(LongClickListener2 searchListener) {
		this.searchListener = searchListener;
	}
	
	public void setSearchHint(int resId) {
		// Zero or negative resource ids are ignored.
		if (keywordEdit != null && resId > 0) {
			keywordEdit.setHint(resId);
		}
	}

	public void setKeyword(String keyword, boolean notifyListener) {
		// Stored before the null check and setText, so afterTextChanged consumes it. A null
		// keyword clears the field and leaves the caret where it is.
		this.notifyListener  = notifyListener;
		if (keywordEdit == null) {
			return;
		}
		keywordEdit.setText(keyword != null ? keyword : "");
		if (keyword != null) {
			keywordEdit.setSelection(keyword.length());
		}
	}
	
	/**
	 * Leaves notifyListener untouched, so the set text reaches the listener after the usual
	 * debounce.
	 */
	public void setKeyword(String keyword) {
		if (keywordEdit == null) {
			return;
		}
		keywordEdit.setText(keyword != null ? keyword : "");
		if (keyword != null) {
			keywordEdit.setSelection(keyword.length());
		}
		
	}
}
