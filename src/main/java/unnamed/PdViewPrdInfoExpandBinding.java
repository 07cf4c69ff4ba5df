/*
 * Data-binding class for the pd_view_prd_info_expand layout. It exposes a RecyclerView and top and
 * bottom divider views and declares no bindable variables. Each bind and inflate path ends in
 * ViewDataBinding.bind or inflateInternal with that layout id, and the non-deprecated overloads
 * pass DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PdViewPrdInfoExpandBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View vBottomDivider;
    @NonNull
    public final View vTopDivider;

    /**
     * The three views are stored as given, and localFieldCount is passed straight to
     * ViewDataBinding.
     */
    public PdViewPrdInfoExpandBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView, View vBottomDivider, View vTopDivider) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.vBottomDivider = vBottomDivider;
        this.vTopDivider = vTopDivider;
    }

    public static PdViewPrdInfoExpandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PdViewPrdInfoExpandBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PdViewPrdInfoExpandBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; the cast expects the binding created for
        // pd_view_prd_info_expand.
        return (PdViewPrdInfoExpandBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.pd_view_prd_info_expand);
    }

    @Deprecated
    @NonNull
    public static PdViewPrdInfoExpandBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and attaches it to viewGroup only when
        // attachToParent is true.
        return (PdViewPrdInfoExpandBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.pd_view_prd_info_expand, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static PdViewPrdInfoExpandBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PdViewPrdInfoExpandBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the root's layout params are not resolved
        // against a parent.
        return (PdViewPrdInfoExpandBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.pd_view_prd_info_expand, null, false, bindingComponent);
    }
}
