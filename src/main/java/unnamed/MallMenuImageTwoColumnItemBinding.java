/*
 * Data-binding class for a two-column menu item with an image view and a LinearLayout, carrying
 * two bindable variables: a CtgListViewHolder and a CtgList item. The setters are abstract and
 * left to subclasses, while the getters return the stored fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout ID, using the default binding component
 * when none is given and a null, unattached parent in the overloads without one. The bind
 * overloads likewise pass that layout ID to the base bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.domain.entity.CtgList;

public abstract class MallMenuImageTwoColumnItemBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView iv;

    @NonNull
    public final LinearLayout ll;

    /**
     * Returned by getHolder; nothing in this class assigns it, so its value comes from the
     * subclass's setHolder.
     */
    @Bindable
    public CtgListViewHolder mHolder;

    /**
     * Returned by getItem and, like mHolder, assigned only outside this class's own code.
     */
    @Bindable
    public CtgList mItem;

    public MallMenuImageTwoColumnItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SimpleDraweeView iv, LinearLayout ll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.ll = ll;
    }

    public abstract void setHolder(@Nullable CtgListViewHolder holder);

    @Nullable
    public CtgListViewHolder getHolder() {
        return mHolder;
    }

    public abstract void setItem(@Nullable CtgList item);

    @Nullable
    public CtgList getItem() {
        return mItem;
    }

    @NonNull
    public static MallMenuImageTwoColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the deprecated overload's path with a null parent and no attachment, so the caller
        // adds the view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallMenuImageTwoColumnItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MallMenuImageTwoColumnItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<MallMenuImageTwoColumnItemBinding>inflateInternal(inflater, LayoutIds.mall_menu_image_2column_item, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static MallMenuImageTwoColumnItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return ViewDataBinding.<MallMenuImageTwoColumnItemBinding>inflateInternal(inflater, LayoutIds.mall_menu_image_2column_item, null, false, _bindingComponent);
    }

    public static MallMenuImageTwoColumnItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MallMenuImageTwoColumnItemBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        return (MallMenuImageTwoColumnItemBinding)bind(_bindingComponent, view, LayoutIds.mall_menu_image_2column_item);
    }
}
