/*
 * Abstract data-binding class for a list row that holds a radio group, a radio button and divider
 * and spacer views. Every inflate and bind factory hands the same layout resource,
 * list_item_filter_lnb_child_research_2, to ViewDataBinding. The overloads without a component
 * delegate to the deprecated overloads that take one, passing DataBindingUtil's default component.
 * The three @Bindable variables are read back by plain getters, while their setters are abstract
 * and left to a subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemFilterLnbChildResearchBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RadioButton radioBrand;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The getters below return these fields as stored, so they only hold values after the abstract
   * setters have assigned them.
   */
  @Bindable
  public ItemListAdapter<ListItem> mBindingAdapter;

  @Bindable
  public Integer mItemPosition;

  @Bindable
  public LnbFilterResearchUiData mModel;

  /**
   * Receives views already found in the inflated layout; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public ListItemFilterLnbChildResearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, View bottomSpace, ConstraintLayout layoutRoot,
      RadioButton radioBrand, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.bottomSpace = bottomSpace;
    this.layoutRoot = layoutRoot;
    this.radioBrand = radioBrand;
    this.radioGroup = radioGroup;
  }

  public abstract void setBindingAdapter(@Nullable ItemListAdapter<ListItem> bindingAdapter);

  @Nullable
  public ItemListAdapter<ListItem> getBindingAdapter() {
    return mBindingAdapter;
  }

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  public abstract void setModel(@Nullable LnbFilterResearchUiData model);

  @Nullable
  public LnbFilterResearchUiData getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemFilterLnbChildResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFilterLnbChildResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns its binding; attachToRoot decides
    // whether the row is added to root.
    return ViewDataBinding.<ListItemFilterLnbChildResearchBinding>inflateInternal(inflater, R.layout.list_item_filter_lnb_child_research_2, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFilterLnbChildResearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFilterLnbChildResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is created unattached.
    return ViewDataBinding.<ListItemFilterLnbChildResearchBinding>inflateInternal(inflater, R.layout.list_item_filter_lnb_child_research_2, null, false, component);
  }

  public static ListItemFilterLnbChildResearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFilterLnbChildResearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view against the same layout resource that inflate uses, then casts the
    // result to this type.
    return (ListItemFilterLnbChildResearchBinding) bind(component, view, R.layout.list_item_filter_lnb_child_research_2);
  }
}
