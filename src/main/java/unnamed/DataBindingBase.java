/*
 * Abstract data-binding holder for the review step tab's image gap row, exposing its one
 * GlobalComponent view as vStepGapIcon. Every inflate and bind variant passes the
 * view_review_step_tab_image_item_gap layout id to ViewDataBinding, so the data-binding library
 * makes the concrete instance. The variants with no component argument use DataBindingUtil's
 * default component, and the others are deprecated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tool.component.GlobalComponent;

/**
 * Data-binding base for view_review_step_tab_image_item_gap; StepGapIconBinding is the implementation.
 */
public abstract class DataBindingBase extends ViewDataBinding {
  @NonNull
  public final GlobalComponent vStepGapIcon;

  /**
   * The view is stored in a final field, so it stays the one found when the binding was made.
   */
  public DataBindingBase(Object _bindingComponent, View _root, int _localFieldCount, GlobalComponent vStepGapIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vStepGapIcon = vStepGapIcon;
  }

  @NonNull
  public static DataBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DataBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DataBindingBase>inflateInternal(inflater, LayoutIds.view_review_step_tab_image_item_gap, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DataBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, DataBindingUtil inflates into parent, which must then be non-null.
    return ViewDataBinding.<DataBindingBase>inflateInternal(inflater, LayoutIds.view_review_step_tab_image_item_gap, parent, attachToParent, component);
  }

  public static DataBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (DataBindingBase) bind(component, view, LayoutIds.view_review_step_tab_image_item_gap);
  }
}
