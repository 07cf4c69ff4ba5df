/*
 * Holds the views of a list item under a ConstraintLayout root: an ImageView, two button
 * TextViews, two content TextViews and a title TextView. inflate creates the views, and bind
 * resolves every child by id. A returned binding therefore always has all six child views set. The
 * first child that cannot be found aborts with a NullPointerException naming its resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReviewFreshNotiBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvNotiBtnLeft;

    @NonNull
    public final TextView tvNotiBtnRight;

    @NonNull
    public final TextView tvNotiContent1;

    @NonNull
    public final TextView tvNotiContent2;

    @NonNull
    public final TextView tvNotiTitle;

    public ReviewFreshNotiBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivClose,
            @NonNull TextView tvNotiBtnLeft, @NonNull TextView tvNotiBtnRight,
            @NonNull TextView tvNotiContent1, @NonNull TextView tvNotiContent2,
            @NonNull TextView tvNotiTitle) {
        this.root = root;
        this.ivClose = ivClose;
        this.tvNotiBtnLeft = tvNotiBtnLeft;
        this.tvNotiBtnRight = tvNotiBtnRight;
        this.tvNotiContent1 = tvNotiContent1;
        this.tvNotiContent2 = tvNotiContent2;
        this.tvNotiTitle = tvNotiTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ReviewFreshNotiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReviewFreshNotiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false, so parent only supplies layout parameters. When
        // attachToParent is true, parent must be non-null, because addView is then called on it.
        View root = inflater.inflate(LayoutIds.list_item_review_fresh_noti, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReviewFreshNotiBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Lookups run in field order, starting with iv_close. Because id is overwritten before
        // each search, the exception names only the first absent view; for example, if both
        // content TextViews are absent, it reports tvNotiContent1.
        missingId: {
            id = ViewIds.iv_close;
            // findChildViewById searches below rootView, and the assignment casts the found view,
            // so a view with this id but a different class throws ClassCastException.
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = ViewIds.tvNotiBtnLeft;
            TextView tvNotiBtnLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvNotiBtnLeft == null) {
                break missingId;
            }

            id = ViewIds.tvNotiBtnRight;
            TextView tvNotiBtnRight = ViewBindings.findChildViewById(rootView, id);
            if (tvNotiBtnRight == null) {
                break missingId;
            }

            id = ViewIds.tvNotiContent1;
            TextView tvNotiContent1 = ViewBindings.findChildViewById(rootView, id);
            if (tvNotiContent1 == null) {
                break missingId;
            }

            id = ViewIds.tvNotiContent2;
            TextView tvNotiContent2 = ViewBindings.findChildViewById(rootView, id);
            if (tvNotiContent2 == null) {
                break missingId;
            }

            id = ViewIds.tvNotiTitle;
            TextView tvNotiTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNotiTitle == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout for this cast to succeed.
            return new ReviewFreshNotiBinding((ConstraintLayout) rootView, ivClose,
                    tvNotiBtnLeft, tvNotiBtnRight, tvNotiContent1, tvNotiContent2, tvNotiTitle);
        }
        // getResourceName turns the failed id into its full resource name for the message; it
        // throws if the id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
