/*
 * Abstract data-binding type for the option header layout, which has a title, a subtitle, a list
 * and a dim view. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout's id, and both bind overloads end in ViewDataBinding.bind. The overloads that take no
 * component use DataBindingUtil's default one. The concrete subclass finds the views and passes
 * them to the constructor.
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

/**
 * Data-binding base for layout_pd_opt_header_simple_text_box; SimpleTextOptionBinding is the implementation.
 */
public abstract class PdOptHeaderSimpleTextBoxBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSimpleTextBox;

  @NonNull
  public final TextView tvOptionSubTitle;

  @NonNull
  public final TextView tvOptionTitle;

  @NonNull
  public final View viewDim;

  /**
   * Views arrive already found; _localFieldCount is the number of observable fields the base class
   * tracks for this layout.
   */
  public PdOptHeaderSimpleTextBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootView, RecyclerView rvSimpleTextBox, TextView tvOptionSubTitle, TextView tvOptionTitle, View viewDim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.rvSimpleTextBox = rvSimpleTextBox;
    this.tvOptionSubTitle = tvOptionSubTitle;
    this.tvOptionTitle = tvOptionTitle;
    this.viewDim = viewDim;
  }

  @NonNull
  public static PdOptHeaderSimpleTextBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the result is a root that is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdOptHeaderSimpleTextBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdOptHeaderSimpleTextBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates without a parent, whatever component is passed.
    return ViewDataBinding.<PdOptHeaderSimpleTextBoxBinding>inflateInternal(inflater, LayoutIds.layout_pd_opt_header_simple_text_box, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PdOptHeaderSimpleTextBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PdOptHeaderSimpleTextBoxBinding>inflateInternal(inflater, LayoutIds.layout_pd_opt_header_simple_text_box, parent, attachToParent, component);
  }

  public static PdOptHeaderSimpleTextBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdOptHeaderSimpleTextBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast takes the binding found for this layout id to be of this type.
    return (PdOptHeaderSimpleTextBoxBinding) bind(component, view, LayoutIds.layout_pd_opt_header_simple_text_box);
  }
}
