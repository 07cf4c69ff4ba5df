/*
 * Abstract data-binding class for the list_item_filter_lnb_child_option_sub_radio layout, holding
 * that layout's six views and three bindable variables: an item adapter, a position and a UI
 * model. Subclasses supply the setters. The static bind and inflate overloads resolve the binding
 * through ViewDataBinding with that one layout id. Overloads without a component argument forward
 * to the deprecated ones with DataBindingUtil's default component, so every path ends in
 * ViewDataBinding.bind or inflateInternal.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FilterLnbChildOptionSubRadioBinding extends ViewDataBinding {

    @Bindable
    public ItemListAdapter<ListItem> bindingAdapter;

    @Bindable
    public Integer itemPosition;

    @Bindable
    public LnbFilterOptionTabChildUiData model;
    /**
     * The view references are final and set once in the constructor, so they never change for the
     * life of this binding object.
     */
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final View bottomSpace;
    @NonNull
    public final ImageView imgDropDown;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final RadioButton radioBrand;
    @NonNull
    public final RadioGroup radioGroup;

    @Nullable
    public ItemListAdapter<ListItem> getBindingAdapter() {
        return this.bindingAdapter;
    }

    @Nullable
    public Integer getItemPosition() {
        return this.itemPosition;
    }

    @Nullable
    public LnbFilterOptionTabChildUiData getModel() {
        return this.model;
    }

    public abstract void setBindingAdapter(@Nullable ItemListAdapter<ListItem> itemListAdapter);

    /**
     * Implementations store the position in itemPosition and trigger rebinding; null is allowed.
     */
    public abstract void setItemPosition(@Nullable Integer itemPosition);

    /**
     * Implementations store the model in model; null is accepted and read back by getModel.
     */
    public abstract void setModel(@Nullable LnbFilterOptionTabChildUiData lnbFilterOptionTabChildUiData);

    /**
     * bindingComponent, root and localFieldCount go to ViewDataBinding unchanged, and the six
     * views are stored as given, so callers must pass them in this parameter order.
     */
    public FilterLnbChildOptionSubRadioBinding(Object bindingComponent, View root, int localFieldCount, View bottomDivider, View bottomSpace, ImageView imgDropDown, ConstraintLayout layoutRoot, RadioButton radioBrand, RadioGroup radioGroup) {
        super(bindingComponent, root, localFieldCount);
        this.bottomDivider = bottomDivider;
        this.bottomSpace = bottomSpace;
        this.imgDropDown = imgDropDown;
        this.layoutRoot = layoutRoot;
        this.radioBrand = radioBrand;
        this.radioGroup = radioGroup;
    }

    public static FilterLnbChildOptionSubRadioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterLnbChildOptionSubRadioBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding returned for this view was made for this class's layout id;
        // a binding of any other type fails here with ClassCastException.
        return (FilterLnbChildOptionSubRadioBinding) ViewDataBinding.bind(component, view, LayoutIds.list_item_filter_lnb_child_option_sub_radio);
    }

    @NonNull
    public static FilterLnbChildOptionSubRadioBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With a null viewGroup the root's layout parameters from the layout are not applied,
        // because LayoutInflater needs a parent to create them.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FilterLnbChildOptionSubRadioBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (FilterLnbChildOptionSubRadioBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.list_item_filter_lnb_child_option_sub_radio, viewGroup, attachToParent, component);
    }

    @NonNull
    public static FilterLnbChildOptionSubRadioBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FilterLnbChildOptionSubRadioBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the root comes back detached and
        // the caller must add it to a container itself.
        return (FilterLnbChildOptionSubRadioBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.list_item_filter_lnb_child_option_sub_radio, null, false, component);
    }
}
