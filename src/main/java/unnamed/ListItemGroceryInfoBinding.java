/*
 * Wraps an inflated grocery-info row so callers reach its guideline and two text views through
 * typed fields instead of repeated lookups. Either inflate path inflates the layout, optionally
 * adds it to the parent, then hands the root to bind, which is the only place the views are
 * resolved. bind looks up each required child by ID in a fixed order and builds the binding only
 * when all three exist; the first absent one ends the lookups and produces an exception naming its
 * resource. Fields are final and set once in the constructor, so a binding always points at the
 * views of one inflated row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the three views of list_item_grocery_info; bind checks each for null before construction.
 */
public final class ListItemGroceryInfoBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Guideline glLeft;

    @NonNull
    public final AppCompatTextView tvGroceryInfoDesc;

    @NonNull
    public final AppCompatTextView tvGroceryInfoTitle;

    /**
     * Stores the views as given with no checks; bind is the path that guarantees none is null.
     */
    public ListItemGroceryInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glLeft,
            @NonNull AppCompatTextView tvGroceryInfoDesc,
            @NonNull AppCompatTextView tvGroceryInfoTitle) {
        this.root = rootView;
        this.glLeft = glLeft;
        this.tvGroceryInfoDesc = tvGroceryInfoDesc;
        this.tvGroceryInfoTitle = tvGroceryInfoTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListItemGroceryInfoBinding bind(@NonNull View rootView) {
        // id always holds the last ID looked up, so a failed lookup reports exactly that view's
        // resource name.
        int id;
        missingId: {
            id = ViewIds2.glLeft;
            Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
            if (glLeft == null) {
                break missingId;
            }

            id = ViewIds2.tvGroceryInfoDesc;
            AppCompatTextView tvGroceryInfoDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvGroceryInfoDesc == null) {
                break missingId;
            }

            id = ViewIds2.tvGroceryInfoTitle;
            AppCompatTextView tvGroceryInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGroceryInfoTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a ConstraintLayout.
            return new ListItemGroceryInfoBinding((ConstraintLayout) rootView, glLeft, tvGroceryInfoDesc,
                    tvGroceryInfoTitle);
        }
        // Reached only through a break; lookups after the first missing view are never attempted.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ListItemGroceryInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have nothing to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemGroceryInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the root gets layout params; attaching is done by hand, and
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.list_item_grocery_info, parent, false);
        if (attachToParent) {
            // addView attaches with the layout params the inflater built from parent, so the row
            // keeps its declared size.
            parent.addView(root);
        }
        // bind runs after attaching, so a missing child throws with the root already added to
        // parent.
        return bind(root);
    }
}
