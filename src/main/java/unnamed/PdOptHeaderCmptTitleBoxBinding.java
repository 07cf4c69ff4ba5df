/*
 * Data-binding base for the option header title box layout. It holds the site-name TextView and
 * the root LinearLayout and carries two bindable variables, an item and a view model. Subclasses
 * implement the setters for those variables. Every inflate and bind helper ends in ViewDataBinding
 * with the same layout id, and DataBindingUtil's default component is used when no component is
 * given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.ProdOptHeaderCmptTitleBox;

public abstract class PdOptHeaderCmptTitleBoxBinding extends ViewDataBinding {

    @NonNull
    public final TextView cmptTitleSiteName;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * getItem and getVm read these fields directly; they change only through the abstract setters
     * that a subclass implements.
     */
    @Bindable
    public ProdStockAction item;

    @Bindable
    public ProdOptHeaderCmptTitleBox vm;

    /**
     * _localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of
     * observable fields for this layout.
     */
    public PdOptHeaderCmptTitleBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView cmptTitleSiteName, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cmptTitleSiteName = cmptTitleSiteName;
        this.rootLayout = rootLayout;
    }

    public abstract void setItem(@Nullable ProdStockAction item);

    @Nullable
    public ProdStockAction getItem() {
        return item;
    }

    public abstract void setVm(@Nullable ProdOptHeaderCmptTitleBox vm);

    @Nullable
    public ProdOptHeaderCmptTitleBox getVm() {
        return vm;
    }

    @NonNull
    public static PdOptHeaderCmptTitleBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PdOptHeaderCmptTitleBoxBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the inflated view is
        // returned unattached.
        return ViewDataBinding
                .<PdOptHeaderCmptTitleBoxBinding>inflateInternal(inflater, LayoutIds.layout_pd_opt_header_cmpt_title_box, root,
                        attachToRoot, component);
    }

    @NonNull
    public static PdOptHeaderCmptTitleBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PdOptHeaderCmptTitleBoxBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // No parent is given, so the inflated view gets no parent layout params and is not
        // attached to anything.
        return ViewDataBinding
                .<PdOptHeaderCmptTitleBoxBinding>inflateInternal(inflater, LayoutIds.layout_pd_opt_header_cmpt_title_box,
                        null, false, component);
    }

    public static PdOptHeaderCmptTitleBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PdOptHeaderCmptTitleBoxBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        // The cast requires that view was inflated from this layout; bind looks up the binding by
        // that layout id.
        return (PdOptHeaderCmptTitleBoxBinding) bind(component, view, LayoutIds.layout_pd_opt_header_cmpt_title_box);
    }
}
