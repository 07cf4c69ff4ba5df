package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.admin.urltest.entity.UrlTestCase;

/**
 * Data-binding base for item_url_test_case_list; UrlTestGroupItemBinding is the implementation.
 */
public abstract class UrlTestGroupItemBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final RecyclerView rvTestList;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final View vBottomBar;

  @NonNull
  public final View vTopBar;

  @Bindable
  @Nullable
  public UrlTestCase.Group mItem;

  public UrlTestGroupItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivArrow, RecyclerView rvTestList, TextView tvDate, View vBottomBar, View vTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.rvTestList = rvTestList;
    this.tvDate = tvDate;
    this.vBottomBar = vBottomBar;
    this.vTopBar = vTopBar;
  }

  public abstract void setItem(@Nullable UrlTestCase.Group item);

  @Nullable
  public UrlTestCase.Group getItem() {
    return mItem;
  }

  @NonNull
  public static UrlTestGroupItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UrlTestGroupItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UrlTestGroupItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UrlTestGroupItemBindingBase>inflateInternal(inflater, LayoutIds.item_url_test_case_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static UrlTestGroupItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<UrlTestGroupItemBindingBase>inflateInternal(inflater, LayoutIds.item_url_test_case_list, parent, attachToParent, component);
  }

  public static UrlTestGroupItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UrlTestGroupItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (UrlTestGroupItemBindingBase) bind(component, view, LayoutIds.item_url_test_case_list);
  }
}
