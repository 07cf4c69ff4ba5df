/*
 * Defines the callbacks a browser screen sends to its host as pages load: whether to override a
 * URL load, page start and finish, layout URL data, visibility changes for the home and back
 * buttons and the title and app bar views, title text, and several share-info strings. The nested
 * adapter gives every callback an empty body, so a host subclasses it and overrides only the
 * events it cares about instead of implementing all sixteen methods.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.minolio.base.data.entity.LayoutWebUrls;

public interface BrowserStateListener {
    /**
     * The boolean result is the listener's answer on whether to take over this URL load;
     * viaTrusting is passed through unchanged for the implementation to weigh.
     */
    boolean shouldOverrideUrlLoading(WebView view, String url, boolean viaTrusting);
    void onPageStarted(WebView view, String url, Bitmap favicon);
    void onPageFinished(WebView view, String url);
    void onLayoutWebUrls(LayoutWebUrls layoutWebUrls);
    
    /**
     * The visibility arguments here and below are plain ints chosen by the caller; the interface
     * adds no range check.
     */
    void setHomeButtonVisibility(int visibility);
    void setBackButtonVisibility(int visibility);
    
    void OnTitleChanged(String title);
    void hideFloatingButton();
    void onVisibleGnbTitleView(int visibility);
    void onVisibleAppbarView(int visibility);
    
    void OnAppBarMenuBarHide(boolean isShow, boolean isInitialize);
    void OnTitleClipShareInfo(String sharingInfo);
    void OnTripDataSet(String sharingInfo);
    void OnSsgLiveShareInfo(String sharingInfo);
    void onRemoveAllTitleViewBtns();
    
    /**
     * Abstract only so it cannot be used directly; every method is already a no-op, so a concrete
     * subclass may override any subset or none.
     */
    abstract class WebViewStateAdapter implements BrowserStateListener {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url, boolean viaTrusting) {
            // Default answer is false, so a subclass that does not override this never claims a
            // URL load.
            return false;
        }
        
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {}
        
        @Override
        public void onPageFinished(WebView view, String url) {}
        
        @Override
        public void onLayoutWebUrls(LayoutWebUrls layoutWebUrls) {}
        
        @Override
        public void setHomeButtonVisibility(int visibility) {}
        
        @Override
        public void setBackButtonVisibility(int visibility) {}
        
        @Override
        public void OnTitleChanged(String title) {}
        
        @Override
        public void hideFloatingButton() {}
        
        @Override
        public void onVisibleGnbTitleView(int visibility) {}
        
        @Override
        public void onVisibleAppbarView(int visibility) {}
        
        @Override
        public void OnAppBarMenuBarHide(boolean isShow, boolean isInitialize) {}
        
        @Override
        public void OnTitleClipShareInfo(String sharingInfo) {}
        
        @Override
        public void OnTripDataSet(String sharingInfo) {}
        
        @Override
        public void OnSsgLiveShareInfo(String sharingInfo) {}
        
        @Override
        public void onRemoveAllTitleViewBtns() {}
    }
}
