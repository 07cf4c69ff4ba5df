/*
 * Binds the views of the layout LayoutIds.layout_pd_opt_header_pack_child_item: a checkbox, name
 * and count text, up and down count controls with their icons and containers, and a divider, plus
 * two bindable variables, item and vm. Every static inflate and bind path ends in
 * ViewDataBinding.inflateInternal or bind with that same layout id, and uses DataBindingUtil's
 * default component when no component is given. Subclasses must implement setItem and setVm;
 * getItem and getVm only read the fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.packitem.ProdOptHeaderPackChildItem;

public abstract class BaseDataBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView count;

  @NonNull
  public final FrameLayout down;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout layoutCountControl;

  @NonNull
  public final LinearLayout layoutCountControlBox;

  @NonNull
  public final TextView name;

  @NonNull
  public final FrameLayout up;

  @NonNull
  public final View vDivider;

  /**
   * Both variables stay null until a setter runs, which is why their getters are marked nullable.
   */
  @Bindable
  public ProductItemOption item;

  @Bindable
  public ProdOptHeaderPackChildItem vm;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding, then keeps
   * each child view in a final field so callers reach it directly.
   */
  public BaseDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox check, TextView count, FrameLayout down, ImageView ivDown, ImageView ivUp,
      LinearLayout layoutCountControl, LinearLayout layoutCountControlBox, TextView name,
      FrameLayout up, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.count = count;
    this.down = down;
    this.ivDown = ivDown;
    this.ivUp = ivUp;
    this.layoutCountControl = layoutCountControl;
    this.layoutCountControlBox = layoutCountControlBox;
    this.name = name;
    this.up = up;
    this.vDivider = vDivider;
  }

  @Nullable
  public ProductItemOption getItem() {
    return item;
  }

  @Nullable
  public ProdOptHeaderPackChildItem getVm() {
    return vm;
  }

  public abstract void setItem(@Nullable ProductItemOption item);

  public abstract void setVm(@Nullable ProdOptHeaderPackChildItem vm);

  @NonNull
  public static BaseDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, LayoutInflater uses root only to build layout params and returns
    // the inflated view unattached.
    return ViewDataBinding.<BaseDataBinding>inflateInternal(inflater, LayoutIds.layout_pd_opt_header_pack_child_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static BaseDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null root with attachToRoot false gives a parentless view with no layout params taken from
    // a container.
    return ViewDataBinding.<BaseDataBinding>inflateInternal(inflater, LayoutIds.layout_pd_opt_header_pack_child_item, null, false, bindingComponent);
  }

  public static BaseDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only if the view was inflated from this layout.
    return (BaseDataBinding)bind(bindingComponent, view, LayoutIds.layout_pd_opt_header_pack_child_item);
  }
}
