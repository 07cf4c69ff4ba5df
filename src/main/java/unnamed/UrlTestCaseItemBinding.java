/*
 * Data binding base for a URL test case list item. It holds the item's container, title,
 * description, link and bottom-bar views plus a bindable UrlItem. The static inflate and bind
 * methods go through ViewDataBinding with the item's layout ID, using the default binding
 * component unless one is given. A concrete subclass implements setItem.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.admin.urltest.entity.UrlTestCase;

public abstract class UrlTestCaseItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomBar;

  /**
   * Read by getItem; it stays null until an item is set.
   */
  @Bindable
  public UrlTestCase.UrlItem mItem;

  public UrlTestCaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, TextView tvDesc, TextView tvLink, TextView tvTitle, View vBottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.tvDesc = tvDesc;
    this.tvLink = tvLink;
    this.tvTitle = tvTitle;
    this.vBottomBar = vBottomBar;
  }

  public abstract void setItem(@Nullable UrlTestCase.UrlItem item);

  @Nullable
  public UrlTestCase.UrlItem getItem() {
    return mItem;
  }

  @NonNull
  public static UrlTestCaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UrlTestCaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, then casts the result to this binding type.
    return (UrlTestCaseItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_url_test_case, null, false, component);
  }

  @NonNull
  public static UrlTestCaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UrlTestCaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes parent and attachToParent through, so the root is attached only when attachToParent
    // is true.
    return (UrlTestCaseItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_url_test_case, parent, attachToParent, component);
  }

  public static UrlTestCaseItemBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UrlTestCaseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's bind with this item's layout ID and casts the result.
    return (UrlTestCaseItemBinding) bind(component, view, LayoutIds.item_url_test_case);
  }
}
