/*
 * Holds the views of one filter list row (a checkbox, an image, a bottom divider and the root
 * layout) along with three bindable values: an adapter, a position and a model. A concrete
 * subclass supplies the setters that apply these values. Each static inflate and bind overload
 * ends up using the same layout id, either to inflate that layout fresh or to bind a view already
 * inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FilterLnbChildItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final CheckBox cbChild;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final SimpleDraweeView sdImage;

  /**
   * The getters below read these public fields directly, so they return null until a setter or
   * outside code assigns a value.
   */
  @Bindable
  public ItemListAdapter<ListItem> bindingAdapter;

  @Bindable
  public Integer itemPosition;

  @Bindable
  public FilterItem2 model;

  /**
   * Keeps the four child views as final fields so they stay fixed for this binding's life; the
   * first three arguments pass unchanged to ViewDataBinding.
   */
  public FilterLnbChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, CheckBox cbChild, ConstraintLayout layoutRoot,
      SimpleDraweeView sdImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.cbChild = cbChild;
    this.layoutRoot = layoutRoot;
    this.sdImage = sdImage;
  }

  public abstract void setBindingAdapter(@Nullable ItemListAdapter<ListItem> bindingAdapter);

  @Nullable
  public ItemListAdapter<ListItem> getBindingAdapter() {
    return bindingAdapter;
  }

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return itemPosition;
  }

  public abstract void setModel(@Nullable FilterItem2 model);

  @Nullable
  public FilterItem2 getModel() {
    return model;
  }

  @NonNull
  public static FilterLnbChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent, so it resolves through the component
    // overload below to a row that is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterLnbChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout params, and the caller must add
    // the returned root to a container itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterLnbChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with this same layout id, so the row layout is
    // chosen only here, in the component overload and in bind.
    return ViewDataBinding.<FilterLnbChildItemBinding>inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_depth1_checkbox, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FilterLnbChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach mean the root gets no layout params from any container.
    return ViewDataBinding.<FilterLnbChildItemBinding>inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_depth1_checkbox, null, false, component);
  }

  public static FilterLnbChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterLnbChildItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, so the view is expected to be the root of this
    // same layout.
    return (FilterLnbChildItemBinding) bind(component, view, LayoutIds.list_item_filter_lnb_child_depth1_checkbox);
  }
}
