/*
 * Abstract data binding for the view_review_step_tab_name_item layout that holds four views: a
 * step icon, a step-number area and two text views for the step name and number. A subclass
 * supplies these views to the constructor, which stores them unchanged. The inflate and bind
 * overloads that take no component fill in DataBindingUtil's default component and call the
 * deprecated overloads. Those pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which choose the concrete binding class registered for that layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for view_review_step_tab_name_item; StepItemBindingImpl is the implementation.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView ivStepIcon;

  @NonNull
  public final ConstraintLayout stepNumArea;

  @NonNull
  public final TextView tvStepName;

  @NonNull
  public final TextView tvStepNum;

  /**
   * The local field count tells ViewDataBinding how many observable slots the subclass will
   * register. The four views are taken as given, so the subclass must pass views already found in
   * this layout.
   */
  public ViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivStepIcon, ConstraintLayout stepNumArea, TextView tvStepName, TextView tvStepNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStepIcon = ivStepIcon;
    this.stepNumArea = stepNumArea;
    this.tvStepName = tvStepName;
    this.tvStepNum = tvStepNum;
  }

  @NonNull
  public static ViewBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the returned root stays detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ViewBindingBase>inflateInternal(inflater, LayoutIds.view_review_step_tab_name_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewBindingBase>inflateInternal(inflater, LayoutIds.view_review_step_tab_name_item, parent, attachToParent, component);
  }

  public static ViewBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from view_review_step_tab_name_item, because
    // the binding class is looked up by that layout id.
    return (ViewBindingBase) bind(component, view, LayoutIds.view_review_step_tab_name_item);
  }
}
