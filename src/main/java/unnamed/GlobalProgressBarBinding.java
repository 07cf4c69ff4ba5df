/*
 * Data-binding class for a layout, declaring one bindable BaseViewModel property that a generated
 * subclass implements through setViewmodel. The static bind and inflate overloads all resolve to
 * the fixed global_progress_bar layout id. The versions without a component argument fill in
 * DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolio.base.presentation.BaseViewModel;

/**
 * 전역 프로그래스바
 */
public abstract class GlobalProgressBarBinding extends ViewDataBinding {
  /**
   * Read by getViewmodel; written only through the abstract setter, whose generated implementation
   * also notifies the binding so the layout expressions re-evaluate.
   */
  @Bindable
  public BaseViewModel viewmodel;

  public GlobalProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static GlobalProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GlobalProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public BaseViewModel getViewmodel() {
    return viewmodel;
  }

  public abstract void setViewmodel(@Nullable BaseViewModel viewmodel);

  @Deprecated
  public static GlobalProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout's id; the cast relies on the binding
    // created for that layout being this class.
    return (GlobalProgressBarBinding)bind(component, view, LayoutIds.global_progress_bar);
  }

  @Deprecated
  @NonNull
  public static GlobalProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and creates its binding in one step, honouring
    // root and attachToRoot as LayoutInflater does.
    return (GlobalProgressBarBinding)inflateInternal(inflater, LayoutIds.global_progress_bar, root, attachToRoot, component);
  }

  @NonNull
  public static GlobalProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GlobalProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attach, so the root is left detached for
    // the caller to add.
    return (GlobalProgressBarBinding)inflateInternal(inflater, LayoutIds.global_progress_bar, null, false, component);
  }
}
