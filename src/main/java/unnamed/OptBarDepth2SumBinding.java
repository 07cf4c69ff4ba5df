/*
 * View binding for a LinearLayout that holds two TextViews, tvSum and tvSumSub. inflate always
 * inflates without attaching and, when asked, adds the view to the parent itself. Both inflate
 * paths end in bind, which finds each child by ID and throws an exception naming the first view it
 * cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OptBarDepth2SumBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * The same object as rootView, because bind passes the cast root layout for both.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvSum;
    @NonNull
    public final TextView tvSumSub;

    public OptBarDepth2SumBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout root,
            @NonNull TextView tvSum,
            @NonNull TextView tvSumSub) {
        this.rootView = rootView;
        this.root = root;
        this.tvSum = tvSum;
        this.tvSumSub = tvSumSub;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OptBarDepth2SumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OptBarDepth2SumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToParent false, so the view is added through addView below and the
        // binding's root is the inflated view rather than the parent.
        View root = inflater.inflate(LayoutIds.layout_opt_bar_depth2_sum, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OptBarDepth2SumBinding bind(@NonNull View rootView) {
        LinearLayout layout = (LinearLayout) rootView;
        int id = ViewIds.tvSum;
        // The lookups stop at the first missing child, and id is updated before each lookup so
        // that the error message names the view that was not found.
        TextView view = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (view != null) {
            id = ViewIds.tvSumSub;
            TextView subView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subView != null) {
                return new OptBarDepth2SumBinding(layout, layout, view, subView);
            } else {
                String resourceName = rootView.getResources().getResourceName(id);
                String message = "Missing required view with ID: ".concat(resourceName);
                throw new NullPointerException(message);
            }
        } else {
            String resourceName = rootView.getResources().getResourceName(id);
            String message = "Missing required view with ID: ".concat(resourceName);
            throw new NullPointerException(message);
        }
    }
}
