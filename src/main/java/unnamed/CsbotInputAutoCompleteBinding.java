/*
 * Data binding for the csbot auto-complete input layout. It exposes the layout's RecyclerView and
 * two bindable variables, an adapter and a view model, and leaves their setters to the concrete
 * subclass. Each bind or inflate overload without a component forwards DataBindingUtil's default
 * component to a deprecated overload. That overload calls the ViewDataBinding base with the layout
 * id and casts the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.presentation.csbot.vm.CSAbstractApiViewModel;

public abstract class CsbotInputAutoCompleteBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvAutoComplete;
    /**
     * Null until setAdapter supplies one; getAdapter returns the field as it is.
     */
    @Bindable
    public AutoCompleteAdapter adapter;
    @Bindable
    public CSAbstractApiViewModel vm;

    /**
     * The concrete subclass passes the RecyclerView it found in the inflated layout, and the first
     * three arguments go unchanged to ViewDataBinding.
     */
    public CsbotInputAutoCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvAutoComplete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAutoComplete = rvAutoComplete;
    }

    public static CsbotInputAutoCompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CsbotInputAutoCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public AutoCompleteAdapter getAdapter() {
        return adapter;
    }

    public abstract void setAdapter(@Nullable AutoCompleteAdapter adapter);

    @Nullable
    public CSAbstractApiViewModel getVm() {
        return vm;
    }

    public abstract void setVm(@Nullable CSAbstractApiViewModel vm);

    @Deprecated
    public static CsbotInputAutoCompleteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from layout_csbot_input_auto_complete; another
        // layout yields another binding class and a ClassCastException.
        return (CsbotInputAutoCompleteBinding) bind(component, view, LayoutIds.layout_csbot_input_auto_complete);
    }

    @Deprecated
    @NonNull
    public static CsbotInputAutoCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CsbotInputAutoCompleteBinding) inflateInternal(inflater, LayoutIds.layout_csbot_input_auto_complete, root, attachToRoot, component);
    }

    @NonNull
    public static CsbotInputAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CsbotInputAutoCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return (CsbotInputAutoCompleteBinding) inflateInternal(inflater, LayoutIds.layout_csbot_input_auto_complete, null, false, component);
    }
}
