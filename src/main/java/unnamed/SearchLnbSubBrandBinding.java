/*
 * Data-binding class for the sub-brand search layout. It holds typed references to that layout's
 * views, including two sort buttons, a title bar, a list and a nested progress-bar binding. Each
 * inflate and bind overload funnels into ViewDataBinding with the same layout id, using
 * DataBindingUtil's default component when none is passed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tool.component.GlobalComponent;

public abstract class SearchLnbSubBrandBinding extends ViewDataBinding {
    @NonNull
    public final GlobalComponent brandSortAbcBtn;
    @NonNull
    public final GlobalComponent brandSortStarBtn;
    @NonNull
    public final ConstraintLayout brandSortingFilterLayout;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final RelativeLayout layoutTitleBar;
    @NonNull
    public final View middleDivider;
    /**
     * A nested binding rather than a View, so its views are reached through that binding's own
     * fields.
     */
    @NonNull
    public final GlobalProgressBarBinding progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textTitle;

    public SearchLnbSubBrandBinding(Object _bindingComponent, View _root, int _localFieldCount, GlobalComponent brandSortAbcBtn2, GlobalComponent brandSortStarBtn2, ConstraintLayout brandSortingFilterLayout2, ImageView btnBack2, RelativeLayout layoutTitleBar2, View middleDivider2, GlobalProgressBarBinding progressBar2, RecyclerView recyclerView2, TextView textTitle2) {
        // The base constructor receives the component, the root view and the count of observed
        // local fields before the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.brandSortAbcBtn = brandSortAbcBtn2;
        this.brandSortStarBtn = brandSortStarBtn2;
        this.brandSortingFilterLayout = brandSortingFilterLayout2;
        this.btnBack = btnBack2;
        this.layoutTitleBar = layoutTitleBar2;
        this.middleDivider = middleDivider2;
        this.progressBar = progressBar2;
        this.recyclerView = recyclerView2;
        this.textTitle = textTitle2;
    }

    @NonNull
    public static SearchLnbSubBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchLnbSubBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout id is bound to this class; because the class is abstract,
        // the returned object is a subclass instance.
        return (SearchLnbSubBrandBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_search_lnb_sub_brand_2, root, attachToRoot, component);
    }

    @NonNull
    public static SearchLnbSubBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchLnbSubBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, no parent LayoutParams are applied, and the caller must
        // attach the returned root view itself.
        return (SearchLnbSubBrandBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_search_lnb_sub_brand_2, null, false, component);
    }

    public static SearchLnbSubBrandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchLnbSubBrandBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view instead of inflating one; the view must come from the
        // same layout id for the cast to hold.
        return (SearchLnbSubBrandBinding) ViewDataBinding.bind(component, view, LayoutIds.fragment_search_lnb_sub_brand_2);
    }
}
