/*
 * View binding for a layout whose root is a single TextView. inflate loads the layout and bind
 * casts the root, so the TextView is the only view exposed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemCategoryRecommendCtgListInnerBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public ItemCategoryRecommendCtgListInnerBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ItemCategoryRecommendCtgListInnerBinding bind(@NonNull View view) {
        // Null is rejected with a named exception before the cast; a view that is not a TextView
        // fails the cast instead.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemCategoryRecommendCtgListInnerBinding((TextView) view);
    }

    @NonNull
    public static ItemCategoryRecommendCtgListInnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCategoryRecommendCtgListInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout root itself, not the parent; attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(LayoutIds.item_category_recommend_ctg_list_inner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}
