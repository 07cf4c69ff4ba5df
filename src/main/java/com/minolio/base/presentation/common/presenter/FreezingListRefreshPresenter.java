package com.minolio.base.presentation.common.presenter;

import androidx.annotation.NonNull;

import com.minolio.base.presentation.BaseListPresenter;

import unnamed.BridgeCallback;
import unnamed.ItemManager;
import unnamed.ListViewContract;
import unnamed.PagedDataView;

/**
 * <p>refresh 할 때까지 List 화면이 고정되는 List Presenter.
 * 해당 Presenter 를 상속받아 List 데이터 변화를 제어할 수 있다.
 */

public abstract class FreezingListRefreshPresenter<V extends ListViewContract> extends BaseListPresenter<V>
		implements PagedDataView<V> {

	public FreezingListRefreshPresenter(@NonNull V view, ItemManager im, BridgeCallback bridgeCallback) {
		super(view, im, bridgeCallback);
	}

	@Override
	public void cancelNetwork() {
		super.cancelNetwork();
		getView().hideLoadingView();
	}

	/** refresh 하기 전까지 List 화면 고정 */
	@Override
	public void refreshOnTheFreezingList() {
		// Pending requests are dropped first so a late response cannot change the list while it is
		// frozen.
		cancelNetwork();
		// Turning notification off also shows the loading view, which is the flag releaseScreen
		// later checks.
		setNotifyOnChange(false);
		init();
		loadData(mLoadDataParams);
	}

	/** 화면 고정 해제 */
	public void releaseScreen() {
		releaseScreen(0);
	}

	@Override
	public void setNotifyOnChange(boolean notifyOnChange) {
		super.setNotifyOnChange(notifyOnChange);
		if (!notifyOnChange) {
			getView().showLoadingView();
		} else {
			getView().hideLoadingView();
		}
	}

	/**
	 * Freezing 되어있는 list 인경우 loading view 가 show 상태라면 list data변화 허용.
	 * {@link #releaseScreen(int, int)}
	 * @param fromPosition remove 대상 시작위치
	 */
	public void releaseScreen(int fromPosition) {
		// Removes everything from fromPosition through the model's last item position.
		releaseScreen(fromPosition, getModel().getItemLastPosition());
	}

	/**
	 * Freezing 되어있는 list 인경우 loading view 가 show 상태라면 list data변화 허용.
	 * @param fromPosition remove 대상 시작위치
	 * @param toPosition remove 대상 마지막위치
	 */
	public void releaseScreen(int fromPosition, int toPosition) {
		// Does nothing unless the list is frozen, so repeated calls after release are ignored.
		if (getView().isShowingLoadingView()) {
			// A fromPosition of 0 or less clears the whole list instead of removing a range.
			if (fromPosition > 0) removeData_fromTo(fromPosition, toPosition);
			else clearAndNotifyOnChange();
			// Unfreezes last, after the data change, which also hides the loading view.
			setNotifyOnChange(true);
		}
	}
}
