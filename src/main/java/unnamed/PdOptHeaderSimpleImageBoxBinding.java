/*
 * Binding for the layout_pd_opt_header_simple_image_box layout, holding its root ConstraintLayout,
 * a RecyclerView, two TextViews and a dim overlay View. The class is abstract; the data binding
 * library builds the concrete instance through inflateInternal or bind. Each inflate or bind
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() on to the
 * overload that takes one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PdOptHeaderSimpleImageBoxBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSimpleImageBox;

  @NonNull
  public final TextView tvOptionSubTitle;

  @NonNull
  public final TextView tvOptionTitle;

  @NonNull
  public final View viewDim;

  /**
   * The views arrive already found in the inflated layout; _localFieldCount is handed on to
   * ViewDataBinding unchanged.
   */
  public PdOptHeaderSimpleImageBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootView, RecyclerView rvSimpleImageBox, TextView tvOptionSubTitle,
      TextView tvOptionTitle, View viewDim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.rvSimpleImageBox = rvSimpleImageBox;
    this.tvOptionSubTitle = tvOptionSubTitle;
    this.tvOptionTitle = tvOptionTitle;
    this.viewDim = viewDim;
  }

  @NonNull
  public static PdOptHeaderSimpleImageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdOptHeaderSimpleImageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding; when attachToRoot is true
    // the new view is added to root.
    return ViewDataBinding.<PdOptHeaderSimpleImageBoxBinding>inflateInternal(inflater, LayoutIds.layout_pd_opt_header_simple_image_box, root, attachToRoot, component);
  }

  @NonNull
  public static PdOptHeaderSimpleImageBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdOptHeaderSimpleImageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view stays detached, and the layout parameters
    // declared on its XML root are not generated.
    return ViewDataBinding.<PdOptHeaderSimpleImageBoxBinding>inflateInternal(inflater, LayoutIds.layout_pd_opt_header_simple_image_box, null, false, component);
  }

  public static PdOptHeaderSimpleImageBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdOptHeaderSimpleImageBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns the binding for a view that was already inflated from
    // this layout id; the cast assumes the view really came from this layout.
    return (PdOptHeaderSimpleImageBoxBinding)bind(component, view, LayoutIds.layout_pd_opt_header_simple_image_box);
  }
}
