package com.minolio.base.presentation.common.layer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;

import com.minolio.base.SsgApplication;
import com.minolio.base.presentation.BaseFragment;
import com.minolio.viewlib.swipecontainer.SwipeBackLayout;
import com.minolio.viewlib.swipecontainer.SwipeContainer;

import org.jetbrains.annotations.Nullable;

import unnamed.ColorRes2;
import unnamed.DeviceUtil2;
import unnamed.FragmentManagerUtils;

public abstract class BaseLayerFragment extends BaseFragment implements SwipeBackLayout.SwipeBackListener {

	public SwipeContainer swipeContainer;
	public View rootView;
	public ViewGroup bodyContainer;

	/**
	 * 배경의 dim 컬러 정의
	 */
	@ColorRes
	public int getDimColor(){
		return ColorRes2.black_alpha70;
	}

	/**
	 * 팝업 타입에 대한 정의
	 * see {@link com.minolio.viewlib.swipecontainer.SwipeBackLayout}
	 */
	public int getUseType(){
		return 100;
	}

	/**
	 * 드래그 방향에 대한 정의
	 */
	public SwipeBackLayout.DragDirection getDragDirection(){
		return SwipeBackLayout.DragDirection.TOP;
	}

	/**
	 * 현재 LayerFragment에서는 기존 Fragment의 onCreateView 를 사용할 수 없도록 설정한다.
	 *
	 * swipeBackLayout 레이아웃에 대한 상속을 구분하기 위한 작업 시작
	 */
	@Nullable
	@Override
	public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		// The container is built on the application's stored activity context, not on this
		// fragment's inflater context.
		swipeContainer = new SwipeContainer(SsgApplication.sActivityContext);
		swipeContainer.setOnSwipeBackListener(this);
		swipeContainer.setUseType(getUseType());

		int rootLayoutResId = getRootLayoutResId();
		// A zero layout id leaves the container without root, body or above views, and rootView
		// stays null.
		if(rootLayoutResId != 0){
			// Passing false lets the container attach rootView itself through addChild below.
			rootView = inflater.inflate(rootLayoutResId, swipeContainer, false);
			bodyContainer = rootView.findViewById(getBodyContainerId());

			if(bodyContainer != null){
				// Tablet margins are applied to the body before content is added; the base
				// setBodyContainerMarginRatio does nothing.
				if(DeviceUtil2.isTablet(getActivity(), true)){
					setBodyContainerMarginRatio(bodyContainer);
				}

				View bodyContainerView = getContainerView(inflater, container);
				// Subclasses may return null to keep the body empty.
				if(bodyContainerView != null) {
					bodyContainer.addView(bodyContainerView);
				}
			}
			swipeContainer.addChild(rootView);

			View topView = getAboveView(inflater, container);
			if(topView != null) {
				// The above view is added directly to the container, on top of the swipeable root
				// child.
				swipeContainer.addView(topView);

			}
		}

		swipeContainer.setDragDirection(getDragDirection());
		swipeContainer.getShadowLayout().setBackgroundResource(getDimColor());
		// Tapping the dim area closes the layer just as back does.
		swipeContainer.getShadowLayout().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onClose();
			}
		});
		return swipeContainer;
	}

	@Nullable
	@Override
	public View getAnimatableContentView() {
		return getRootContainerView();
	}

	@Nullable
	@Override
	public final  View getAnimatableDimLayer() {
		return getShadowLayout();
	}

	public View getRootContainer(){
		return rootView;
	}

	/**
	 * animation 시키기 위한 root view
	 */
	public final View getRootContainerView(){
		return rootView;
	}

	/**
	 *
	 * @return 모든 영역 내 Body에 해당하는 view Container
	 */
	public final ViewGroup getBodyContainerView(){
		return bodyContainer;
	}

	/**
	 *
	 * @return dim 영역 / 실제로 닫을 수 있는 영역
	 */
	public final View getShadowLayout(){
		return swipeContainer != null ? swipeContainer.getShadowLayout() : null;
	}

	/**
	 * 태블릿 상태에서 bodyContainer 영역에 대한 마진 설정
	 * see {@link #getBodyContainerId()}
	 */
	public void setBodyContainerMarginRatio(ViewGroup bodyContainer){}

	/**
	 *
	 * @return root Fragment에 대한 layoutID
	 */
	@LayoutRes
	public abstract int getRootLayoutResId();

	/**
	 *
	 * @return 모든 영역 내 Body에 해당하는 ViewGroup의 ID값
	 */
	public abstract int getBodyContainerId();

	/** see {@link BaseFragment#onCreateView(LayoutInflater, ViewGroup, Bundle)}  */
	public abstract View getContainerView(LayoutInflater inflater, @Nullable ViewGroup container);

	/** see {@link BaseFragment#onCreateView(LayoutInflater, ViewGroup, Bundle)}  */
	public abstract View getAboveView(LayoutInflater inflater, @Nullable ViewGroup container);

	/**
	 * see {@link #onClose()}
	 */
	@Override
	public boolean onBackPressed() { // 팝업 디폴트 back Key
		// Always consumes back, so the host never handles it after this layer.
		onClose();
		return true;
	}

	/**
	 * 팝업 닫힐때 처리이외에 닫힌 다음에 이벤트를 콜백 리스너로 등록 가능
	 */
	public void onClose(){
		// The screen stack is popped before the listener runs, so listeners see the layer already
		// gone.
		FragmentManagerUtils.back(getFragmentActivity());
		if(onCloseEventListener != null) {
			onCloseEventListener.onClose();
		}
	}

	@Override
	public void onViewPositionChanged(float fractionAnchor, float fractionScreen) {
		// Dim fades as the layer is dragged away, for example fractionScreen 0.3 gives alpha 0.7.
		swipeContainer.setShadowAlpha(1 - fractionScreen);
	}

	@Override
	public void onFinish() {
		// A finished swipe removes this fragment by tag rather than popping the top, then notifies
		// the listener the same way onClose does.
		FragmentManagerUtils.remove(SsgApplication.sActivityContext, getTag());
		if(onCloseEventListener != null) {
			onCloseEventListener.onClose();
		}
	}

}
