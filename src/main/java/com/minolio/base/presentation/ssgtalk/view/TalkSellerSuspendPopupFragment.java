/*
 * Shows a popup over the talk screens with a seller's home name and an alert text taken from the
 * argument bundle. The bundle must be set through setArgumentBundle before onCreate, because
 * onCreate copies the "home_name" and "alert_text" values and initView writes them into the views.
 * Taps on the background, OK or close buttons remove this fragment and then notify closeListener.
 * A tap on the content container is caught but ignored, so touches inside the card do not close
 * the popup.
 */
package com.minolio.base.presentation.ssgtalk.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import unnamed.LayoutIds;
import unnamed.SsgTalkCloseListener;
import unnamed.ViewIds2;

public class TalkSellerSuspendPopupFragment extends TalkBaseFragment implements View.OnClickListener {
	
	/**
	 * Optional; it is notified after this fragment has removed itself.
	 */
	public SsgTalkCloseListener closeListener;
	
	public String homeName;
	public String alertText;


	public final void initView(View view) {
		TextView sellerNameTextView = view.findViewById(ViewIds2.seller_suspend_popup_seller_name);
		TextView sellerAlertMsg = view.findViewById(ViewIds2.seller_suspend_popup_seller_alert_text);
		RelativeLayout parentLayout = view.findViewById(ViewIds2.seller_suspend_popup_parent);
		LinearLayout contentContainer = view.findViewById(ViewIds2.seller_suspend_popup_contents_container);
		Button okButton = view.findViewById(ViewIds2.seller_suspend_popup_ok);
		Button closeButton = view.findViewById(ViewIds2.seller_suspend_popup_close);

		sellerNameTextView.setText(homeName);
        sellerAlertMsg.setText(alertText);
		
		parentLayout.setOnClickListener(this);
		// The container gets this listener too, so a tap inside the card does not fall through to
		// the parent's closing click.
		contentContainer.setOnClickListener(this);
		okButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);
	}


	@Override
	public void onClick(View v) {
		int id = v.getId();
		
		if (id == ViewIds2.seller_suspend_popup_parent
				|| id == ViewIds2.seller_suspend_popup_ok
				|| id == ViewIds2.seller_suspend_popup_close) {
			// onClose removes this fragment first; closeListener is then notified only if one was
			// set.
			onClose();
			if (closeListener != null) {
				closeListener.onClose();
			}
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArgumentBundle();
		if (bundle != null) {
			// Either value is null when its key is absent, and the text view then shows empty
			// text.
			homeName = bundle.getString("home_name");
			alertText = bundle.getString("alert_text");
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutIds.fragment_talkseller_suspend_popup, container, false);
		initView(view);
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}


	public void setOnCloseSsgTalkListener(SsgTalkCloseListener listener) {
		closeListener = listener;
	}
}
