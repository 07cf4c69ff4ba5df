/*
 * Abstract data binding for the mall_menu_image_4column_recycler layout. It exposes the layout's
 * ConstraintLayout and RecyclerView and one bindable variable, holder, whose setter a concrete
 * subclass implements. The non-deprecated inflate and bind overloads pass DataBindingUtil's
 * default component on to the deprecated ones. Those call ViewDataBinding.inflateInternal or bind
 * with the layout id and cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding base for mall_menu_image_4column_recycler; RecyclerLayoutBinding is the implementation.
 */
public abstract class Image4ColumnBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final RecyclerView rv;

  @Bindable
  @Nullable
  public Image4ColumnViewHolder holder;

  public Image4ColumnBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cl, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.rv = rv;
  }

  public abstract void setHolder(@Nullable Image4ColumnViewHolder holder);

  @Nullable
  public Image4ColumnViewHolder getHolder() {
    return holder;
  }

  @NonNull
  public static Image4ColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Image4ColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Image4ColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<Image4ColumnBinding>inflateInternal(inflater, LayoutIds.mall_menu_image_4column_recycler, null, false, component);
  }

  @NonNull
  @Deprecated
  public static Image4ColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<Image4ColumnBinding>inflateInternal(inflater, LayoutIds.mall_menu_image_4column_recycler, parent, attachToParent, component);
  }

  public static Image4ColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Image4ColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding to build for view, and the result is cast to
    // this type.
    return (Image4ColumnBinding) bind(component, view, LayoutIds.mall_menu_image_4column_recycler);
  }
}
