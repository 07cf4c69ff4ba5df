/*
 * Holds the LinearLayout tab container of a second-depth filter row together with the bound
 * DepthFilterUiData model. Each inflate and bind overload resolves to ViewDataBinding's
 * inflateInternal or bind with this layout id, using the default binding component unless one is
 * passed. The concrete subclass implements setModel.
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

/**
 * Data-binding base for list_item_filter_lnb_child_depth2_centerflow; ListItemFilterLnbChildDepth2CenterflowBindingImpl is the implementation.
 */
public abstract class ListItemFilterLnbChildDepth2CenterflowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutTabContainer;

  /**
   * Returned as is by getModel; only the subclass's setModel writes it.
   */
  @Bindable
  @Nullable
  public DepthFilterUiData mModel;

  /**
   * The first three arguments pass through to ViewDataBinding; only the tab container is stored
   * here.
   */
  public ListItemFilterLnbChildDepth2CenterflowBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutTabContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTabContainer = layoutTabContainer;
  }

  public abstract void setModel(@Nullable DepthFilterUiData model);

  @Nullable
  public DepthFilterUiData getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemFilterLnbChildDepth2CenterflowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemFilterLnbChildDepth2CenterflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default binding component and forwards to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFilterLnbChildDepth2CenterflowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the row is created without being added to any view group.
    return ViewDataBinding.<ListItemFilterLnbChildDepth2CenterflowBinding>inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_depth2_centerflow, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemFilterLnbChildDepth2CenterflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent and attach flag reach inflateInternal unchanged.
    return ViewDataBinding.<ListItemFilterLnbChildDepth2CenterflowBinding>inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_depth2_centerflow, parent, attachToParent, component);
  }

  public static ListItemFilterLnbChildDepth2CenterflowBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFilterLnbChildDepth2CenterflowBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this type.
    return (ListItemFilterLnbChildDepth2CenterflowBinding) bind(component, view, LayoutIds.list_item_filter_lnb_child_depth2_centerflow);
  }
}
