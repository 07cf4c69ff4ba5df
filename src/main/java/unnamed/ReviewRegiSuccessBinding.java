/*
 * Holds typed references to the views of the review-registration-success layout: inflate builds
 * the view tree, and bind looks up each required child by id and fails fast if one is absent. The
 * root is taken as the ConstraintLayout itself and returned by getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReviewRegiSuccessBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvReward;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vTitleDivider;

    public ReviewRegiSuccessBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvReward,
            @NonNull TextView tvTitle, @NonNull View vTitleDivider) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.tvReward = tvReward;
        this.tvTitle = tvTitle;
        this.vTitleDivider = vTitleDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ReviewRegiSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReviewRegiSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; when attachToParent is true the root is added
        // afterwards, so parent must then be non-null.
        View root = inflater.inflate(LayoutIds.view_review_regi_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReviewRegiSuccessBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        // Each lookup that returns null breaks out of this labeled block, skipping construction
        // and reaching the error path with id still set to the failing view.
        missingId: {
            id = ViewIds.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.tvReward;
            TextView tvReward = ViewBindings.findChildViewById(rootView, id);
            if (tvReward == null) {
                break missingId;
            }

            id = ViewIds.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = ViewIds.vTitleDivider;
            View vTitleDivider = ViewBindings.findChildViewById(rootView, id);
            if (vTitleDivider == null) {
                break missingId;
            }

            // The root itself is cast rather than looked up, so the layout's top element must be a
            // ConstraintLayout.
            return new ReviewRegiSuccessBinding((ConstraintLayout) rootView, recyclerView, tvReward,
                    tvTitle, vTitleDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException whose message ends with the resolved
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
