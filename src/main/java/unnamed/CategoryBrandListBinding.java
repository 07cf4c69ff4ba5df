/*
 * Holds typed references to the item_category_brand_list views: a ConstraintLayout root with a
 * RecyclerView and two TextViews. inflate creates the layout and hands the new view to bind. bind
 * can also take an existing view; it looks up each child by ID and builds the binding only when
 * all three exist.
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

public final class CategoryBrandListBinding implements ViewBinding {

    @NonNull
    public final RecyclerView rvBrand;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ConstraintLayout rootView;

    public CategoryBrandListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvBrand, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rvBrand = rvBrand;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoryBrandListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryBrandListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent needs a non-null parent, because the view is inflated with
        // attachToRoot false and then attached with addView.
        View root = inflater.inflate(R.layout.item_category_brand_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryBrandListBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the first missing child for the
        // error message. Lookups run in the order rvBrand, tvMore, tvTitle.
        missingId: {
            id = R.id.rvBrand;
            RecyclerView rvBrand = ViewBindings.findChildViewById(rootView, id);
            if (rvBrand == null) {
                break missingId;
            }

            id = R.id.tvMore;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Because the root is cast, a root of another type throws ClassCastException instead
            // of the missing-view error.
            return new CategoryBrandListBinding((ConstraintLayout) rootView, rvBrand, tvMore, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
