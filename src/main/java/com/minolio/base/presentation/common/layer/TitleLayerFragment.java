package com.minolio.base.presentation.common.layer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.minolio.base.presentation.titlebar.GlobalTitleBarView;

import unnamed.LayoutIds;
import unnamed.ViewIds2;

public abstract class TitleLayerFragment extends BaseLayerFragment {

	public View backButton;
	public GlobalTitleBarView titleBar;
	/**
	 * Defaults to the round style; any other value selects the full layout in getRootLayoutResId.
	 */
	public int titleStyle = TITLE_STYLE_ROUND;

	protected static final int TITLE_STYLE_ROUND = 1;

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		titleBar = view.findViewById(ViewIds2.vTitleBar);
		backButton = view.findViewById(ViewIds2.btnBack);

		initTitleBar();
	}

	/**
	 * titleBar visible 설정 여부
	 *
	 * @param visible {@link android.view.View#GONE} / {@link android.view.View#VISIBLE}/ {@link android.view.View#INVISIBLE}
	 */
	public void setTitleBarVisibility(int visible) {
		if (titleBar != null) {
			titleBar.setVisibility(visible);
		}
	}

	/**
	 * back icon 버튼 visible 설정 여부
	 */
	public void setBackButtonVisibility(int visible) {
		if (backButton != null) {
			backButton.setVisibility(visible);
		}
	}

	/**
	 * title에 대한 text 설정 ( String type )
	 *
	 * @param string Title text String
	 */
	public void setTitle(String string) {
		// Throws if called before onViewCreated has found the title bar.
		titleBar.setTitle(string);
	}

	/**
	 * title에 대한 text 설정 ( res type )
	 *
	 * @param resId Title text String reource
	 */
	public void setTitle(@StringRes int resId) {
		titleBar.setTitle(resId);
	}

	/**
	 * title widget의 style type 설정 여부 ( full title, round title )
	 */
	public final void setTitleStyle(int titleStyle) {
		this.titleStyle = titleStyle;
	}

	/**
	 * title widget의 style type layoutId 반환
	 *
	 * @return 현재 style layout에 따른 layoutId
	 */
	@Override
	public int getRootLayoutResId() {
		// Read while the view is created, so setTitleStyle only takes effect if called before
		// onCreateView.
		if (getTitleStyle() != TITLE_STYLE_ROUND) {
			return LayoutIds.fragment_common_title_full_popup;
		}
		return LayoutIds.fragment_common_title_round_popup;
	}

	/**
	 *
	 * @return not null value, containerView == null 시 add 되지 않도록 구분해서 설정
	 */
	public final int getBodyContainerId() {
		return ViewIds2.body_container;
	}

	/**
	 * titleBar 영역에 대한 이벤트 등록과 backButton 이벤트 등록
	 */
	public void initTitleBar() {
		// Assumes the layout contains vTitleBar; a missing bar throws here, unlike the
		// null-checked back button.
		titleBar.addCallback(this::onTitleBarEvent);
		titleBar.addButton("X");

		if (backButton != null) {
			backButton.setOnClickListener(this::onBackButtonClicked);
		}
	}

	private void onTitleBarEvent(String event, Object o) {
		// Both the title bar back event and the added X button close the layer.
		if (event.equals("BACK") || event.equals("X")) {
			onClose();
		}
	}

	private void onBackButtonClicked(View v) {
		onClose();
	}

	public final int getTitleStyle() {
		return titleStyle;
	}

	@Override
	public View getAboveView(LayoutInflater inflater, @Nullable ViewGroup container) {
		return null;
	}

	@Override
	public View getContainerView(LayoutInflater inflater, @Nullable ViewGroup container) {
		return null;
	}

}
