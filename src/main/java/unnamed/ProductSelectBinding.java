/*
 * Binds the fragment_csbot_product_select layout, holding non-null references to its six views and
 * a bindable view model. Each static inflate and bind method passes the layout resource to
 * ViewDataBinding and uses DataBindingUtil's default component when none is given. Subclasses
 * supply setVm.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.presentation.common.widget.RippleButton;
import com.minolio.base.presentation.csbot.vm.CSAbstractProductSelectViewModel;
import com.minolio.base.presentation.csbot.widget.CSHeaderView;

public abstract class ProductSelectBinding extends ViewDataBinding {
    @NonNull
    public final RippleButton btnShare;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TextView tvNoList;
    @NonNull
    public final CSHeaderView vHeader;
    @Bindable
    public CSAbstractProductSelectViewModel mVm;

    /**
     * Only stores the view references passed in; the root view and local field count go to the
     * ViewDataBinding constructor.
     */
    public ProductSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, RippleButton btnShare, ConstraintLayout clRoot, ProgressBar pbLoading, RecyclerView rvContent, TextView tvNoList, CSHeaderView vHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShare = btnShare;
        this.clRoot = clRoot;
        this.pbLoading = pbLoading;
        this.rvContent = rvContent;
        this.tvNoList = tvNoList;
        this.vHeader = vHeader;
    }

    /**
     * Subclasses decide how the view model is stored and applied; getVm just returns mVm.
     */
    public abstract void setVm(@Nullable CSAbstractProductSelectViewModel vm);

    @Nullable
    public CSAbstractProductSelectViewModel getVm() {
        return mVm;
    }

    /**
     * Variant with an explicit component; the non-deprecated overloads call it with the default
     * component.
     */
    @Deprecated
    @NonNull
    public static ProductSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_csbot_product_select, root, attachToRoot, component);
    }

    @NonNull
    public static ProductSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the overload that passes a null
        // root and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the layout's root gets no parent layout params from LayoutInflater.
        return ViewDataBinding.<ProductSelectBinding>inflateInternal(inflater, LayoutResources.fragment_csbot_product_select, null, false, component);
    }

    /**
     * Binds an already-inflated view of this layout, using the default component.
     */
    public static ProductSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result to this binding type for the fragment_csbot_product_select
        // layout.
        return (ProductSelectBinding) bind(component, view, LayoutResources.fragment_csbot_product_select);
    }
}
