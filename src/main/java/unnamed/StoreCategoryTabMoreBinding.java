/*
 * View binding for a layout whose root is itself a RecyclerView, so rootView and rvCtgBottomSheet
 * are one object; inflate builds the layout and bind wraps it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class StoreCategoryTabMoreBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView rvCtgBottomSheet;

    public StoreCategoryTabMoreBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvCtgBottomSheet) {
        this.rootView = rootView;
        this.rvCtgBottomSheet = rvCtgBottomSheet;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static StoreCategoryTabMoreBinding bind(@NonNull View rootView) {
        // A null root fails at once with the message rootView; a root that is not a RecyclerView
        // fails at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RecyclerView rvCtgBottomSheet = (RecyclerView) rootView;

        return new StoreCategoryTabMoreBinding((RecyclerView) rootView, rvCtgBottomSheet);
    }

    @NonNull
    public static StoreCategoryTabMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoreCategoryTabMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; when attachToParent is true, parent must be non-null for the
        // addView call.
        View root = inflater.inflate(LayoutIds.fragment_template_store_category_tab_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
