/*
 * Holds the seven child views and one bindable message item of a list item layout, and builds
 * instances by inflating that layout or by binding an existing view through the data-binding
 * library. The layout contains a send area, a message frame, a product RecyclerView, read-count
 * and time texts, a sending icon and a top spacer. A caller obtains an instance, supplies the item
 * through setData and reads it back through getData.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem;

public abstract class CSBotSelectedCommerceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutSend;

  @NonNull
  public final FrameLayout myMessageLayout;

  @NonNull
  public final RecyclerView myOrderProductList;

  @NonNull
  public final TextView myReadCount;

  @NonNull
  public final ImageView mySendingIcon;

  @NonNull
  public final TextView myTime;

  @NonNull
  public final View topMarginView;

  /**
   * Starts out null. Nothing in this class assigns it, so getData returns null until the field is
   * written elsewhere.
   */
  @Bindable
  public CSBotUserMessageItem mData;

  /**
   * The component, root and local field count are handed to the base constructor first. The seven
   * views are then stored exactly as given.
   */
  public CSBotSelectedCommerceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutSend, FrameLayout myMessageLayout, RecyclerView myOrderProductList,
      TextView myReadCount, ImageView mySendingIcon, TextView myTime, View topMarginView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSend = layoutSend;
    this.myMessageLayout = myMessageLayout;
    this.myOrderProductList = myOrderProductList;
    this.myReadCount = myReadCount;
    this.mySendingIcon = mySendingIcon;
    this.myTime = myTime;
    this.topMarginView = topMarginView;
  }

  public abstract void setData(@Nullable CSBotUserMessageItem data);

  @Nullable
  public CSBotUserMessageItem getData() {
    return mData;
  }

  @NonNull
  public static CSBotSelectedCommerceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CSBotSelectedCommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CSBotSelectedCommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal loads the layout by its id. attachToRoot decides whether root becomes the
    // parent of the new hierarchy or only supplies its layout parameters.
    return ViewDataBinding.<CSBotSelectedCommerceBinding>inflateInternal(inflater, LayoutIds.list_item_csbot_selected_commerce, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CSBotSelectedCommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and still has to be placed into
    // a container.
    return ViewDataBinding.<CSBotSelectedCommerceBinding>inflateInternal(inflater, LayoutIds.list_item_csbot_selected_commerce, null, false, component);
  }

  public static CSBotSelectedCommerceBinding bind(@NonNull View view) {
    // Binds an existing view rather than inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CSBotSelectedCommerceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast here, so the view must belong to this layout id.
    return (CSBotSelectedCommerceBinding)bind(component, view, LayoutIds.list_item_csbot_selected_commerce);
  }
}
