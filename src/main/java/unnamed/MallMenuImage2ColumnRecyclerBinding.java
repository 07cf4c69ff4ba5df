/*
 * Abstract data-binding type for a layout holding one RecyclerView and a bindable Image2ColumnData
 * item; the data-binding library supplies the subclass that implements setItem. The inflate and
 * bind overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's ID. When no binding component is given, they use DataBindingUtil's default, and they
 * cast the result to this type.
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

public abstract class MallMenuImage2ColumnRecyclerBinding extends ViewDataBinding {

    /**
     * Read by getItem, which returns null while it is unset. This class only reads it; setItem is
     * left to the subclass.
     */
    @Bindable
    public Image2ColumnData item;

    @NonNull
    public final RecyclerView rv;

    public MallMenuImage2ColumnRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stored as final, so the same RecyclerView instance serves the binding for its whole
        // life.
        this.rv = rv;
    }

    @NonNull
    public static MallMenuImage2ColumnRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallMenuImage2ColumnRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MallMenuImage2ColumnRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MallMenuImage2ColumnRecyclerBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.mall_menu_image_2column_recycler, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MallMenuImage2ColumnRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so callers add the returned root view
        // themselves.
        return (MallMenuImage2ColumnRecyclerBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.mall_menu_image_2column_recycler, null, false, component);
    }

    public static MallMenuImage2ColumnRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MallMenuImage2ColumnRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
        return (MallMenuImage2ColumnRecyclerBinding) ViewDataBinding.bind(component, view, LayoutIds.mall_menu_image_2column_recycler);
    }

    @Nullable
    public Image2ColumnData getItem() {
        return this.item;
    }

    public abstract void setItem(@Nullable Image2ColumnData data);
}
