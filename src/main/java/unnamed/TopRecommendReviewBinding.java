/*
 * Connects the views of a layout with a title, a question icon, a color bar, a divider and a
 * review pager to typed fields. The inflate methods build the layout, attach it to the parent only
 * when asked, and pass the root to bind. bind looks up each required child by ID in a fixed order
 * and stops at the first one it cannot find, naming that ID's resource in a NullPointerException.
 * The divider is wrapped in its own GrayLineBinding, and all fields are final once built.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

public final class TopRecommendReviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Guideline glLeft;

    @NonNull
    public final Guideline glRight;

    @NonNull
    public final AppCompatImageView ivQuestion;

    @NonNull
    public final Space spaceBottom;

    @NonNull
    public final TextView tvMainTitle;

    @NonNull
    public final View vColorBar;

    @NonNull
    public final GrayLineBinding vDivider;

    @NonNull
    public final ViewPager2 vpReview;

    /**
     * Stores the references without checking them; bind is the path that confirms every view was
     * found.
     */
    public TopRecommendReviewBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glLeft,
            @NonNull Guideline glRight, @NonNull AppCompatImageView ivQuestion,
            @NonNull Space spaceBottom, @NonNull TextView tvMainTitle, @NonNull View vColorBar,
            @NonNull GrayLineBinding vDivider, @NonNull ViewPager2 vpReview) {
        this.root = rootView;
        this.glLeft = glLeft;
        this.glRight = glRight;
        this.ivQuestion = ivQuestion;
        this.spaceBottom = spaceBottom;
        this.tvMainTitle = tvMainTitle;
        this.vColorBar = vColorBar;
        this.vDivider = vDivider;
        this.vpReview = vpReview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TopRecommendReviewBinding bind(@NonNull View rootView) {
        int id;
        // A break from this labeled block skips the return and goes to the error path, where id
        // still holds the ID of the lookup that failed.
        missingId: {
            id = ViewIds2.glLeft;
            Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
            if (glLeft == null) {
                break missingId;
            }

            id = ViewIds2.glRight;
            Guideline glRight = ViewBindings.findChildViewById(rootView, id);
            if (glRight == null) {
                break missingId;
            }

            id = ViewIds2.ivQuestion;
            AppCompatImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
            if (ivQuestion == null) {
                break missingId;
            }

            id = ViewIds2.spaceBottom;
            Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
            if (spaceBottom == null) {
                break missingId;
            }

            id = ViewIds2.tvMainTitle;
            TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMainTitle == null) {
                break missingId;
            }

            id = ViewIds2.vColorBar;
            View vColorBar = ViewBindings.findChildViewById(rootView, id);
            if (vColorBar == null) {
                break missingId;
            }

            id = ViewIds2.vDivider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }
            // The divider is found as a plain View and then wrapped, so the field holds a
            // GrayLineBinding rather than the view.
            GrayLineBinding binding_vDivider = GrayLineBinding.bind(vDivider);

            id = ViewIds2.vpReview;
            ViewPager2 vpReview = ViewBindings.findChildViewById(rootView, id);
            if (vpReview == null) {
                break missingId;
            }

            // The cast expects the root to be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new TopRecommendReviewBinding((ConstraintLayout) rootView, glLeft, glRight,
                    ivQuestion, spaceBottom, tvMainTitle, vColorBar, binding_vDivider, vpReview);
        }
        // If glRight is missing, for example, id still equals ViewIds2.glRight, so the message
        // names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TopRecommendReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopRecommendReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, so it returns the inflated root and not the
        // parent. A parent that is passed in still supplies layout params. When attachToParent is
        // true, parent must not be null.
        View root = inflater.inflate(LayoutIds.pd_layout_top_recommend_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
