/*
 * Declares the data-binding class for one layout holding a constraint layout, an arrow image, a
 * text view and another view, plus two bindable variables, a holder and an item. The static bind
 * and inflate overloads all go through ViewDataBinding with the same layout ID, using the default
 * binding component from DataBindingUtil unless one is passed, and cast the result to this type.
 * Subclasses implement setHolder and setItem, which are the way the bindable variables get their
 * values.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MallMenuMoreBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ImageView ivArrow;

    /**
     * Stays null until a value is set, so getHolder and getItem can return null.
     */
    @Nullable
    @Bindable
    public MoreLinkViewHolder mHolder;

    @Nullable
    @Bindable
    public MoreButtonData mItem;

    @NonNull
    public final TextView tv;

    @NonNull
    public final View view;

    /**
     * The binding component, root and localFieldCount go straight to ViewDataBinding; the four
     * views are stored as given.
     */
    public MallMenuMoreBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout cl, ImageView ivArrow, TextView tv, View view) {
        super(bindingComponent, root, localFieldCount);
        this.cl = cl;
        this.ivArrow = ivArrow;
        this.tv = tv;
        this.view = view;
    }

    public static MallMenuMoreBinding bind(@NonNull View view) {
        // Uses whatever default component DataBindingUtil holds, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallMenuMoreBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MoreLinkViewHolder getHolder() {
        return this.mHolder;
    }

    @Nullable
    public MoreButtonData getItem() {
        return this.mItem;
    }

    public abstract void setHolder(@Nullable MoreLinkViewHolder moreLinkViewHolder);

    public abstract void setItem(@Nullable MoreButtonData moreButtonData);

    /**
     * The component argument is the binding component, and a null value is passed through to the base
     * bind.
     */
    @Deprecated
    public static MallMenuMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind chooses the binding by layout ID, so the cast holds only if that
        // ID's binding is a MallMenuMoreBinding.
        return (MallMenuMoreBinding) ViewDataBinding.bind(component, view, LayoutIds.mall_menu_more_btn);
    }

    @NonNull
    public static MallMenuMoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MallMenuMoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates, optionally attaches and binds in one step for this layout ID.
        return (MallMenuMoreBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.mall_menu_more_btn, viewGroup, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static MallMenuMoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Same as inflating with no parent and without attaching, but with an explicit component.
        return (MallMenuMoreBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.mall_menu_more_btn, null, false, component);
    }
}
