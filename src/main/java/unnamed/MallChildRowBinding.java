/*
 * Data-binding class for a list row with an image, a text and a container view, held as final
 * references passed in by the generated subclass. Three bindable properties hold the row's data:
 * an adapter over ListItem, the row position and a FilterItem2 model. Each property is read
 * through a plain getter and written through an abstract setter implemented by the generated
 * subclass. The static bind and inflate overloads all target the fixed
 * list_item_search_lnb_mall_child_row_2 layout and use DataBindingUtil's default component when
 * none is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class MallChildRowBinding extends ViewDataBinding {
  /**
   * Adapter reference exposed to the layout's binding expressions; it is nullable and stays null
   * until setBindingAdapter is called.
   */
  @Bindable
  public ItemListAdapter<ListItem> bindingAdapter;

  /**
   * Boxed Integer rather than int, so it can be null before a position is assigned; code unboxing
   * it must check for null first.
   */
  @Bindable
  public Integer itemPosition;

  @Bindable
  public FilterItem2 model;

  @NonNull
  public final SimpleDraweeView imgMall;

  @NonNull
  public final LinearLayout layoutMall1;

  @NonNull
  public final TextView textMall;

  /**
   * Views come from the generated subclass; this constructor only passes the binding component,
   * root and local field count to ViewDataBinding and stores the three references.
   */
  public MallChildRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView imgMall, LinearLayout layoutMall1, TextView textMall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMall = imgMall;
    this.layoutMall1 = layoutMall1;
    this.textMall = textMall;
  }

  public static MallChildRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MallChildRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ItemListAdapter<ListItem> getBindingAdapter() {
    return bindingAdapter;
  }

  @Nullable
  public Integer getItemPosition() {
    return itemPosition;
  }

  @Nullable
  public FilterItem2 getModel() {
    return model;
  }

  /**
   * Implemented by the generated subclass; it writes the field and triggers the binding update, so
   * assigning the public field directly would skip that update.
   */
  public abstract void setBindingAdapter(@Nullable ItemListAdapter<ListItem> bindingAdapter);

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  public abstract void setModel(@Nullable FilterItem2 model);

  @Deprecated
  public static MallChildRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against this fixed layout id; the cast relies on that
    // layout's binding being this class.
    return (MallChildRowBinding)bind(component, view, LayoutIds.list_item_search_lnb_mall_child_row_2);
  }

  @Deprecated
  @NonNull
  public static MallChildRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MallChildRowBinding)inflateInternal(inflater, LayoutIds.list_item_search_lnb_mall_child_row_2, root, attachToRoot, component);
  }

  @NonNull
  public static MallChildRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MallChildRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller adds the returned root to a
    // container.
    return (MallChildRowBinding)inflateInternal(inflater, LayoutIds.list_item_search_lnb_mall_child_row_2, null, false, component);
  }
}
