/*
 * Base dialog fragment that builds a title-less dialog with a transparent background, dimmed by
 * the subclass's amount and sized to the subclass's width and height. The dialog closes on back
 * press or when a touch is released outside its decor view. onCreate reads the DisplayMall from
 * the fragment arguments and dismisses at once when none were set, so arguments must be attached
 * before showing. show() adds the fragment to the activity held in
 * SsgApplication.sActivityContext, under a tag built from this instance's identity hash. dismiss()
 * notifies the optional close listener before closing.
 */
package com.minolio.base.presentation.common.popup.commonpopup;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.minolio.base.SsgApplication;

import unnamed.CloseEventListener;
import unnamed.ContextProvider;
import unnamed.DisplayMall;
import unnamed.DisplayMallBundles;
import unnamed.HashedObject;
import unnamed.LoadingView;
import unnamed.FragmentManagerUtils;

public abstract class BaseDialogFragment extends DialogFragment implements ContextProvider, HashedObject {

	public LoadingView loadingView;
	public CloseEventListener mOnCloseEventListener;

	public DisplayMall displayMall = new DisplayMall();

	public BaseDialogFragment() {
		// default Constructor 조건을 위한 생성자
	}

	@Override
	public Object getObject() {
		return this;
	}

	@Override
	public int getHashCode() {
		// Uses the identity hash rather than hashCode(), so a subclass overriding equals/hashCode
		// cannot change the tag built in buildFragmentTag.
		return System.identityHashCode(this);
	}


	public abstract int getHeight();

	public abstract int getWidth();

	public abstract float getDimAmount();

	public DisplayMall getDisplayMall() {
		return displayMall;
	}

	@Override
	@NonNull
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Theme id 0 makes Dialog fall back to the context's default dialog theme.
		Dialog dialog = new Dialog(getActivity(), 0) {
			@Override
			public void onBackPressed() {
				BaseDialogFragment.this.dismiss();
			}

			@Override
			public boolean onTouchEvent(@NonNull MotionEvent event){
				// 다이얼로그 영역 밖을 터치하면 닫음
				if(event.getAction() == MotionEvent.ACTION_UP){
					Rect dialogBounds = new Rect();
					// The hit rect is the decor view's bounds in its parent's coordinates. Only an
					// ACTION_UP outside it dismisses and consumes the event; inside touches and
					// every other action return false.
					getWindow().getDecorView().getHitRect(dialogBounds);
					if (!dialogBounds.contains((int) event.getX(), (int) event.getY())){
						BaseDialogFragment.this.dismiss();
						return true;
					}
				}
				return false;
			}
		};
		Window window = dialog.getWindow();
		if (window != null) {
			// requestFeature must run before any content is added to the window, which is why it
			// happens here while the dialog is still being built.
			window.requestFeature(Window.FEATURE_NO_TITLE);
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			window.setDimAmount(getDimAmount());
		}
		return dialog;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Copies the current attributes so that only width and height change. The dialog window
		// exists by this point in the lifecycle.
		WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		params.copyFrom(getDialog().getWindow().getAttributes());
		params.width = getWidth();
		params.height = getHeight();
		getDialog().getWindow().setAttributes(params);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();

		if (args != null) {
			displayMall = DisplayMallBundles.getDisplayMall(args);

		} else {
			// Without arguments displayMall keeps its default instance and the fragment closes
			// immediately, which also fires the close listener if one is set.
			dismiss();
		}
	}

	public FragmentActivity getFragmentActivity() {
		return getActivity();
	}

	public final String buildFragmentTag(BaseDialogFragment fragment) {
		return "dialog.minolio.com" + FragmentManagerUtils.createFragmentTag(getHashCode(), fragment);
	}

	public void show() {
		// The isAdded guard keeps repeated show() calls from adding the same fragment twice.
		if(!isAdded()) {
			FragmentManager fm = SsgApplication.sActivityContext.getSupportFragmentManager();
			String tag = buildFragmentTag(this);
			super.show(fm, tag);
		}
	}

	public void showLoadingView(){
		if (loadingView == null) {
			ViewGroup view = (ViewGroup) getView();
			// Before onCreateView, or after the view is gone, nothing is shown and loadingView
			// stays null, so a later call can still create it.
			if (view == null) {
				return;
			}
			loadingView = new LoadingView(view);
		}
		loadingView.showLoading();
	}

	public void hideLoadingView(){
		if (loadingView == null) return;
		loadingView.hideLoading();
	}

	public boolean isShowingLoadingView() {
		if (loadingView == null) return false;

		return loadingView.isShowing();
	}

	@Override
	public void dismiss() {
		if(mOnCloseEventListener != null){
			// Runs on every close path: back press, outside touch, the no-arguments case in
			// onCreate and subclass calls. The listener is never cleared, so it fires again on
			// each dismissal.
			mOnCloseEventListener.onClose();
		}

		super.dismiss();
	}

	public BaseDialogFragment setOnCloseEventListener(@NonNull CloseEventListener onCloseEventListener){
		this.mOnCloseEventListener = onCloseEventListener;

		return this;
	}
}
