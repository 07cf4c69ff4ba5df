/*
 * Data-binding class for a simple text-box list item that exposes the item's text view and two
 * bindable variables, a holder and a string item, whose setters are left abstract for a concrete
 * subclass. Every inflate and bind overload ends in ViewDataBinding with the same layout id; the
 * shorter ones only fill in DataBindingUtil's default binding component.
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

public abstract class ListItemSimpleTextBoxBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTextBox;

    /**
     * Backing fields read by getHolder and getItem; until a value is stored they are null.
     */
    @Bindable
    public ProdOptSimpleTextBoxHolder mHolder;

    @Bindable
    public String mItem;

    public ListItemSimpleTextBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTextBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTextBox = tvTextBox;
    }

    public abstract void setHolder(@Nullable ProdOptSimpleTextBoxHolder holder);

    @Nullable
    public ProdOptSimpleTextBoxHolder getHolder() {
        return mHolder;
    }

    public abstract void setItem(@Nullable String item);

    @Nullable
    public String getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemSimpleTextBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemSimpleTextBoxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemSimpleTextBoxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        // inflateInternal returns a general ViewDataBinding, so the result is cast to this type.
        return (ListItemSimpleTextBoxBinding) ViewDataBinding.inflateInternal(inflater,
          LayoutIds.list_item_simple_text_box, parent, attachToParent, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ListItemSimpleTextBoxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // Inflates with no parent and no attachment, leaving the caller to add the view and supply
        // layout params.
        return (ListItemSimpleTextBoxBinding) ViewDataBinding.inflateInternal(inflater,
          LayoutIds.list_item_simple_text_box, null, false, _bindingComponent);
    }

    public static ListItemSimpleTextBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemSimpleTextBoxBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        // The layout id tells data binding which binding class to build for the view; the cast
        // assumes the view was inflated from this layout.
        return (ListItemSimpleTextBoxBinding) ViewDataBinding.bind(_bindingComponent, view,
          LayoutIds.list_item_simple_text_box);
    }
}
