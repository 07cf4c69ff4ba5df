/*
 * Base data binding for one brand child row in a search filter list. It exposes the row's views
 * and three bindable variables: click listener, item model and position. The setters are abstract
 * and left to a concrete subclass, and the getters read the protected-by-convention m-fields.
 * Static inflate and bind overloads resolve to the same row layout and use the default binding
 * component when none is passed.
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

public abstract class SearchLnbBrandChildItemBinding extends ViewDataBinding {
  /**
   * Set through setListener in the concrete subclass and read back by getListener.
   */
  @Bindable
  public FilterAdapter.ItemClickListener mListener;

  @Bindable
  public FilterLnbChildItem2 mModel;

  /**
   * Boxed Integer, so the row position can be null until it is set.
   */
  @Bindable
  public Integer mPosition;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final LabelComponent textRecommend;

  @NonNull
  public final TextView textTitle;

  /**
   * The views are passed in already resolved. The base ViewDataBinding receives the component, the
   * root and the count of observable local fields.
   */
  public SearchLnbBrandChildItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutRoot, View middleDivider, TextView textCount,
      LabelComponent textRecommend, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.middleDivider = middleDivider;
    this.textCount = textCount;
    this.textRecommend = textRecommend;
    this.textTitle = textTitle;
  }

  /**
   * Abstract: the concrete binding decides how the listener is stored and reflected in the views.
   */
  public abstract void setListener(@Nullable FilterAdapter.ItemClickListener listener);

  @Nullable
  public FilterAdapter.ItemClickListener getListener() {
    return mListener;
  }

  public abstract void setModel(@Nullable FilterLnbChildItem2 model);

  @Nullable
  public FilterLnbChildItem2 getModel() {
    return mModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static SearchLnbBrandChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchLnbBrandChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so the inflated row is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchLnbBrandChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the next overload, which fixes the layout id to the brand
    // child row.
    return ViewDataBinding.<SearchLnbBrandChildItemBinding>inflateInternal(inflater, LayoutIds.list_item_search_lnb_brand_child2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchLnbBrandChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout, with no parent and attachToRoot false.
    return ViewDataBinding.<SearchLnbBrandChildItemBinding>inflateInternal(inflater, LayoutIds.list_item_search_lnb_brand_child2, null, false, component);
  }

  public static SearchLnbBrandChildItemBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchLnbBrandChildItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the row layout id and casts the result. The view
    // must come from that layout.
    return (SearchLnbBrandChildItemBinding)bind(component, view, LayoutIds.list_item_search_lnb_brand_child2);
  }
}
