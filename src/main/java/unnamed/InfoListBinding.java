/*
 * Holds the views of the pd_layout_etc_info layout: its root ConstraintLayout, a RecyclerView, a
 * message TextView, and a line view wrapped in its own binding. inflate builds the view tree and
 * passes it to bind. bind looks each child up by id and throws NullPointerException naming the
 * first id it cannot find.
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

public final class InfoListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvInfo;
    @NonNull
    public final TextView tvInfoMsg;
    @NonNull
    public final GrayLineBinding vLine;

    public InfoListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvInfo, @NonNull TextView tvInfoMsg, @NonNull GrayLineBinding vLine) {
        this.rootView = rootView;
        this.rvInfo = rvInfo;
        this.tvInfoMsg = tvInfoMsg;
        this.vLine = vLine;
    }

    @NonNull
    public static InfoListBinding bind(@NonNull View view) {
        // id holds the id being looked up, so the exception names the first missing view.
        int id = ViewIds2.rvInfo;
        RecyclerView rvInfo = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (rvInfo != null) {
            id = ViewIds2.tvInfoMsg;
            TextView tvInfoMsg = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvInfoMsg != null) {
                id = ViewIds2.vLine;
                // Fetched as a plain View and handed to GrayLineBinding.bind, which resolves that
                // view's own children.
                View vLine = ViewBindings.findChildViewById(view, id);
                if (vLine != null) {
                    // The cast assumes the passed view is the layout's root ConstraintLayout; any
                    // other root type throws ClassCastException.
                    return new InfoListBinding((ConstraintLayout) view, rvInfo, tvInfoMsg, GrayLineBinding.bind(vLine));
                }
            }
        }
        // Reached when any lookup returns null. For example, if rvInfo is found but tvInfoMsg is
        // not, id still holds ViewIds2.tvInfoMsg and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static InfoListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, LayoutInflater has nothing to build layout params from, so the root's
        // own layout width and height attributes are not applied.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static InfoListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches the view itself. It is added here only when attachToParent is true, and
        // viewGroup must then be non-null.
        View root = layoutInflater.inflate(LayoutIds.pd_layout_etc_info, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind must receive the inflated root itself, so the cast in bind succeeds.
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
