/*
 * An abstract base binding for the list_item_filter_lnb_child_category row that holds final
 * references to the row's five views. It also holds two bindable fields, an item adapter and a
 * FilterCategoryItem model. Instances come from the static inflate and bind methods, which pass
 * the layout id from LayoutIds to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast
 * the result. The overloads without a component fill in DataBindingUtil's default. A new model or
 * adapter goes in through the abstract setters, while the getters only read the fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tool.component.LabelComponent;

/**
 * Data binding base for the list_item_filter_lnb_child_category layout; subclasses implement the
 * setters that push the adapter and model into the views.
 */
public abstract class ListItemFilterLnbChildCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout lnbChildContainer;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final LabelComponent textRecommend;

  @NonNull
  public final TextView textTitle;

  /**
   * Both bindable fields start null, and the getters return them as they are.
   */
  @Bindable
  public ItemListAdapter<ListItem> mBindingAdapter;

  /**
   * getModel reads this field as it is; the abstract setModel is the path by which an implementing
   * binding is given a new model.
   */
  @Bindable
  public FilterCategoryItem mModel;

  /**
   * The view arguments come from the inflated layout; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  public ListItemFilterLnbChildCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout lnbChildContainer, View middleDivider,
      TextView textCount, LabelComponent textRecommend, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnbChildContainer = lnbChildContainer;
    this.middleDivider = middleDivider;
    this.textCount = textCount;
    this.textRecommend = textRecommend;
    this.textTitle = textTitle;
  }

  /**
   * Abstract, so how a new adapter is stored and whether a rebind follows is left to the
   * implementing class.
   */
  public abstract void setBindingAdapter(@Nullable ItemListAdapter<ListItem> bindingAdapter);

  @Nullable
  public ItemListAdapter<ListItem> getBindingAdapter() {
    return mBindingAdapter;
  }

  public abstract void setModel(@Nullable FilterCategoryItem model);

  @Nullable
  public FilterCategoryItem getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemFilterLnbChildCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFilterLnbChildCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params apply to the root.
    return ViewDataBinding.<ListItemFilterLnbChildCategoryBinding>inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_category, null, false, component);
  }

  @NonNull
  public static ListItemFilterLnbChildCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the four-argument form with the default component; a null root with attachToRoot
    // false gives a detached row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFilterLnbChildCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies the layout params, and attachToRoot decides whether the new view is added to
    // it.
    return ViewDataBinding.<ListItemFilterLnbChildCategoryBinding>inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_category, root, attachToRoot, component);
  }

  public static ListItemFilterLnbChildCategoryBinding bind(@NonNull View view) {
    // Takes DataBindingUtil's default component and delegates to the deprecated overload below,
    // which does the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFilterLnbChildCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the same layout id; binding a view from another layout fails.
    return (ListItemFilterLnbChildCategoryBinding) bind(component, view, LayoutIds.list_item_filter_lnb_child_category);
  }
}
