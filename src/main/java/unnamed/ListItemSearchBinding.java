/*
 * Data-binding base for the list_item_search_lnb_more_2 layout, exposing textTitle and a bindable
 * LnbMoreItemModel. A generated subclass supplies setModel. Every static bind and inflate overload
 * passes either the caller's component or DataBindingUtil's default component into ViewDataBinding
 * with the same layout id. Each one casts the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemSearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView textTitle;
    /**
     * getModel returns this field, and setModel in the subclass is expected to assign it, so it
     * stays null until a model is set.
     */
    @Bindable
    public LnbMoreItemModel mModel;
    public abstract void setModel(@Nullable LnbMoreItemModel model);

    /**
     * localFieldCount goes to ViewDataBinding, which uses it to track observable fields of the
     * bound model.
     */
    public ListItemSearchBinding(Object bindingComponent, View root, int localFieldCount, TextView textTitle) {
        super(bindingComponent, root, localFieldCount);
        this.textTitle = textTitle;
    }

    public static ListItemSearchBinding bind(@NonNull View view) {
        // Uses the process-wide default component, which may be null when none has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind selects the binding class registered for this layout id, so the
        // cast holds only for that layout.
        return (ListItemSearchBinding) ViewDataBinding.bind(component, view, LayoutIds.list_item_search_lnb_more_2);
    }

    @NonNull
    public static ListItemSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public LnbMoreItemModel getModel() {
        return this.mModel;
    }

    @Deprecated
    @NonNull
    public static ListItemSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // inflateInternal lets data binding inflate and attach as requested, unlike the
        // view-binding classes that attach manually.
        return (ListItemSearchBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.list_item_search_lnb_more_2, viewGroup, attachToParent, component);
    }

    @NonNull
    public static ListItemSearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // No parent is given, so the root is inflated without a parent's layout params and is
        // never attached.
        return (ListItemSearchBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.list_item_search_lnb_more_2, null, false, component);
    }
}
