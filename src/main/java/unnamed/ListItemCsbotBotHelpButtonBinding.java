/*
 * Abstract data-binding base for one list item layout, exposing two nullable binding variables,
 * parentData and data, which subclasses set through the abstract setters. The static inflate and
 * bind methods all funnel into ViewDataBinding: the overloads without a component argument pass
 * DataBindingUtil's default component, and the component-taking overloads name the layout id so
 * the library can build the matching binding class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMenuListData;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem;

/**
 * Data-binding base for list_item_csbot_bot_help_button; ListItemCsbotBotHelpButtonBindingImpl is the implementation.
 */
public abstract class ListItemCsbotBotHelpButtonBinding extends ViewDataBinding {
  /**
   * Held here for subclasses to read when binding expressions are evaluated; null is allowed.
   */
  @Nullable
  protected CSBotUserMessageItem parentData;

  @Nullable
  protected CSBotMenuListData data;

  public ListItemCsbotBotHelpButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the generated subclass, which stores the value and refreshes the bound views.
   */
  public abstract void setParentData(@Nullable CSBotUserMessageItem parentData);

  public abstract void setData(@Nullable CSBotMenuListData data);

  @NonNull
  public static ListItemCsbotBotHelpButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemCsbotBotHelpButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCsbotBotHelpButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root view is created unattached and receives no
    // layout params from a parent.
    return ViewDataBinding.<ListItemCsbotBotHelpButtonBinding>inflateInternal(inflater, LayoutIds.list_item_csbot_bot_help_button, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemCsbotBotHelpButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent, so parent should be
    // non-null in that case.
    return ViewDataBinding.<ListItemCsbotBotHelpButtonBinding>inflateInternal(inflater, LayoutIds.list_item_csbot_bot_help_button, parent, attachToParent, component);
  }

  public static ListItemCsbotBotHelpButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCsbotBotHelpButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this type; a view from a
    // different layout would not yield this binding.
    return (ListItemCsbotBotHelpButtonBinding) bind(component, view, LayoutIds.list_item_csbot_bot_help_button);
  }
}
