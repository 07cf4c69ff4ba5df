/*
 * Holds the views of a layout under a ConstraintLayout root: a RecyclerView, an AppCompatTextView
 * and two plain TextViews. Both inflate overloads end in bind. bind resolves the four children by
 * id in the order rvReview, tvCurPos, tvTitle, tvTotalPos and throws on the first one it cannot
 * find. Callers therefore get either a complete binding or an exception.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReviewRecommendBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView rvReview;

    @NonNull
    public final TextView tvCurPos;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final TextView tvTotalPos;

    public ReviewRecommendBinding(@NonNull ConstraintLayout root,
            @NonNull RecyclerView rvReview, @NonNull TextView tvCurPos,
            @NonNull AppCompatTextView tvTitle, @NonNull TextView tvTotalPos) {
        this.root = root;
        this.rvReview = rvReview;
        this.tvCurPos = tvCurPos;
        this.tvTitle = tvTitle;
        this.tvTotalPos = tvTotalPos;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ReviewRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReviewRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters here. Attaching happens through addView, which
        // needs parent non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.pd_layout_review_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReviewRecommendBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            id = ViewIds.rvReview;
            RecyclerView rvReview = ViewBindings.findChildViewById(rootView, id);
            if (rvReview == null) {
                break missingId;
            }

            id = ViewIds.tvCurPos;
            TextView tvCurPos = ViewBindings.findChildViewById(rootView, id);
            if (tvCurPos == null) {
                break missingId;
            }

            id = ViewIds.tvTitle;
            // The view with this id must be an AppCompatTextView or a subclass, because the result
            // is cast to that type on assignment; a plain TextView would throw ClassCastException.
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = ViewIds.tvTotalPos;
            TextView tvTotalPos = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPos == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new ReviewRecommendBinding((ConstraintLayout) rootView, rvReview, tvCurPos,
                    tvTitle, tvTotalPos);
        }
        // Reached only by a break, so id holds the id of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
