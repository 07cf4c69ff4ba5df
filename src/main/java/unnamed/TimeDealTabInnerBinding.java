/*
 * Binds the time deal tab's inner layout. inflate builds it, and bind resolves the main title and
 * subtitle text views, throwing a NullPointerException that names the missing ID when a lookup
 * fails. The root must be a ConstraintLayout for the cast to succeed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TimeDealTabInnerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvMainTitle;

    @NonNull
    public final AppCompatTextView tvSubTitle;

    public TimeDealTabInnerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvMainTitle, @NonNull AppCompatTextView tvSubTitle) {
        this.rootView = rootView;
        this.tvMainTitle = tvMainTitle;
        this.tvSubTitle = tvSubTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TimeDealTabInnerBinding inflate(@NonNull LayoutInflater aInflater) {
        return inflate(aInflater, null, false);
    }

    @NonNull
    public static TimeDealTabInnerBinding inflate(@NonNull LayoutInflater aInflater, @Nullable ViewGroup aParent, boolean aAttachToParent) {
        // The parent is passed only so its layout params apply; the view is attached separately
        // and only when aAttachToParent is true, which then needs a non-null parent.
        View root = aInflater.inflate(LayoutIds.item_time_deal_tab_inner, aParent, false);
        if (aAttachToParent) {
            aParent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static TimeDealTabInnerBinding bind(@NonNull View aRootView) {
        // Lookups run in order and id changes before each one, so when both views are missing,
        // only tvMainTitle is reported.
        int id = ViewIds2.tvMainTitle;
        AppCompatTextView view = (AppCompatTextView) ViewBindings.findChildViewById(aRootView, id);
        if (view != null) {
            id = ViewIds2.tvSubTitle;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(aRootView, id);
            if (appCompatTextView != null) {
                return new TimeDealTabInnerBinding((ConstraintLayout) aRootView, view, appCompatTextView);
            }
        }

        String missingId = aRootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
