/*
 * Holds the single image view of the view_review_step_tab_image_item binding, which has no
 * bindable variables, and offers static inflate and bind. The overloads without a component fill
 * in DataBindingUtil's default and call the deprecated ones, which pass the layout id to
 * ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Data-binding base for view_review_step_tab_image_item; StepImageBinding is the implementation.
 */
public abstract class BaseStepImageBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivStepImg;

  /**
   * ivStepImg is stored after super and is final, so it keeps the same view for the binding's
   * whole life.
   */
  public BaseStepImageBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView ivStepImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStepImg = ivStepImg;
  }

  @NonNull
  public static BaseStepImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseStepImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseStepImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root is neither attached nor given a container's layout params.
    return ViewDataBinding.<BaseStepImageBinding>inflateInternal(inflater, LayoutIds.view_review_step_tab_image_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BaseStepImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BaseStepImageBinding>inflateInternal(inflater, LayoutIds.view_review_step_tab_image_item, parent, attachToParent, component);
  }

  public static BaseStepImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseStepImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from view_review_step_tab_image_item for the cast to this type to
    // succeed.
    return (BaseStepImageBinding) bind(component, view, LayoutIds.view_review_step_tab_image_item);
  }
}
