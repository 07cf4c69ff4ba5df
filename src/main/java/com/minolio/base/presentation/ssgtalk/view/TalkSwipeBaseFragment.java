/*
 * Fragment base that hands view creation, closing and list-at-top tracking to a
 * FragmentSwipeHelper, so subclasses get a swipeable body over a dim layer. onCreateView returns
 * the helper's view, and the animatable body and dim views come from that same helper, so they
 * exist only after the view is made. The entry animation can be turned off per instance through an
 * argument flag.
 */
package com.minolio.base.presentation.ssgtalk.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import org.jetbrains.annotations.Nullable;

import unnamed.FragmentSwipeHelper;
import unnamed.KeyboardUtils;

public class TalkSwipeBaseFragment extends TalkBaseFragment implements FragmentSwipeHelper.FullDimListener {
	/**
	 * Argument key read in onCreateAnimation; false suppresses the transition animation, while an
	 * absent key or true keeps the parent's.
	 */
	public static final String EXTRA_KEY_USE_ENTER_ANIM = "EXTRA_KEY_USE_ENTER_ANIM";
	/**
	 * Created during field initialization with this fragment as both owner and listener; most
	 * methods below delegate to it.
	 */
	public final FragmentSwipeHelper swipeHelper = new FragmentSwipeHelper(this, this, getLayoutResId());

	@Override
	public void loadData() {
		super.loadData();
	}

	@androidx.annotation.Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
		return swipeHelper.onCreateView(inflater, container);
	}

	@Nullable
	@Override
	public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
		// Defaults to true, so a fragment with no arguments or no key still animates; returning
		// null makes the framework run no animation.
		boolean useEnterAnim = true;
		if (getArguments() != null) {
			useEnterAnim = getArguments().getBoolean(EXTRA_KEY_USE_ENTER_ANIM, true);
		}

		if (useEnterAnim) {
			return super.onCreateAnimation(transit, enter, nextAnim);
		} else {
			return null;
		}
	}

	@Nullable
	@Override
	public View getAnimatableContentView() {
		return swipeHelper.getBodyLayout();
	}

	@Nullable
	@Override
	public View getAnimatableDimLayer() {
		return swipeHelper.getDimLayout();
	}

	public void onStartSwipe() {
		//DO NOTHING
	}

	public void onEndSwipe() {
		//DO NOTHING
	}

	@Override
	public void closeFragment() {
		// Hides the soft keyboard before the helper closes the fragment, so the keyboard does not
		// stay open.
		KeyboardUtils.hide(getActivity());
		swipeHelper.close();
	}

	@Override
	public void onDestroy() {
		// Errors from the full-dim check are printed and swallowed so super.onDestroy still runs.
		try {
			swipeHelper.checkHeaderFullDim(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onDestroy();
	}

	public int getListViewTop(View headerView) {
		return swipeHelper.getListViewTop(headerView);
	}

	public boolean setListViewIsTop(View headerView) {
		return swipeHelper.setListViewIsTop(headerView);
	}

	public void setListViewIsTop(boolean isTop) {
		swipeHelper.setListViewIsTop(isTop);
	}

	@Override
	public void setDimLayoutVisibleFullDim() {
		swipeHelper.setDimLayoutVisibleFullDim();
	}
}
