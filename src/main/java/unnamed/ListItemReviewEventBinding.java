/*
 * Holds the views of a review event list item: an icon component and three text views under a
 * ConstraintLayout root. bind finds each child in order and throws an exception naming the first
 * one missing. inflate builds the tree detached, optionally attaches it to a parent, and then
 * binds it.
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

import com.tool.component.GlobalComponent;

public final class ListItemReviewEventBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final GlobalComponent icon;

    @NonNull
    public final TextView tvEventCntt;

    @NonNull
    public final TextView tvEventDate;

    @NonNull
    public final TextView tvEventTitle;

    public ListItemReviewEventBinding(@NonNull ConstraintLayout rootView,
            @NonNull GlobalComponent icon, @NonNull TextView tvEventCntt,
            @NonNull TextView tvEventDate, @NonNull TextView tvEventTitle) {
        this.root = rootView;
        this.icon = icon;
        this.tvEventCntt = tvEventCntt;
        this.tvEventDate = tvEventDate;
        this.tvEventTitle = tvEventTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListItemReviewEventBinding bind(@NonNull View rootView) {
        int id;
        // On a miss, break leaves the block with id still naming the view just searched, and the
        // code after the block reports it. Lookups stop at the first miss. Example: a layout
        // lacking tvEventDate exits with id equal to ViewIds.tvEventDate, even if tvEventTitle is
        // also missing.
        missingId: {
            id = ViewIds.icon;
            GlobalComponent icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds.tvEventCntt;
            TextView tvEventCntt = ViewBindings.findChildViewById(rootView, id);
            if (tvEventCntt == null) {
                break missingId;
            }

            id = ViewIds.tvEventDate;
            TextView tvEventDate = ViewBindings.findChildViewById(rootView, id);
            if (tvEventDate == null) {
                break missingId;
            }

            id = ViewIds.tvEventTitle;
            TextView tvEventTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEventTitle == null) {
                break missingId;
            }

            // Only reached when all four children were found. The root must be a ConstraintLayout
            // for the cast to succeed.
            return new ListItemReviewEventBinding((ConstraintLayout) rootView, icon, tvEventCntt,
                    tvEventDate, tvEventTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ListItemReviewEventBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemReviewEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the item root itself. Attaching is done separately, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.list_item_review_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
