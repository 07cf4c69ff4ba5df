package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.minolio.base.SsgApplication;

import java.lang.ref.WeakReference;

public class WebViewHelper extends HistoryTrackingWebViewClient {
	/**
	 * Applies shared WebView settings, then appends the app user agent exactly once and optionally
	 * adds an overlay.
	 */
	@SuppressLint({"NewApi", "ClickableViewAccessibility"})
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void applyWebSettings(WebView webView, boolean isLogin) {
		// webView settings
		WebViewConfigurator.INSTANCE.webViewSettings(webView, isLogin, false);

		WebSettings settings = webView.getSettings();

		// 커스텀 유저 에이전트 세팅
		String origUserAgent = settings.getUserAgentString();
		String ssgUserAgent = UserAgentProvider.getInstance().getUserAgent(SsgApplication.getContext());

		// An empty agent is replaced outright instead of producing a string with a leading space.
		if (TextUtils.isEmpty(origUserAgent)) {
			settings.setUserAgentString(ssgUserAgent);
		} else {
			// Skips appending when the app agent is already present, so repeated calls on the same
			// WebView do not grow the string.
			if (origUserAgent.contains(ssgUserAgent)) {
				settings.setUserAgentString(origUserAgent);
			} else {
				settings.setUserAgentString(String.format("%s %s",  origUserAgent, ssgUserAgent));
			}
		}

		if (AppPreferences2.isMaskWebView()) {
			// The overlay holds the WebView only weakly, so it does not keep the view alive.
			new WebViewOverlayHelper(SsgApplication.sActivityContext, new WeakReference<>(webView));
		}
	}

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void applyDefaultWebSettings(WebView webView) {
		// Default settings are the logged-in variant.
		applyWebSettings(webView, true);
	}

	public void setClearHistory(boolean clearHistory) {
	}

	/**
	 * Lets the page navigate back first: true when the WebView went back in its own history,
	 * false when it cannot (the caller then leaves the screen).
	 */
	public static boolean back(@Nullable WebView webView) {
		if (webView != null && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return false;
	}

	/** Releases a WebView when its screen goes away, as BaseFragment.destroyAllWebView does. */
	public static void release(@Nullable WebView webView) {
		if (webView == null) {
			return;
		}
		try {
			webView.stopLoading();
			webView.removeAllViews();
			webView.destroy();
		} catch (Exception ignored) {
		}
	}
}
