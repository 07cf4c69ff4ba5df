/*
 * Builds the talk screen header from an inflated layout and caches its title, count badge, edit
 * icon, setting button and dim overlay. The close button and the dim overlay forward taps to an
 * SsgTalkCloseListener. The setters then change the title text, the count badge and the edit and
 * setting controls. Most of them return early when the view they need was not found.
 */
package com.minolio.base.presentation.ssgtalk.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import unnamed.LayoutIds;
import unnamed.SsgTalkCloseListener;
import unnamed.ViewIds;

public class TalkHeader extends RelativeLayout  {

	public ViewGroup headerRoot;

	public ViewGroup headerContainer;

	public ImageView settingButton;

	public TextView titleView;

	public TextView titleCountView;

	public ImageView titleEditView;

	public View dimView;

	public SsgTalkCloseListener closeListener;

	public TalkHeader(Context context) {
		super(context);
		initViews();
	}

	public TalkHeader(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public TalkHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews();
	}

	public void initViews() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with attachToRoot false and then calling addView lets the layout root take its
		// params from this parent while keeping a direct reference to the inflated view.
		View headerView = inflater.inflate(LayoutIds.layout_ssgtalk_header, this, false);
		addView(headerView);

		headerRoot = headerView.findViewById(ViewIds.ssgtalk_header);
		headerContainer = headerView.findViewById(ViewIds.header_container);
		titleView = headerView.findViewById(ViewIds.header_title);
		titleCountView = headerView.findViewById(ViewIds.header_title_cnt);
		titleEditView = headerView.findViewById(ViewIds.header_title_edit);
		// The close button is kept only in a local variable, so enableCloseBtn looks it up by id
		// again.
		ImageView closeButton = headerView.findViewById(ViewIds.btn_close);
		settingButton = headerView.findViewById(ViewIds.btn_setting);
		dimView = headerView.findViewById(ViewIds.header_dim);

		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (closeListener != null) {
					closeListener.onClose();
				}
			}
		});

		// A tap on the dim overlay asks to close everything through onCloseSsgTalkAll, while the
		// close button sends only onClose.
		dimView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (closeListener != null) {
					closeListener.onCloseSsgTalkAll();
				}
			}
		});
	}

	public void enableCloseBtn(boolean enable) {
		findViewById(ViewIds.btn_close).setEnabled(enable);
	}


	public TextView getHeadTitleView() {
		return titleView;
	}

	public void setHeaderEditDescription(String desc) {
		if (headerContainer != null) {
			headerContainer.setContentDescription(desc);
		}
	}

	public void setHeaderEditListener(View.OnClickListener l) {
		if (titleView == null) {
			return;
		}


		// The edit icon is shown on every call, even with a null listener; null only clears the
		// container's click handler.
		titleEditView.setVisibility(VISIBLE);
		if (l == null) {
			headerContainer.setOnClickListener(null);

		} else {
			headerContainer.setOnClickListener(l);
		}
	}

	public void setHeaderSettingListener(View.OnClickListener l) {
		// A null listener leaves the button's visibility and handler unchanged; hiding it goes
		// through setHeaderSettingVisibility.
		if (l != null) {
			settingButton.setVisibility(VISIBLE);
			settingButton.setOnClickListener(l);
		}
	}

	public void setHeaderSettingVisibility(int visibility) {
		if (settingButton == null) {
			return;
		}
		settingButton.setVisibility(visibility);
	}

	public void setHeaderTitle(CharSequence headerTitle) {
		if (titleView == null) {
			return;
		}

		titleView.setText(headerTitle);
	}

	public void setHeaderTitle(@StringRes int resId) {
		if (titleView == null) {
			return;
		}

		titleView.setText(resId);
	}

	public void setHeaderTitleCount(int cnt) {
		if (titleCountView == null) {
			return;
		}


		// Zero or negative counts hide the badge, and a count of 3 shows "3".
		if (cnt > 0) {
			titleCountView.setVisibility(VISIBLE);
			titleCountView.setText("" + cnt);
		} else {
			titleCountView.setVisibility(GONE);
		}

	}

	/**
	 * The listener field is read only at click time, so it can be set or replaced at any point
	 * after initViews.
	 */
	public void setOnCloseSsgTalkListener(SsgTalkCloseListener closeSsgTalkListener) {
		this.closeListener = closeSsgTalkListener;
	}


}
