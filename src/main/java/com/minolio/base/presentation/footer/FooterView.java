/*
 * Footer that lays out a no-results view, an optional caller view and an app-info view inside an
 * inner container. It shows or hides a loading indicator through LoadingViewListener. Callers set
 * the bridge callback, then call initView, then setFooterView; before initView the container is
 * null and each add is dropped. Each setFooterView call first clears the container and hides
 * loading, then handles the types in the order given.
 */
package com.minolio.base.presentation.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.minolio.base.presentation.footer.view.FooterAppInfoView;
import com.minolio.base.presentation.footer.view.FooterNoListView;

import unnamed.BridgeCallback;
import unnamed.LayoutIds;
import unnamed.LoadingViewListener;
import unnamed.ViewIds2;

public class FooterView extends LinearLayout {

    public LinearLayout container;
    public FooterNoListView noListView;
    public FooterAppInfoView appInfoView;

    public BridgeCallback bridgeCallback;
    public LoadingViewListener loadingViewListener;

    public FooterView(Context context) {
        this(context, null);
    }

    public FooterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void initView() {

        final View root = LayoutInflater.from(getContext()).inflate(LayoutIds.view_footer, this, true);
        container = root.findViewById(ViewIds2.layout_container);

        noListView = new FooterNoListView(getContext());
        appInfoView = new FooterAppInfoView(getContext());
        // The callback is read once here, so a setBridgeCallback call after initView doesn't reach
        // the app-info view.
        appInfoView.initView(bridgeCallback);
    }

    public void setBridgeCallback(BridgeCallback callback) {
        this.bridgeCallback = callback;
    }

    /**
     * 로딩 뷰 처리 리스너 설정
     *
     * @param listener LoadingViewListener
     */
    public void setOnLoadingViewListener(LoadingViewListener listener) {
        this.loadingViewListener = listener;
    }

    /**
     * Only this one-argument overload goes into the container. Inflating in initView attaches
     * through the overload with layout params, so the footer layout itself lands in this view.
     */
    @Override
    public void addView(View view) {
        if (container != null && view != null) {
            container.addView(view);
        }
    }

    public void removeView() {
        if (container != null && container.getChildCount() > 0) {
            container.removeAllViews();
        }
        if (loadingViewListener != null) {
            loadingViewListener.hideLoadingView();
        }
    }


    /**
     * 앱 정보 푸터 뷰 출력
     */
    public void setFooterView(Integer... type) {
        setFooterView(null, type);
    }

    /**
     * 앱 정보 푸터 뷰 유닛 뷰 출력
     *
     * @param view 푸터 위에 나타날  View
     * @param type 푸터 타입
     */
    public void setFooterView(ViewGroup view, Integer... type) {

        removeView();

        // Type 1 shows loading, 3 the no-results view, 2 the caller view then app info, and 4 all
        // three. A null element throws NullPointerException on unboxing. Types that add the same
        // child twice, such as 3 with 4, fail, because a view can have only one parent.
        for (Integer showType : type) {
            if (showType == 1) {
                if (loadingViewListener != null) {
                    loadingViewListener.showLoadingView();
                }
            } else if (showType == 3) {
                addView((View) noListView);
            } else if (showType == 2) {
                if (view != null) {
                    addView(view);
                }
                addView((View) appInfoView);
            } else if (showType == 4) {
                addView((View) noListView);
                if (view != null) {
                    addView(view);
                }
                addView((View) appInfoView);
            }
        }
    }


}
