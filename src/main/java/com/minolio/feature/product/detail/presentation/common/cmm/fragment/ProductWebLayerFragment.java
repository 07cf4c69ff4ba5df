/*
 * Shows a URL in a WebView as an overlay layer with a title bar and close button, keeping it
 * hidden until the page reports a non-zero content height and then sizing the web container to
 * that height. initView wires custom WebView and Chrome clients to one shared state listener and
 * loads the URL; each layout change of the root reschedules heightAdjuster, which measures the
 * density-scaled content height and shows the layer. Link taps go to the custom router or the
 * launcher rather than loading in place, and clicks on the root or the close button go back.
 * Entering and leaving fade over 150 ms.
 */
package com.minolio.feature.product.detail.presentation.common.cmm.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.minolio.base.SsgApplication;
import com.minolio.base.presentation.BaseFragment;
import com.minolio.base.presentation.web.js.JSCaller;
import com.minolio.base.presentation.web.js.JSFunction;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AccessibilityUtils;
import unnamed.AnimationMutex;
import unnamed.AppLogger;
import unnamed.BrowserEventListener2;
import unnamed.BrowserStateListener;
import unnamed.BrowserWebChromeClient;
import unnamed.BrowserWebViewClient;
import unnamed.DisplayMall;
import unnamed.FileDownloadListener;
import unnamed.FloatingBlackListMarker;
import unnamed.KeyboardUtils;
import unnamed.FragmentManagerUtils;
import unnamed.StringResourceIds;
import unnamed.WebLauncher;
import unnamed.BrowserStateListener.WebViewStateAdapter;

import unnamed.ProductWebLayerBinding;

public class ProductWebLayerFragment extends BaseFragment implements View.OnClickListener, FloatingBlackListMarker {
    /**
     * Set by newInstance before any view exists and loaded in initView; url and the listener are
     * kept in fields, not in the arguments bundle.
     */
    public String url;
    public ProductWebLayerBinding binding;
    public BrowserWebViewClient browserView;
    /**
     * Handed to both the WebView client and the Chrome client.
     */
    public BrowserEventListener2 browserEventListener;

    /**
     * Removing before posting collapses several layout passes into one pending height check.
     */
    public final View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            binding.webview.removeCallbacks(heightAdjuster);
            binding.webview.post(heightAdjuster);
        }
    };

    /**
     * A second post defers the measurement to a later turn of the loop; a zero height leaves the
     * layer hidden until the next layout change retries. Nothing runs before a binding exists.
     */
    public final Runnable heightAdjuster = new Runnable() {
        @Override
        public void run() {
            if (binding == null) return;
            binding.webview.post(() -> {
                int webContentHeight = getScaledContentHeight(binding.webview);
                AppLogger.debug("JDOE_CHECK : webContentHeight = " + webContentHeight);
                if (webContentHeight == 0) return;
                setHeight(binding.lyWeb, webContentHeight);
                show();
            });
        }
    };

    public BrowserStateListener webViewListener = new WebViewStateAdapter() {
        @Override
        public void OnTitleChanged(String title) {
            binding.tvTitle.setText(title);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url, boolean isui) {
            AppLogger.debug("JDOE_URL : shouldOverrideUrlLoading url = " + url);
            if (!browserView.getCustomUrlRouter().shouldOverrideUrlLoading(view, url, isui)) {
                WebLauncher.get().loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageFinished(final WebView view, final String url) {
            if (binding == null) return;

            // A URL ending in '#', such as "page#", is passed to the launcher; any other URL gets
            // its title read through JS and shown.
            if ("#".equals(String.valueOf(url.charAt(url.length() - 1)))) {
                WebLauncher.get().loadUrl(url);
            } else {
                JSCaller.callJS(view, JSFunction.WEB_TITLE.getScript(), this::updateTitle);
            }
        }

        // The null return serves as the Kotlin Unit result; the title is dropped when no binding
        // exists.
        private Unit updateTitle(String title) {
            if( binding != null ) {
                binding.tvTitle.setText(title);
            }
            return null;
        }
    };

    /**
     * The arguments carry only the display-mall bundle.
     */
    public static ProductWebLayerFragment newInstance(DisplayMall displayMall, String url, BrowserEventListener2 listener) {
        AppLogger.debug("JDOE_URL >> url = " + url);
        ProductWebLayerFragment instance = new ProductWebLayerFragment();
        instance.setUrl(url);
        instance.setOnBrowserEventListener(listener);
        instance.setArguments(BaseFragment.createBundle(displayMall));
        return instance;
    }

    @NonNull
    public final BrowserWebViewClient initBrowserView() {
        browserView = new BrowserWebViewClient();
        browserView.setOnBrowserWebViewStateListener(webViewListener);
        browserView.setOnBrowserEventListener(browserEventListener);
        browserView.initView(binding.webview);
        return browserView;
    }

    /**
     * getContentHeight is in CSS pixels, so it is multiplied by screen density: 500 at density 3.0
     * gives 1500 device pixels.
     */
    public final int getScaledContentHeight(WebView view) {
        Resources resources = SsgApplication.sActivityContext.getResources();
        float scale = resources.getDisplayMetrics().density;
        return (int) (view.getContentHeight() * scale);
    }

    public final void hide() {
        binding.ivClose.setVisibility(View.GONE);
        binding.lyTitle.setVisibility(View.GONE);
        binding.webview.setVisibility(View.INVISIBLE);
    }

    /**
     * The clients are attached before loadUrl so the first load goes through them, and hide()
     * keeps the layer hidden until heightAdjuster shows it.
     */
    public final void initView() {
        AccessibilityUtils.setContentDescription(binding.ivClose, getString(StringResourceIds.accessibility_itemdetail_close));
        binding.ivClose.setOnClickListener(this);
        binding.webview.setWebViewClient(initBrowserView());
        final BrowserWebChromeClient browserWebChromeClient = new BrowserWebChromeClient();
        browserWebChromeClient.setBrowserEventListener(browserEventListener);
        browserWebChromeClient.setWebViewStateListener(webViewListener);
        binding.webview.setWebChromeClient(browserWebChromeClient);
        binding.webview.setDownloadListener(new FileDownloadListener(getContext()));
        binding.webview.loadUrl(url);
        // Root clicks also close the layer, because onClick always goes back.
        binding.getRoot().setOnClickListener(this);
        binding.getRoot().addOnLayoutChangeListener(layoutChangeListener);
        hide();
    }

    @Nullable
    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        if (enter) {
            return ObjectAnimator.ofFloat(binding.getRoot(), "alpha", 0f, 1f).setDuration(150);
        }
        return ObjectAnimator.ofFloat(binding.getRoot(), "alpha", 1f, 0f).setDuration(150);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The resize mode is set on the whole activity window, not only on this layer.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding = ProductWebLayerBinding.inflate(inflater, container, false);
        binding.getRoot().setOnClickListener(null);
        initView();
        getTrackingParam().setUsingLifeCycle(false);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        try {
            KeyboardUtils.hide(SsgApplication.sActivityContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the layout listener and drops a queued heightAdjuster after the base teardown.
        binding.getRoot().removeOnLayoutChangeListener(layoutChangeListener);
        binding.webview.removeCallbacks(heightAdjuster);
        AppLogger.debug("JDOE_CHECK : onDestroyView");
    }

    @Override
    public void onClick(View view) {
        FragmentManagerUtils.back(getActivity());
    }

    /**
     * Layout params are written only when the height differs, which avoids a needless relayout.
     */
    public void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params.height != height) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    public void setOnBrowserEventListener(BrowserEventListener2 listener) {
        this.browserEventListener = listener;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public final void show() {
        binding.ivClose.setVisibility(View.VISIBLE);
        binding.lyTitle.setVisibility(View.VISIBLE);
        binding.webview.setVisibility(View.VISIBLE);
    }

    /**
     * No enter animation is set here; the fade comes from onCreateAnimator.
     */
    @Override
    public void onCreateEnterAnimation(@NotNull AnimationMutex mutex ) {

    }
    /**
     * No exit set either; leaving relies on the fade from onCreateAnimator.
     */
    @Nullable
    @Override
    public AnimatorSet onCreateExitAnimation() {
        return null;
    }

}
