/*
 * Declares the two text views of item_memo_note_empty and the static factories for its data
 * binding. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * that same layout id. The overloads without a component pass DataBindingUtil's default component.
 * The concrete subclass created for the layout fills the two fields through this constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for item_memo_note_empty; ChatMessageBinding is the implementation.
 */
public abstract class GeneratedBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage1;

  @NonNull
  public final TextView tvMessage2;

  /**
   * _localFieldCount is the number of observable slots that the subclass tracks; it goes to
   * ViewDataBinding unchanged.
   */
  public GeneratedBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMessage1, TextView tvMessage2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage1 = tvMessage1;
    this.tvMessage2 = tvMessage2;
  }

  @NonNull
  public static GeneratedBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GeneratedBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneratedBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GeneratedBindingBase>inflateInternal(inflater, LayoutIds.item_memo_note_empty, null, false, component);
  }

  @NonNull
  @Deprecated
  public static GeneratedBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<GeneratedBindingBase>inflateInternal(inflater, LayoutIds.item_memo_note_empty, parent, attachToParent, component);
  }

  public static GeneratedBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneratedBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The mapper builds the binding registered for item_memo_note_empty, and the cast expects that
    // binding to extend this class.
    return (GeneratedBindingBase) bind(component, view, LayoutIds.item_memo_note_empty);
  }
}
