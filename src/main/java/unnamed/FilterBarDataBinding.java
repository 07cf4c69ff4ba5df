/*
 * Data-binding base for the search result filter option bar, holding a final reference to each
 * view in that layout that other code works with. Every bind and inflate overload ends in
 * ViewDataBinding's bind or inflateInternal with the same layout id, and the overloads without a
 * component pass DataBindingUtil's default one. The class is abstract, so any instance is of a
 * concrete subclass.
 */
package unnamed;

import com.minolio.base.presentation.common.widget.spinner.CheckableSpinner;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FilterBarDataBinding extends ViewDataBinding {

    /**
     * A Barrier only positions other views from the far edge of the views it references; it draws
     * nothing itself.
     */
    @NonNull
    public final Barrier brBtn;
    @NonNull
    public final com.tool.component.GlobalComponent btnFilterDetail;
    @NonNull
    public final com.minolio.feature.filter.abcmm.presentation.view.unit.SheetButton btnSort;
    @NonNull
    public final com.minolio.base.presentation.common.widget.spinner.CheckableSpinner cpOptionFilter;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so those views
     * are shown or hidden together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupHistory;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lyFilter;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFilterHistory;
    @NonNull
    public final View searchFilterTopMargin;
    @NonNull
    public final TextView textPriceInfo;
    @NonNull
    public final TextView tvCountInfo;
    @NonNull
    public final ImageView vReset;
    @NonNull
    public final View vResetLine;

    public FilterBarDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier brBtn, com.tool.component.GlobalComponent btnFilterDetail,
            com.minolio.feature.filter.abcmm.presentation.view.unit.SheetButton btnSort,
            com.minolio.base.presentation.common.widget.spinner.CheckableSpinner cpOptionFilter,
            androidx.constraintlayout.widget.Group groupHistory,
            androidx.constraintlayout.widget.ConstraintLayout lyFilter,
            androidx.recyclerview.widget.RecyclerView rvFilterHistory, View searchFilterTopMargin,
            TextView textPriceInfo, TextView tvCountInfo, ImageView vReset, View vResetLine) {
        // ViewDataBinding sizes its table of observed variables from _localFieldCount before any
        // field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.brBtn = brBtn;
        this.btnFilterDetail = btnFilterDetail;
        this.btnSort = btnSort;
        this.cpOptionFilter = cpOptionFilter;
        this.groupHistory = groupHistory;
        this.lyFilter = lyFilter;
        this.rvFilterHistory = rvFilterHistory;
        this.searchFilterTopMargin = searchFilterTopMargin;
        this.textPriceInfo = textPriceInfo;
        this.tvCountInfo = tvCountInfo;
        this.vReset = vReset;
        this.vResetLine = vResetLine;
    }

    /**
     * Uses the app-wide default binding component from DataBindingUtil, which is null unless one
     * has been set.
     */
    public static FilterBarDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilterBarDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when the binding mapper maps this layout id to a subclass of this type,
     * so the view must be the root of that layout.
     */
    @Deprecated
    public static FilterBarDataBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FilterBarDataBinding) bind(component, view, LayoutIds.list_item_search_result_product_filter_option_bar);
    }

    @Deprecated
    @NonNull
    public static FilterBarDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and binds it in one step, passing root and
        // attachToRoot through to the inflater.
        return (FilterBarDataBinding) inflateInternal(inflater, LayoutIds.list_item_search_result_product_filter_option_bar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FilterBarDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attaching, the returned root has no parent until the caller adds
        // it.
        return (FilterBarDataBinding) inflateInternal(inflater, LayoutIds.list_item_search_result_product_filter_option_bar, null, false, component);
    }

    @NonNull
    public static FilterBarDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest path: default component, no parent, not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
