/*
 * Wraps an inflated layout whose root is a ConstraintLayout and holds its two TextViews as final
 * fields. Both inflate overloads inflate the layout and pass the root to bind. bind looks up each
 * child by id and either returns a fully populated binding or throws, so callers never get a
 * binding with a null view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentsSetCheckBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvHeadCnttCntt;

    @NonNull
    public final TextView tvHeadCnttSubTitle;

    public ContentsSetCheckBinding(@NonNull ConstraintLayout root,
            @NonNull TextView tvHeadCnttCntt, @NonNull TextView tvHeadCnttSubTitle) {
        this.root = root;
        this.tvHeadCnttCntt = tvHeadCnttCntt;
        this.tvHeadCnttSubTitle = tvHeadCnttSubTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ContentsSetCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentsSetCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater uses parent only for layout parameters. Attaching is done
        // by addView below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.pd_view_contents_set_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentsSetCheckBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id just
        // searched, so the code after the block names that view.
        missingId: {
            id = ViewIds.tvHeadCnttCntt;
            TextView tvHeadCnttCntt = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadCnttCntt == null) {
                break missingId;
            }

            id = ViewIds.tvHeadCnttSubTitle;
            TextView tvHeadCnttSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadCnttSubTitle == null) {
                break missingId;
            }

            // The cast requires rootView itself to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ContentsSetCheckBinding((ConstraintLayout) rootView, tvHeadCnttCntt,
                    tvHeadCnttSubTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
