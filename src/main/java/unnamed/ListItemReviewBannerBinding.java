/*
 * Binds a review banner row whose whole layout is a single SimpleDraweeView, so the binding does
 * no child lookup. Inflation optionally attaches to the parent and then bind casts the root to the
 * banner type and stores it twice, as root and as sdBanner.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for a layout whose root is itself the banner view, so root and sdBanner are the
 * same object.
 */
public final class ListItemReviewBannerBinding implements ViewBinding {
    /**
     * getRoot returns this field; callers can use either it or sdBanner.
     */
    @NonNull
    public final SimpleDraweeView root;
    @NonNull
    public final SimpleDraweeView sdBanner;

    public ListItemReviewBannerBinding(@NonNull SimpleDraweeView root,
                                @NonNull SimpleDraweeView sdBanner) {
        this.root = root;
        this.sdBanner = sdBanner;
    }

    @Override
    @NonNull
    public SimpleDraweeView getRoot() {
        return root;
    }

    @NonNull
    public static ListItemReviewBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemReviewBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent's layout params still apply; attaching is done
        // separately below.
        View root = inflater.inflate(LayoutIds.list_item_review_banner, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemReviewBannerBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast and build a binding of nulls.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup: the root view is the banner, and a root of another type fails here with
        // ClassCastException.
        SimpleDraweeView sdBanner = (SimpleDraweeView) rootView;


        return new ListItemReviewBannerBinding((SimpleDraweeView) rootView,
                sdBanner);
    }
}
