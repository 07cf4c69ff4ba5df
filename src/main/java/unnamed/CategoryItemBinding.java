/*
 * Declares the views and two bindable variables of a four-column image menu cell: the category
 * item and the holder that handles it. The generated subclass implements the setters and the
 * layout's expressions. The static helpers inflate or bind that layout through ViewDataBinding,
 * with the default binding component unless the caller gives one.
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
import com.minolio.base.domain.entity.CtgList;

/**
 * Data-binding base for mall_menu_image_4column_item; MallMenuImage4columnItemBindingImpl is the implementation.
 */
public abstract class CategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvName;

  /**
   * The layout reads holder and item. The getters return whatever these fields last held.
   */
  @Bindable
  @Nullable
  public CategoryViewHolder3 holder;

  @Bindable
  @Nullable
  public CtgList item;

  /**
   * The caller has already found the views; this constructor only stores them.
   */
  public CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cl, ImageView iv, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.iv = iv;
    this.tvName = tvName;
  }

  public abstract void setHolder(@Nullable CategoryViewHolder3 holder);

  @Nullable
  public CategoryViewHolder3 getHolder() {
    return holder;
  }

  public abstract void setItem(@Nullable CtgList item);

  @Nullable
  public CtgList getItem() {
    return item;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, not attached, and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false: the root's layout_ attributes are not applied against a container.
    return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, LayoutIds.mall_menu_image_4column_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, LayoutIds.mall_menu_image_4column_item, parent, attachToParent, component);
  }

  public static CategoryItemBinding bind(@NonNull View view) {
    // Uses the default component, like the non-deprecated inflate helpers.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is this layout's root, because that layout's binding is a subclass
    // of this class.
    return (CategoryItemBinding) bind(component, view, LayoutIds.mall_menu_image_4column_item);
  }
}
