/*
 * Data-binding class for the admin_search_module_test_fragment layout. It holds final references
 * to the layout's search button, four text inputs, two GlobalSpinner selectors, back ImageView and
 * title FrameLayout, and offers static factories that create it. The bind and inflate overloads
 * without a component argument forward to the deprecated overloads, passing
 * DataBindingUtil.getDefaultComponent(). Those overloads hand the layout id to
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal and cast the returned binding to this
 * type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolio.base.presentation.common.widget.spinner.GlobalSpinner;

/**
 * Abstract, so instances come from the binding that ViewDataBinding returns for the layout; each
 * view field is assigned once by the constructor and cannot be reassigned.
 */
public abstract class AdminSearchModuleBinding extends ViewDataBinding {
    @NonNull
    public final Button cbSearch;
    @NonNull
    public final EditText edtOption01;
    @NonNull
    public final EditText edtOption02;
    @NonNull
    public final EditText edtOption03;
    @NonNull
    public final EditText edtOption04;
    @NonNull
    public final GlobalSpinner gsModuleType;
    @NonNull
    public final GlobalSpinner gsStoreType;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final FrameLayout layoutTitle;

    public AdminSearchModuleBinding(Object bindingComponent, View root, int localFieldCount, Button cbSearch, EditText edtOption01, EditText edtOption02, EditText edtOption03, EditText edtOption04, GlobalSpinner gsModuleType, GlobalSpinner gsStoreType, ImageView ivBack, FrameLayout layoutTitle) {
        super(bindingComponent, root, localFieldCount);
        this.cbSearch = cbSearch;
        this.edtOption01 = edtOption01;
        this.edtOption02 = edtOption02;
        this.edtOption03 = edtOption03;
        this.edtOption04 = edtOption04;
        this.gsModuleType = gsModuleType;
        this.gsStoreType = gsStoreType;
        this.ivBack = ivBack;
        this.layoutTitle = layoutTitle;
    }

    public static AdminSearchModuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdminSearchModuleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Uses the default component.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdminSearchModuleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the binding created for the view is of this type, so the
        // view must be the root of an admin_search_module_test_fragment layout.
        return (AdminSearchModuleBinding) ViewDataBinding.bind(component, view, LayoutIds.admin_search_module_test_fragment);
    }

    @Deprecated
    @NonNull
    public static AdminSearchModuleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (AdminSearchModuleBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.admin_search_module_test_fragment, viewGroup, attachToParent, component);
    }

    @NonNull
    public static AdminSearchModuleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates to the two-argument overload below, which inflates without any parent.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdminSearchModuleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with a null parent and attachToParent false, so the root comes back detached
        // and without layout params from a parent.
        return (AdminSearchModuleBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.admin_search_module_test_fragment, null, false, component);
    }
}
