/*
 * Binds an inflated filter attribute option item layout whose root is a RelativeLayout holding one
 * text view. Inflation goes through bind, which finds the text view by ID under the root and
 * returns the binding. If the text view is absent, bind throws a NullPointerException naming that
 * ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FilterAttrOptionItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final AppCompatTextView tvAttrItem;

    public FilterAttrOptionItemBinding(@NonNull RelativeLayout root,
                                       @NonNull AppCompatTextView tvAttrItem) {
        this.root = root;
        this.tvAttrItem = tvAttrItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FilterAttrOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterAttrOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters; inflating with false and adding by hand
        // keeps the returned view the item root, which bind needs.
        View root = inflater.inflate(LayoutIds.pd_view_review_collection_filter_attr_option_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterAttrOptionItemBinding bind(@NonNull View rootView) {
        // Holds the ID being searched so the error path can resolve its resource name.
        int id;
        missingId:
        {
            id = ViewIds.tvAttrItem;
            AppCompatTextView tvAttrItem = ViewBindings.findChildViewById(rootView, id);
            if (tvAttrItem == null) {
                break missingId;
            }

            // rootView must itself be a RelativeLayout, since the cast fails otherwise.
            return new FilterAttrOptionItemBinding((RelativeLayout) rootView, tvAttrItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
