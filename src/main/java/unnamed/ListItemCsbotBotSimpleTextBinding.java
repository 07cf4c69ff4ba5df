/*
 * Declares the abstract binding for the list_item_csbot_bot_simple_text layout. It holds the
 * bindable data field, leaves setData to the concrete subclass, and offers static factories that
 * inflate the layout or attach to an existing view through the default binding component.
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
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotSimpleTextDataMessage;

/**
 * Data-binding base for list_item_csbot_bot_simple_text; CSBotSimpleTextBinding is the implementation.
 */
public abstract class ListItemCsbotBotSimpleTextBinding extends ViewDataBinding {
  @Bindable
  @Nullable
  public CSBotSimpleTextDataMessage data;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the base itself observes
   * none.
   */
  public ListItemCsbotBotSimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * getData returns only the field, so it sees a new value only if the implementation stores it
   * there.
   */
  public abstract void setData(@Nullable CSBotSimpleTextDataMessage data);

  @Nullable
  public CSBotSimpleTextDataMessage getData() {
    return data;
  }

  @NonNull
  public static ListItemCsbotBotSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemCsbotBotSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCsbotBotSimpleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemCsbotBotSimpleTextBinding>inflateInternal(inflater, LayoutIds.list_item_csbot_bot_simple_text, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemCsbotBotSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ListItemCsbotBotSimpleTextBinding>inflateInternal(inflater, LayoutIds.list_item_csbot_bot_simple_text, parent, attachToParent, component);
  }

  public static ListItemCsbotBotSimpleTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCsbotBotSimpleTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen from the layout id, and the result is cast to this base type.
    return (ListItemCsbotBotSimpleTextBinding) bind(component, view, LayoutIds.list_item_csbot_bot_simple_text);
  }
}
