/*
 * Holds typed references to the views of the grocery info layout, built either by inflating that
 * layout or by binding an existing view tree. Both inflate overloads end in bind, which looks up
 * six required children by id and returns a binding only when all are found; otherwise it throws
 * with the resource name of the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the constructor, so a binding always points at one view
 * tree.
 */
public final class GroceryInfoBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Guideline glLeft;

    @NonNull
    public final Guideline glRight;

    @NonNull
    public final RecyclerView rvGroceryInfo;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vDivider;

    @NonNull
    public final View vTitleDivider;

    public GroceryInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glLeft,
            @NonNull Guideline glRight, @NonNull RecyclerView rvGroceryInfo,
            @NonNull TextView tvTitle, @NonNull View vDivider, @NonNull View vTitleDivider) {
        this.root = rootView;
        this.glLeft = glLeft;
        this.glRight = glRight;
        this.rvGroceryInfo = rvGroceryInfo;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
        this.vTitleDivider = vTitleDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached.
     */
    @NonNull
    public static GroceryInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroceryInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false uses the parent only for layout params; the view is added
        // explicitly below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.pd_layout_grocery_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroceryInfoBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path, with id still
        // holding the id that was not found.
        missingId:
        {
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

            id = ViewIds2.rvGroceryInfo;
            RecyclerView rvGroceryInfo = ViewBindings.findChildViewById(rootView, id);
            if (rvGroceryInfo == null) {
                break missingId;
            }

            id = ViewIds2.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = ViewIds2.vDivider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            id = ViewIds2.vTitleDivider;
            View vTitleDivider = ViewBindings.findChildViewById(rootView, id);
            if (vTitleDivider == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException.
            return new GroceryInfoBinding((ConstraintLayout) rootView, glLeft, glRight,
                    rvGroceryInfo, tvTitle, vDivider, vTitleDivider);
        }
        // Example: if glRight is absent, id holds ViewIds2.glRight, and its full resource name
        // goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
