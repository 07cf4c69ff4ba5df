/*
 * Exposes the child views and the bindable message item of the list_item_csbot_selected_event
 * layout to data-binding code. The static bind and inflate overloads all end in
 * ViewDataBinding.bind or inflateInternal with that layout's id. The overloads without a component
 * argument pass DataBindingUtil's default component. Callers then hand a CSBotUserMessageItem to
 * setData, whose body subclasses supply, and read it back through getData.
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

public abstract class CsbotSelectedEventItemBinding extends ViewDataBinding {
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
     * getData returns this field as is, so it stays null until something assigns it, for example a
     * subclass's setData.
     */
    @Bindable
    public CSBotUserMessageItem mData;

    public CsbotSelectedEventItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout layoutSend, FrameLayout myMessageLayout,
            RecyclerView myOrderProductList, TextView myReadCount, ImageView mySendingIcon,
            TextView myTime, View topMarginView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSend = layoutSend;
        this.myMessageLayout = myMessageLayout;
        this.myOrderProductList = myOrderProductList;
        this.myReadCount = myReadCount;
        this.mySendingIcon = mySendingIcon;
        this.myTime = myTime;
        this.topMarginView = topMarginView;
    }

    /**
     * Accepts null, so subclasses must handle an absent item when they refresh the views.
     */
    public abstract void setData(@Nullable CSBotUserMessageItem data);

    @Nullable
    public CSBotUserMessageItem getData() {
        return mData;
    }

    /**
     * The result is cast from what ViewDataBinding.bind returns for this layout id, so a view
     * inflated from another layout does not yield this type.
     */
    public static CsbotSelectedEventItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CsbotSelectedEventItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (CsbotSelectedEventItemBinding)ViewDataBinding.bind(component, view, LayoutIds.list_item_csbot_selected_event);
    }

    @NonNull
    public static CsbotSelectedEventItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form only adds the default component, so its parent and attach flag
        // reach inflateInternal unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CsbotSelectedEventItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument form, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CsbotSelectedEventItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CsbotSelectedEventItemBinding)inflateInternal(inflater, LayoutIds.list_item_csbot_selected_event, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CsbotSelectedEventItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent the new root gets no layout params from a container, and the caller
        // must attach the returned root itself.
        return (CsbotSelectedEventItemBinding)inflateInternal(inflater, LayoutIds.list_item_csbot_selected_event, null, false, component);
    }
}
