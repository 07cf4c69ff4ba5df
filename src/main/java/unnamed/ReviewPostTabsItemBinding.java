/*
 * Binds the review post tabs layout, a FrameLayout root holding a LinearLayout of tabs. The
 * inflate overloads end in bind, which needs only vReviewPostTabs and exposes the root both as
 * rootView and as vRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReviewPostTabsItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout vRoot;
    @NonNull
    public final LinearLayout vReviewPostTabs;

    public ReviewPostTabsItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout vReviewPostTabs2, @NonNull FrameLayout vRoot2) {
        this.rootView = rootView;
        this.vReviewPostTabs = vReviewPostTabs2;
        this.vRoot = vRoot2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ReviewPostTabsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReviewPostTabsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout root; attachToParent true then requires
        // a non-null parent, because the root is added manually.
        View root = inflater.inflate(LayoutIds.list_item_review_post_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReviewPostTabsItemBinding bind(@NonNull View rootView2) {
        // The tabs container is the only child looked up, so its absence is the only case that
        // throws.
        int id = ViewIds2.vReviewPostTabs;
        LinearLayout vReviewPostTabs2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, id);
        if (vReviewPostTabs2 != null) {
            // vRoot is the root view itself, not a child lookup, so rootView and vRoot always
            // refer to the same FrameLayout.
            FrameLayout frameLayout = (FrameLayout) rootView2;
            return new ReviewPostTabsItemBinding((FrameLayout) rootView2, vReviewPostTabs2, frameLayout);
        }
        // The message carries the resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
