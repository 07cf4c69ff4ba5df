/*
 * Holds typed references to one inflated list-item layout: a ConstraintLayout root with an image
 * view, three text views and a divider view. The inflate methods build the view tree from the
 * layout resource and pass its root to bind. bind looks up each child by id and stops at the first
 * one that is absent. Callers then read the public fields instead of searching the tree again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HolidayCollectionItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivCall;

    @NonNull
    public final AppCompatTextView tvMainTitle;

    @NonNull
    public final AppCompatTextView tvSubTitle;

    @NonNull
    public final AppCompatTextView tvSubtitle2;

    @NonNull
    public final View vDivider;

    /**
     * Only stores the given views; it does no lookups or checks, so bind is the path that checks
     * ids.
     */
    public HolidayCollectionItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivCall,
            @NonNull AppCompatTextView tvMainTitle, @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvSubtitle2,
            @NonNull View vDivider) {
        this.root = root;
        this.ivCall = ivCall;
        this.tvMainTitle = tvMainTitle;
        this.tvSubTitle = tvSubTitle;
        this.tvSubtitle2 = tvSubtitle2;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static HolidayCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the root gets no layout params from a parent and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolidayCollectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here; the view is added afterwards so bind runs the same either
        // way. The parent must be non-null when attachToParent is true, since addView is called on
        // it.
        View root = inflater.inflate(LayoutIds.item_search_result_holiday_collection_inner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolidayCollectionItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each lookup sets id before searching, so after a break id names the first missing view.
        // The return inside is reached only when all five views are found.
        missingId: {
            id = R.id.ivCall;
            ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
            if (ivCall == null) {
                break missingId;
            }

            id = R.id.tvMainTitle;
            AppCompatTextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMainTitle == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvSubtitle2;
            AppCompatTextView tvSubtitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle2 == null) {
                break missingId;
            }

            id = R.id.vDivider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type makes this cast throw
            // ClassCastException.
            return new HolidayCollectionItemBinding((ConstraintLayout) rootView, ivCall, tvMainTitle, tvSubTitle, tvSubtitle2,
                    vDivider);
        }
        // Turns the numeric id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
