/*
 * View binding for the category item count layout, whose whole content is one text view that also
 * serves as root; inflate creates the view and bind wraps it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemCategoryItemCountBinding implements ViewBinding {
    @NonNull
    public final TextView root;

    public ItemCategoryItemCountBinding(@NonNull TextView root) {
        this.root = root;
    }

    @NonNull
    public static ItemCategoryItemCountBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Fails with ClassCastException if the view passed is not a TextView, such as the root of
        // another layout.
        return new ItemCategoryItemCountBinding((TextView) rootView);
    }

    @NonNull
    public static ItemCategoryItemCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCategoryItemCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflating, so a null parent is allowed only when
        // it is false.
        View root = inflater.inflate(LayoutIds.item_category_item_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return root;
    }
}
