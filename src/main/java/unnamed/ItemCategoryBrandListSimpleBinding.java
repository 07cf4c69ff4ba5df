/*
 * View binding for the item_category_brand_list_simple layout, whose root view is itself a
 * RecyclerView; no child views are bound. Both inflate paths end in bind, which wraps the view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemCategoryBrandListSimpleBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    public ItemCategoryBrandListSimpleBinding(@NonNull RecyclerView recyclerView) {
        this.rootView = recyclerView;
    }

    @NonNull
    public static ItemCategoryBrandListSimpleBinding bind(@NonNull View view) {
        // A null view throws NullPointerException naming rootView; a view that is not a
        // RecyclerView fails the cast with ClassCastException.
        if (view != null) {
            return new ItemCategoryBrandListSimpleBinding((RecyclerView) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemCategoryBrandListSimpleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemCategoryBrandListSimpleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated with the parent for layout params but not attached, then added by
        // hand only when attachToParent is true; that case needs a non-null viewGroup.
        View view = layoutInflater.inflate(LayoutIds.item_category_brand_list_simple, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return this.rootView;
    }
}
