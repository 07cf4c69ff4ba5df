package com.minolio.base.presentation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolio.base.SsgApplication;

import unnamed.AnimationHost;
import unnamed.MainPageManager;

/**
 * A fragment that delays its first content load until it is shown, or until a main page has
 * loaded, depending on MainPageManager's mode.
 */
public abstract class LazyLoadingControlFragment extends BaseFragment implements AnimationHost {
    public static final long TIME_FOR_SLOW_LOADING = 1200;
    /**
     * This is static, so it is shared by every instance. Once any main page loads, all later
     * fragments see it as true.
     */
    public static boolean sAnyPageLoaded = false;        // 앱 메인 페이지가 한 번이라도 로드되었는지 여부
    public Thread mSlowLoadingThread;                    // 지각한 메뉴용 로딩 쓰레드
    public boolean mAwaitingVisible = false;            // 노출 시 로딩할 준비가 되었는지 여부
    public boolean mDataLoaded = false;                    // 이 프래그먼트의 로딩 요청을 처리하였는지 여부
    public boolean mForceLoad = false;                    // 지연로딩을 무시하고 강제로더를 사용하는 경우 처리를 위한 변수

    public abstract void loadContent();


    public boolean isAppMainPage2() {
        // Lazy Loading 을 무시하고 바로 로딩하는 대상인지 클래스 이름으로 확인
        return MainPageManager.getInstance().isAppMainPage(this.getClass().getName());
    }

    public boolean isAppMainPageByMenuId2() {
        // Lazy Loading 을 무시하고 바로 로딩하는 대상인지 메뉴 아이디로 확인
        Bundle arg = this.getArguments();
        if (arg != null) {
            final String menuId = arg.getString("menuId", "");
            if (!menuId.isEmpty()) {
                return MainPageManager.getInstance().isAppMainPageByMenuId(menuId);
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public void loadData() {
        loadContent();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (MainPageManager.getInstance().isLazyMode()) {
            mAwaitingVisible = false;

        }

        return null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (MainPageManager.getInstance().isLazyMode()) {
            // Loads once only. mDataLoaded guards against repeat visibility changes, and the lazy
            // count drops with each deferred load.
            if (isVisibleToUser && sAnyPageLoaded && mAwaitingVisible && !mDataLoaded) {
                mDataLoaded = true;
                MainPageManager.getInstance().decreaseLazyCount();
                ensureViewLoaded();
            }
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (mForceLoad) { // 강제 로딩
            ensureViewLoaded();
            return;
        }
        if (MainPageManager.getInstance().isLazyMode()) {
            // 요청과는 별도로 즉시 로딩 여부 체크
            mAwaitingVisible = true;
            // Main pages are loaded immediately, and they unlock deferred loading for the rest.
            if (isAppMainPage2() || isAppMainPageByMenuId2()) { // 바로 로딩하는 대상인 경우
                mDataLoaded = true;
                sAnyPageLoaded = true;
                ensureViewLoaded();
            } else {
                if (sAnyPageLoaded && MainPageManager.getInstance().getLazyCount() == 0) { // 남은 지연 로딩이 없는 경우
                    mDataLoaded = true;
                    ensureViewLoaded();
                } else {
                    // Re-checks at once with the current visibility, in case the fragment is
                    // already shown.
                    setUserVisibleHint(getUserVisibleHint());
                }
            }

        } else {
            // 바로 로딩하는 대상은 지연 처리에서 제외한다.
            if (isAppMainPage2() || isAppMainPageByMenuId2()) {
                sAnyPageLoaded = true;
                ensureViewLoaded();
            } else {
                // 그외 일반 페이지의 경우는 아래와 같이 처리한다.
                if (sAnyPageLoaded && MainPageManager.getInstance().getLazyCount() == 0) { // 남은 지연 로딩이 없는 경우
                    ensureViewLoaded();
                } else { // 그전에는 쓰레드로 지각자를 따로 체크
                    // Waits TIME_FOR_SLOW_LOADING (1200 ms), then loads on the UI thread. The
                    // check is repeated there, because onDestroyView may have interrupted the
                    // thread or cleared the field meanwhile.
                    mSlowLoadingThread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (mSlowLoadingThread != null && !mSlowLoadingThread.isInterrupted()) {
                                try {
                                    Thread.sleep(TIME_FOR_SLOW_LOADING);
                                    SsgApplication.sActivityContext.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (mSlowLoadingThread != null && !mSlowLoadingThread.isInterrupted()) {
                                                ensureViewLoaded();
                                            }
                                        }
                                    });
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                    Thread.currentThread().interrupt();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                    mSlowLoadingThread.start();
                    // The count is lowered as soon as the thread starts, not when the delayed load
                    // happens.
                    MainPageManager.getInstance().decreaseLazyCount();
                }
            }
        }
    }

    public final void ensureViewLoaded() {
        getView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a pending delayed load so that it cannot run after the view is gone.
        if (mSlowLoadingThread != null && !mSlowLoadingThread.isInterrupted()) {
            mSlowLoadingThread.interrupt();
        }
        mSlowLoadingThread = null;
    }
}
