/*
 * Tints views with a translucent colour that depends on the kind of image URL they show, but only
 * when a mode read from AppPreferences2 is on and the device runs Android M or later. getInstance
 * creates the shared manager on first use and reads the mode once.
 * reloadAdminRemoteImageViewSetting must be called to pick up later preference changes.
 * getColorForUrl chooses the colour resource, and the three checkAndSetAdminRemoteImage overloads
 * apply it as a view foreground or as a drawee overlay.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.SsgApplication;

public class AdminRemoteImageManager {

    /**
     * Set by getInstance on its first call and returned unchanged after that, so its mode changes
     * only through reloadAdminRemoteImageViewSetting.
     */
    public static AdminRemoteImageManager instance;

    public boolean remoteImageViewMode;

    public AdminRemoteImageManager(boolean remoteImageViewMode) {
        this.remoteImageViewMode = remoteImageViewMode;
    }

    public static boolean checkOsVersion() {
        // View.setForeground exists on plain views only from API 23 (M), so isAdminRemoteEnabled
        // requires this as well as the mode flag.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static AdminRemoteImageManager getInstance() {
        if(instance == null) {
            instance = new AdminRemoteImageManager(AppPreferences2.isRemoteImageViewMode());
        }
        return instance;
    }

    /**
     * 전송 이미지 종류별 색상 반환
     *
     * @param imgUrl 이미지 URL
     * @return DrawableIds2.xxxx
     */
    public final int getColorForUrl(@Nullable String imgUrl) {
        // A null or empty URL gets its own colour, the same one the WebView overload always
        // applies.
        if (TextUtils.isEmpty(imgUrl)) {
            return DrawableIds2.color_f12e24_alpha50;
        }
        // Only strings starting with "http" (https included) are classified; anything else, such
        // as a local path, falls through to transparent.
        if (imgUrl.startsWith("http")) {
            // For example, an https URL on either listed host's ui/app path gets the 00418e
            // resource, and any other http URL gets the ffd040 resource.
            if (imgUrl.contains("ui.ssgcdn.com/ui/app") || imgUrl.contains("static.ssgcdn.com/ui/app")) {
                return DrawableIds2.color_00418e_alpha50;
            }
            else {
                return DrawableIds2.color_ffd040_alpha50;
            }
        }

        return DrawableIds2.transparent;
    }

    public final boolean isAdminRemoteEnabled() {
        return remoteImageViewMode && checkOsVersion();
    }

    public void checkAndSetAdminRemoteImage(@Nullable View view, @Nullable String url) {
        if(view != null && isAdminRemoteEnabled()) {
            view.setForeground(ContextCompat.getDrawable(SsgApplication.getContext(), getColorForUrl(url)));
        }
    }

    public void reloadAdminRemoteImageViewSetting() {
        remoteImageViewMode = AppPreferences2.isRemoteImageViewMode();
    }

    /**
     * Any non-null obj is turned into a URL string through toString(), while null gets the
     * empty-URL colour. The colour goes into the drawee hierarchy's overlay instead of the view
     * foreground.
     */
    public void checkAndSetAdminRemoteImage(@Nullable SimpleDraweeView view, @Nullable Object obj) {
        if(isAdminRemoteEnabled() && view != null) {
            Drawable image = null;
            if(obj == null) {
                image = ContextCompat.getDrawable(SsgApplication.getContext(), getColorForUrl(null));
            } else {
                String url = obj.toString();
                image = ContextCompat.getDrawable(SsgApplication.getContext(), getColorForUrl(url));
            }

            // ContextCompat.getDrawable may return null; in that case the current overlay is left
            // as it is.
            if(image != null) {
                view.getHierarchy().setOverlayImage(image);
            }
        }
    }

    /**
     * There is no URL to classify here, so a WebView always gets the empty-URL colour.
     */
    public void checkAndSetAdminRemoteImage(@Nullable WebView webView) {
        if(webView != null && isAdminRemoteEnabled()) {
            webView.setForeground(ContextCompat.getDrawable(SsgApplication.getContext(), DrawableIds2.color_f12e24_alpha50));
        }
    }
}
