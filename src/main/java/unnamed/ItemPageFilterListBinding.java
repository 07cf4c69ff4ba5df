/*
 * View binding for a layout whose root is itself a RecyclerView, so rootView and
 * centerFlowExtendFilter refer to the same view. Both inflate methods create that layout and pass
 * the result through bind, which does the null check and the cast.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemPageFilterListBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;
    @NonNull
    public final RecyclerView centerFlowExtendFilter;

    public ItemPageFilterListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView centerFlowExtendFilter) {
        this.rootView = rootView;
        this.centerFlowExtendFilter = centerFlowExtendFilter;
    }

    @NonNull
    public static ItemPageFilterListBinding bind(@NonNull View view) {
        if (view != null) {
            // Throws ClassCastException if the given view is not a RecyclerView.
            RecyclerView recyclerView = (RecyclerView) view;
            return new ItemPageFilterListBinding(recyclerView, recyclerView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemPageFilterListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemPageFilterListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated without attaching, so the parent only supplies layout parameters.
        // Attaching is done by addView below, which needs a non-null viewGroup whenever
        // attachToParent is true.
        View inflate = layoutInflater.inflate(Layouts.item_client_module_page_filter_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return this.rootView;
    }
}
