/*
 * Data-binding base for a list-item layout showing a URL test-case group: an arrow icon, a nested
 * RecyclerView, a date text and top and bottom bar views, plus a bindable item. The static bind
 * and inflate overloads all route to the ViewDataBinding helpers with the same layout id. The
 * overloads without a component pass DataBindingUtil's default component. setItem is abstract, so
 * the concrete subclass decides how the item is applied.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.admin.urltest.entity.UrlTestCase;

public abstract class UrlTestCaseListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivArrow;
    /**
     * Starts as null; getItem returns it unchanged.
     */
    @Bindable
    public UrlTestCase.Group item;
    @NonNull
    public final RecyclerView rvTestList;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final View vBottomBar;
    @NonNull
    public final View vTopBar;

    /**
     * bindingComponent, root and localFieldCount go straight to ViewDataBinding; only the child
     * views are kept here.
     */
    public UrlTestCaseListBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView ivArrow,
            RecyclerView rvTestList, TextView tvDate, View vBottomBar, View vTopBar) {
        super(bindingComponent, root, localFieldCount);
        this.ivArrow = ivArrow;
        this.rvTestList = rvTestList;
        this.tvDate = tvDate;
        this.vBottomBar = vBottomBar;
        this.vTopBar = vTopBar;
    }

    public static UrlTestCaseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UrlTestCaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public UrlTestCase.Group getItem() {
        return item;
    }

    @Deprecated
    public static UrlTestCaseListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the binding created for this layout is this type or a subclass
        // of it.
        return (UrlTestCaseListBinding) ViewDataBinding.bind(component, view, LayoutIds.item_url_test_case_list);
    }

    @Deprecated
    @NonNull
    public static UrlTestCaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        // Inflates and binds in one step, with attachment to the parent decided by attachToParent.
        return (UrlTestCaseListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_url_test_case_list,
                parent, attachToParent, component);
    }

    @NonNull
    public static UrlTestCaseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UrlTestCaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the view is inflated unattached, without a parent's layout
        // params.
        return (UrlTestCaseListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_url_test_case_list,
                null, false, component);
    }

    public abstract void setItem(@Nullable UrlTestCase.Group item);
}
