/*
 * View binding for a list item: a ConstraintLayout root holding a text view and a divider view.
 * inflate always inflates detached and then adds the root to the parent by hand when asked. bind
 * finds both children by id and throws if either is missing.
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

public final class ListItemMoreLinkTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView tvBtnTxt;

    @NonNull
    public final View vLine;

    public ListItemMoreLinkTextBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatTextView tvBtnTxt,
            @NonNull View vLine) {
        this.root = root;
        this.tvBtnTxt = tvBtnTxt;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListItemMoreLinkTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemMoreLinkTextBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is applied by hand after inflating, so the returned root is the item view
        // itself; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.t_list_item_more_link_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemMoreLinkTextBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that a failure names the id being searched for; for
        // example, a missing vLine reports the vLine id, not the tvBtnTxt id.
        int id = ViewIds2.tvBtnTxt;
        AppCompatTextView tvBtnTxt = ViewBindings.findChildViewById(rootView, id);
        if (tvBtnTxt != null) {
            id = ViewIds2.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine != null) {
                // The cast assumes the layout root is a ConstraintLayout; any other root type
                // throws ClassCastException.
                return new ListItemMoreLinkTextBinding((ConstraintLayout) rootView, tvBtnTxt, vLine);
            }
        }
        // Reached only when a lookup returned null; the message uses the full resource name from
        // getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
