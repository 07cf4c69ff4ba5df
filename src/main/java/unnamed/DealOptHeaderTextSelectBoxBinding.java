/*
 * Abstract data-binding class for the deal option header layout, holding its name text, root
 * layout and top spacer views plus a bindable view model. Every static bind and inflate method
 * ends in one of the deprecated overloads that take an explicit binding component. The plain
 * overloads supply DataBindingUtil's default component. Concrete subclasses provide setVm.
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

import com.minolio.feature.product.detail.presentation.optionbar.deal.layout.opt_new.header.DealOptHeaderTextSelectBox;

public abstract class DealOptHeaderTextSelectBoxBinding extends ViewDataBinding {

    /**
     * Nullable; getVm returns it as is.
     */
    @Bindable
    public DealOptHeaderTextSelectBox mVm;
    @NonNull
    public final TextView name;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final View spaceTop;

    /**
     * The three views arrive already resolved and are final, so they stay the same for the
     * binding's life.
     */
    public DealOptHeaderTextSelectBoxBinding(Object bindingComponent, View view, int localFieldCount, TextView name, LinearLayout rootView, View spaceTop) {
        super(bindingComponent, view, localFieldCount);
        this.name = name;
        this.rootView = rootView;
        this.spaceTop = spaceTop;
    }

    public static DealOptHeaderTextSelectBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DealOptHeaderTextSelectBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and delegates to the deprecated four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    

    @Nullable
    public DealOptHeaderTextSelectBox getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable DealOptHeaderTextSelectBox dealOptHeaderTextSelectBox);

    @Deprecated
    public static DealOptHeaderTextSelectBoxBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast fails with ClassCastException if the binding returned for the view is not of
        // this type.
        return (DealOptHeaderTextSelectBoxBinding)bind(bindingComponent, view, LayoutIds.layout_deal_opt_header_text_select_box);
    }
    @Deprecated
    @NonNull
    public static DealOptHeaderTextSelectBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DealOptHeaderTextSelectBoxBinding)inflateInternal(inflater, LayoutIds.layout_deal_opt_header_text_select_box, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DealOptHeaderTextSelectBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DealOptHeaderTextSelectBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (DealOptHeaderTextSelectBoxBinding)inflateInternal(inflater, LayoutIds.layout_deal_opt_header_text_select_box, null, false, bindingComponent);
    }
}
