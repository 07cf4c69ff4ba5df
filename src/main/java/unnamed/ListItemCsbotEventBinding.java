/*
 * Holds the views of an event list row, namely a barrier, a tag RecyclerView, an image view and
 * two text views, together with the bound CSBotEventUnitUIData. Every static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with this layout id, using the
 * default binding component unless one is given. The concrete subclass implements setData.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotEventUnitUIData;

/**
 * Data-binding base for list_item_csbot_event; ListItemCsbotEventBindingImpl is the implementation.
 */
public abstract class ListItemCsbotEventBinding extends ViewDataBinding {
  @NonNull
  public final Barrier brRight;

  @NonNull
  public final RecyclerView rvEventTag;

  @NonNull
  public final SimpleDraweeView sdImage;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEventDesc;

  /**
   * Read back as is by getData; it is written only through the subclass's setData.
   */
  @Bindable
  @Nullable
  public CSBotEventUnitUIData mData;

  /**
   * The first three arguments go straight to ViewDataBinding; the rest are stored as the row's
   * child views.
   */
  public ListItemCsbotEventBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier brRight, RecyclerView rvEventTag, SimpleDraweeView sdImage, TextView tvDuration, TextView tvEventDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brRight = brRight;
    this.rvEventTag = rvEventTag;
    this.sdImage = sdImage;
    this.tvDuration = tvDuration;
    this.tvEventDesc = tvEventDesc;
  }

  public abstract void setData(@Nullable CSBotEventUnitUIData data);

  @Nullable
  public CSBotEventUnitUIData getData() {
    return mData;
  }

  @NonNull
  public static ListItemCsbotEventBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row is inflated detached through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemCsbotEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload with the default binding component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCsbotEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated row is not added to any view group.
    return ViewDataBinding.<ListItemCsbotEventBinding>inflateInternal(inflater, LayoutIds.list_item_csbot_event, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemCsbotEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent and the attach flag go to inflateInternal unchanged, along with the caller's
    // component.
    return ViewDataBinding.<ListItemCsbotEventBinding>inflateInternal(inflater, LayoutIds.list_item_csbot_event, parent, attachToParent, component);
  }

  public static ListItemCsbotEventBinding bind(@NonNull View view) {
    // Uses the default binding component for an already inflated row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCsbotEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result of ViewDataBinding.bind is cast to this type; the view is checked against
    // this layout id.
    return (ListItemCsbotEventBinding) bind(component, view, LayoutIds.list_item_csbot_event);
  }
}
