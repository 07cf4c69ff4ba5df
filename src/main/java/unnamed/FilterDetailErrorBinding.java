/*
 * Declares the typed view fields and view-model slot of the filter detail error layout, leaving
 * setViewModel to the concrete binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the view_filter_detail_error layout. Both bind overloads
 * end in ViewDataBinding.bind with the same layout id, so the object returned is whatever concrete
 * binding data binding creates for it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.feature.abcmm.presentation.view.SCConfigureConstraintLayout;
import com.minolio.feature.filter.detail.presentation.vm.FilterDetailViewModel;
import com.tool.component.ButtonComponent;

/**
 * Data-binding base for view_filter_detail_error; ViewFilterDetailErrorBinding is the implementation.
 */
public abstract class FilterDetailErrorBinding extends ViewDataBinding {
  @NonNull
  public final ButtonComponent btnRetry;

  @NonNull
  public final SCConfigureConstraintLayout lyRoot;

  @NonNull
  public final SimpleDraweeView sdImage;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * getViewModel returns this field as is, so it reads null until something assigns it.
   */
  @Bindable
  @Nullable
  public FilterDetailViewModel mViewModel;

  /**
   * The base constructor runs first with _localFieldCount unchanged; the view fields are assigned
   * only after it returns.
   */
  public FilterDetailErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, ButtonComponent btnRetry, SCConfigureConstraintLayout lyRoot, SimpleDraweeView sdImage, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.lyRoot = lyRoot;
    this.sdImage = sdImage;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable FilterDetailViewModel viewModel);

  @Nullable
  public FilterDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FilterDetailErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterDetailErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterDetailErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the view is created standalone and never attached.
    return ViewDataBinding.<FilterDetailErrorBinding>inflateInternal(inflater, LayoutIds.view_filter_detail_error, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FilterDetailErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FilterDetailErrorBinding>inflateInternal(inflater, LayoutIds.view_filter_detail_error, parent, attachToParent, component);
  }

  public static FilterDetailErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterDetailErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is supplied here, so callers pass only the view; unlike the inflate overloads,
    // this result is not marked NonNull.
    return (FilterDetailErrorBinding) bind(component, view, LayoutIds.view_filter_detail_error);
  }
}
