/*
 * Builds each fragment's view as a `SwipeContainer` that holds an optional root layout, an
 * optional above layout and a dim shadow layer. Dragging the container fades the shadow and slides
 * the above view. Tapping the shadow or pressing back calls `onClose`, which pops the activity's
 * fragment back stack. `onFinish` instead removes the fragment by its tag. Both notify
 * `onCloseEventListener` when it is set.
 */
package com.minolio.feature.product.detail.presentation.common.cmm.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.minolio.base.SsgApplication;
import com.minolio.base.presentation.BaseFragment;
import com.minolio.viewlib.swipecontainer.SwipeBackLayout;
import com.minolio.viewlib.swipecontainer.SwipeContainer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ColorRes2;
import unnamed.FloatingBlackListMarker;
import unnamed.FragmentManagerUtils;
import unnamed.ViewIds2;

/**
 * @brief 새로운 Fragment 를 Swipe 되는 View 에 Add 하는 Layer Fragment 정의<br>
 */
public abstract class PDBaseLayerFragment extends BaseFragment implements SwipeBackLayout.SwipeBackListener, FloatingBlackListMarker {

	/** @brief Root layout 으로 inflate 된 View<br> */
	public View rootView;
	/** @brief Above layout 으로 inflate 된 View<br> */
	public View aboveView;
	/**
	 * Created in `onCreateView` and null before it, so `getShadowLayout` returns null until then.
	 */
	public SwipeContainer swipeContainer;

	/**
	 * Becomes the id of the swipe container; `PDBaseFragment` overrides it to use a parent's id.
	 */
	public int getRootLayoutId() {
		return ViewIds2.root_layout;
	}

	public abstract int getRootLayoutResId();

	/**
	 * @brief SwipeContainer 에 추가할 above 레이아웃 resId</br>
	 * @return 추가할 layout resId, 없으면 0
	 */
	public abstract int getAboveLayoutResId();

	/**
	 * The value returned here is passed to `swipeContainer.setUseType`; subclasses can override
	 * it.
	 */
	public int getUseType() {
		return 100;
	}

	@Override
	public @androidx.annotation.Nullable View onCreateView(@NotNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
		View view = null;
		// The container is built with the application's stored activity context rather than the
		// inflater's context.
		swipeContainer = new SwipeContainer(SsgApplication.sActivityContext);
		view = swipeContainer;
		swipeContainer.setId(getRootLayoutId());
		swipeContainer.setOnSwipeBackListener(this);

		swipeContainer.setUseType(getUseType());

		int rootLayoutResId = getRootLayoutResId();
		// A zero resource id skips the root layout, leaving `rootView` null.
		if (rootLayoutResId != 0) {
			// Inflating with `attachToRoot` false gives the view the container's layout params
			// before `addChild` adds it.
			rootView = inflater.inflate(rootLayoutResId, swipeContainer, false);
			swipeContainer.addChild(rootView);
		}

		int aboveLayoutResId = getAboveLayoutResId();
		if (aboveLayoutResId != 0) {
			aboveView = inflater.inflate(aboveLayoutResId, swipeContainer, false);
			swipeContainer.addView(aboveView);
		}

		swipeContainer.setDragDirection(getDragDirection());
		// The dim colour comes from `getDimColor`; `RelayAssoItemListFragment`, for example, uses
		// black_alpha85 instead of the default black_alpha70.
		swipeContainer.getShadowLayout().setBackgroundResource(getDimColor());
		swipeContainer.getShadowLayout().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
		swipeContainer.getShadowLayout().setOnClickListener(v -> onShadowClick(v));
		return view;
	}
	/**
	 * @param v
	 * @void
	 * @brief dim layer click listener<br>
	 */
	private void onShadowClick(View v) {
		onClose();
	}

	public View getAboveContainer() {
		return aboveView;
	}

	/**
	 * @return SwipeBackLayout.DragDirection 반환<br>
	 */
	@NonNull
	public SwipeBackLayout.DragDirection getDragDirection() {
		return SwipeBackLayout.DragDirection.TOP;
	}

	@Override
	public void onViewPositionChanged(float translateX, float translationY) {
		// With translationY 0 the shadow alpha is 1 and the above view is not moved. At 0.5 the
		// alpha is 0.5 and the above view shifts down by half its height. At 1 the alpha is 0 and
		// it shifts by its full height.
		swipeContainer.setShadowAlpha(1 - translationY);
		if (aboveView != null) {
			aboveView.setTranslationY(aboveView.getHeight() * translationY);
		}
	}

	public int getDimColor() {
		return ColorRes2.black_alpha70;
	}

	@Override
	@Nullable
	public View getAnimatableDimLayer() {
		return getShadowLayout();
	}

	@Override
	@Nullable
	public View getAnimatableContentView() {
		return swipeContainer;
	}

	/** @brief SwipeContainer 에 포함된 ShadowLayout 을 반환한다.<br> */
	public final View getShadowLayout() {
		return (swipeContainer == null ? null : swipeContainer.getShadowLayout());
	}

	/** @brief Fragment Root Container View 정의<br> */
	public final View getRootContainerView() {
		return rootView;
	}

	public void onClose() {
		// The back-stack pop runs before the close listener is told.
		FragmentManagerUtils.back(getFragmentActivity());
		if (onCloseEventListener != null) {
			onCloseEventListener.onClose();
		}
	}

	@Override
	public void onFinish() {
		FragmentManagerUtils.remove(SsgApplication.sActivityContext, getTag());
		if (onCloseEventListener != null) {
			onCloseEventListener.onClose();
		}
	}

	@Override
	public boolean onBackPressed() {
		onClose();
		// Back presses are always consumed here.
		return true;
	}
}
