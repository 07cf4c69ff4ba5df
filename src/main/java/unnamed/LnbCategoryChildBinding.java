/*
 * Data-binding class for one category child row. It holds the row's five views and four bindable
 * variables: a listener, a model, a position and an underline flag. Their setters are abstract,
 * and the getters only return the stored fields. All static inflate and bind factories resolve to
 * the layout list_item_search_lnb_category_child2. They use DataBindingUtil's default component
 * when none is given.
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

public abstract class LnbCategoryChildBinding extends ViewDataBinding {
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
   * Read by the getters below and written only through the abstract setters, which a concrete
   * subclass must provide.
   */
  @Bindable
  public SubCategoryEvents.LnbCategoryListener mListener;

  @Bindable
  public FilterCategoryItem mModel;

  @Bindable
  public Integer mPosition;

  @Bindable
  public Boolean mUnderLineGone;

  /**
   * Receives views that have already been located; _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  public LnbCategoryChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout lnbChildContainer, View middleDivider, TextView textCount,
      LabelComponent textRecommend, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnbChildContainer = lnbChildContainer;
    this.middleDivider = middleDivider;
    this.textCount = textCount;
    this.textRecommend = textRecommend;
    this.textTitle = textTitle;
  }

  public abstract void setListener(@Nullable SubCategoryEvents.LnbCategoryListener listener);

  @Nullable
  public SubCategoryEvents.LnbCategoryListener getListener() {
    return mListener;
  }

  public abstract void setModel(@Nullable FilterCategoryItem model);

  @Nullable
  public FilterCategoryItem getModel() {
    return mModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setUnderLineGone(@Nullable Boolean underLineGone);

  @Nullable
  public Boolean getUnderLineGone() {
    return mUnderLineGone;
  }

  @NonNull
  public static LnbCategoryChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LnbCategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LnbCategoryChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout into root if asked and returns the binding typed
    // to this class.
    return ViewDataBinding.<LnbCategoryChildBinding>inflateInternal(inflater, LayoutIds.list_item_search_lnb_category_child2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LnbCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<LnbCategoryChildBinding>inflateInternal(inflater, LayoutIds.list_item_search_lnb_category_child2, null, false, component);
  }

  public static LnbCategoryChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LnbCategoryChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the fixed layout; the result is cast to this binding type.
    return (LnbCategoryChildBinding)bind(component, view, LayoutIds.list_item_search_lnb_category_child2);
  }
}
