/*
 * ViewModel-based presenter that holds a view reference, which is null while detached. getView
 * throws DetachedViewException when detached, and isDettachView lets callers check first. The
 * display mall is read once from the bridge callback at construction. onDettachView clears the
 * view, and setView restores it.
 */
package com.minolio.base.presentation;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import unnamed.BaseView2;
import unnamed.BridgeCallback;
import unnamed.ContextProvider;
import unnamed.DisplayMall;

/**
 * <pre>
 *      Class : AbstractPresenter
 *      Description : 단일 타입 프레젠테이터 클래스
 * </pre>
 */
public abstract class AbstractPresenter<V extends ContextProvider> extends ViewModel implements BaseView2 {

    private DisplayMall mDisplayMall;

    @NonNull
    public final BridgeCallback bridgeCallback;

    public DisplayMall getDisplayMall() {
        return mDisplayMall;
    }

    // 연결된 뷰 (분리되면 null)
    private V mView;

    public boolean isDettachView() {
        return mView == null;
    }

    @Override
    public V getView() throws DetachedViewException {
        if (mView == null) {
            throw new DetachedViewException();
        }
        return mView;
    }


    /**
     * Extends NullPointerException, so code that catches NullPointerException also catches a
     * detached-view access.
     */
    public static class DetachedViewException extends NullPointerException {
        public DetachedViewException() {
            super("ERROR : View is dettached.......");
        }
    }

    public void setView(@NonNull V view) {
        mView = view;
    }

    public AbstractPresenter(@NonNull V view, @NonNull BridgeCallback bridgeCallback) {
        setView(view);

        this.bridgeCallback = bridgeCallback;
        this.mDisplayMall = bridgeCallback.getDisplayMall();
    }


    /**
     * Starts detached; the view stays null until setView is called, so getView throws until then.
     */
    public AbstractPresenter(@NonNull BridgeCallback bridgeCallback) {
        this.bridgeCallback = bridgeCallback;
        this.mDisplayMall = bridgeCallback.getDisplayMall();
    }


    @Override
    public void onAttachView() {
        // Only checks that a view is set and throws a plain NullPointerException otherwise; it
        // does not attach anything itself.
        if (mView == null) {
            throw new NullPointerException("View is null.......");
        }
    }

    @Override
    public void onDettachView() {
        mView = null;
    }
}
