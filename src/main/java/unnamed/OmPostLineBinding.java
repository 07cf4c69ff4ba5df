/*
 * Supplies the data-binding base class for the post line layout, together with static factories
 * that create it. Every factory resolves to ViewDataBinding.bind or inflateInternal with the
 * om_post_line layout id. The overloads without a component parameter pass DataBindingUtil's
 * default component, and the deprecated overloads accept the component explicitly. Generated
 * subclasses supply the actual view fields and binding logic.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class OmPostLineBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells the superclass how many observable local fields the binding tracks.
   */
  public OmPostLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static OmPostLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmPostLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OmPostLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from om_post_line; a view from another layout does
    // not produce this binding type.
    return (OmPostLineBinding)ViewDataBinding.bind(component, view, LayoutIds.om_post_line);
  }

  @Deprecated
  @NonNull
  public static OmPostLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OmPostLineBinding>inflateInternal(inflater, LayoutIds.om_post_line, root, attachToRoot, component);
  }

  @NonNull
  public static OmPostLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OmPostLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<OmPostLineBinding>inflateInternal(inflater, LayoutIds.om_post_line, null, false, component);
  }
}
