/*
 * Data-binding holder for a size-filter list item: it keeps final references to the layout's root,
 * title, checkbox text, settings row and recycler, plus a bindable SizeFilterItem model. Every
 * inflate overload ends in inflateInternal with list_item_filter_lnb_child_size_recycler, and the
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(); bind follows the
 * same pattern for a view that is already inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FilterLnbChildSizeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView lnbFilterMysizeCheckbox;

  @NonNull
  public final RecyclerView lnbFilterMysizeRecyclerview;

  @NonNull
  public final LinearLayout lnbFilterMysizeSetting;

  @NonNull
  public final TextView textTitle;

  /**
   * Public and mutable; getModel returns it as is, so it is null until something assigns a model.
   */
  @Bindable
  public SizeFilterItem mModel;

  /**
   * The view arguments are stored exactly as given, and the root and local field count are handed
   * to ViewDataBinding unchanged.
   */
  public FilterLnbChildSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, TextView lnbFilterMysizeCheckbox,
      RecyclerView lnbFilterMysizeRecyclerview, LinearLayout lnbFilterMysizeSetting,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.lnbFilterMysizeCheckbox = lnbFilterMysizeCheckbox;
    this.lnbFilterMysizeRecyclerview = lnbFilterMysizeRecyclerview;
    this.lnbFilterMysizeSetting = lnbFilterMysizeSetting;
    this.textTitle = textTitle;
  }

  /**
   * Abstract: storing the model into mModel and refreshing the bound views is left to the concrete
   * subclass.
   */
  public abstract void setModel(@Nullable SizeFilterItem model);

  @Nullable
  public SizeFilterItem getModel() {
    return mModel;
  }

  @NonNull
  public static FilterLnbChildSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterLnbChildSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is not attached to anything and the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<FilterLnbChildSizeBinding>inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_size_recycler, null, false, component);
  }

  @NonNull
  public static FilterLnbChildSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterLnbChildSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot flag are forwarded unchanged, so the result follows
    // LayoutInflater's usual handling of those two arguments.
    return ViewDataBinding.<FilterLnbChildSizeBinding>inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_size_recycler, root, attachToRoot, component);
  }

  public static FilterLnbChildSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterLnbChildSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds this layout, looked up by the same layout id, and casts the
    // result to this type.
    return (FilterLnbChildSizeBinding)bind(component, view, LayoutIds.list_item_filter_lnb_child_size_recycler);
  }
}
