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

/**
 * Data binding for the mall_menu_more_btn layout. The holder and item are bindable, and generated
 * subclasses implement the setters.
 */
public abstract class MallMenuMoreBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ImageView ivArrow;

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

    public MallMenuMoreBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ImageView imageView, TextView textView, View view2) {
        super(obj, view, i);
        this.cl = constraintLayout;
        this.ivArrow = imageView;
        this.tv = textView;
        this.view = view2;
    }

    /**
     * Binds using the default component that DataBindingUtil currently holds.
     */
    public static MallMenuMoreBinding bind(@NonNull View view) {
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
     * The obj argument is the binding component, and a null value is passed through to the base
     * bind.
     */
    @Deprecated
    public static MallMenuMoreBinding bind(@NonNull View view, @Nullable Object obj) {
        return (MallMenuMoreBinding) ViewDataBinding.bind(obj, view, LayoutIds.mall_menu_more_btn);
    }

    @NonNull
    public static MallMenuMoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MallMenuMoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (MallMenuMoreBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.mall_menu_more_btn, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static MallMenuMoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates without a parent, so layout params from the root tag are not applied.
        return (MallMenuMoreBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.mall_menu_more_btn, null, false, obj);
    }
}
