/*
 * View binding for a review item layout: it inflates the layout, then looks up four required child
 * views by id and keeps them, with the ConstraintLayout root, in final fields. Inflating and
 * binding are separate steps, so a view that is already inflated can be passed straight to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemReviewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final RecyclerView rvReview;
    @NonNull
    public final AppCompatTextView tvMore;
    @NonNull
    public final LinearLayout vBtnMore;

    public ItemReviewBinding(@NonNull ConstraintLayout rootView,
                              @NonNull ImageView ivArrow,
                              @NonNull RecyclerView rvReview,
                              @NonNull AppCompatTextView tvMore,
                              @NonNull LinearLayout vBtnMore) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.rvReview = rvReview;
        this.tvMore = tvMore;
        this.vBtnMore = vBtnMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated without attaching and is added here by hand when asked, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.pd_layout_review_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReviewBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so the exception names the view that was missing;
        // a layout lacking tvMore, for example, leaves id at ViewIds2.tvMore.
        int id;
        // Breaking out of this labelled block skips the return and lands on the throw below.
        missingId:
        {
            id = ViewIds2.ivArrow;
            ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = ViewIds2.rvReview;
            RecyclerView rvReview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvReview == null) {
                break missingId;
            }

            id = ViewIds2.tvMore;
            AppCompatTextView tvMore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = ViewIds2.vBtnMore;
            LinearLayout vBtnMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (vBtnMore == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or this cast fails with a
            // ClassCastException.
            return new ItemReviewBinding((ConstraintLayout) rootView, ivArrow, rvReview, tvMore, vBtnMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
