/*
 * View binding for the search-result banner layout. inflate builds the layout, and bind looks up
 * its two required children, the video view and the ad icon, throwing if either is missing. The
 * root is cast to FrameLayout, so the layout's top view must be one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tool.component.ad.AdIconView;
import com.video.view.AutoVideoView;

public final class SearchResultBannerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AutoVideoView avvBanner;

    @NonNull
    public final AdIconView btnAd;

    public SearchResultBannerBinding(@NonNull FrameLayout rootView, @NonNull AutoVideoView avvBanner, @NonNull AdIconView btnAd) {
        this.rootView = rootView;
        this.avvBanner = avvBanner;
        this.btnAd = btnAd;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SearchResultBannerBinding inflate(@NonNull LayoutInflater aInflater) {
        return inflate(aInflater, null, false);
    }

    @NonNull
    public static SearchResultBannerBinding inflate(@NonNull LayoutInflater aInflater, @Nullable ViewGroup aParent, boolean aAttachToParent) {
        // The layout is inflated with attachToRoot false, so bind always receives the layout's own
        // root. It is added to the parent by hand only when asked, and a true flag with a null
        // parent throws on addView.
        View root = aInflater.inflate(LayoutIds.item_search_result_srch_banr, aParent, false);
        if (aAttachToParent) {
            aParent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static SearchResultBannerBinding bind(@NonNull View aRootView) {
        // id is reassigned before each lookup, so the exception names the view that failed:
        // avvBanner if the first lookup fails, btnAd if only the second does.
        int id = ViewIds2.avvBanner;
        AutoVideoView view = (AutoVideoView) ViewBindings.findChildViewById(aRootView, id);
        if (view != null) {
            id = ViewIds2.btnAd;
            AdIconView adIconView = (AdIconView) ViewBindings.findChildViewById(aRootView, id);
            if (adIconView != null) {
                return new SearchResultBannerBinding((FrameLayout) aRootView, view, adIconView);
            }
        }

        String missingId = aRootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
