/*
 * Binds list_item_csbot_selected_event, the bubble of events the user picked. setData sets bit 0x1
 * and invalidateAll sets bit 0x2, while a change in the status LiveData observed in slot 0 sets
 * bit 0x4 through onFieldChange. executeBindings reads and clears the bits under the lock. It
 * reruns the status-dependent views when any of the three bits is set. It reruns the created-at
 * text and setUserSelectedEventItemList only for the data or all bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem;

/**
 * Data binding for list_item_csbot_selected_event: the implementation of CsbotSelectedEventItemBinding.
 * The views are found by id. The bubble lists the events the user chose (CSBotEventAdapter) and shows
 * the message's time, sending icon and read-count state by its status.
 */
public class ListItemCsbotSelectedEventBinding extends CsbotSelectedEventItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids map to the positions that the private constructor casts: 1 the send layout, 2 the
    // message frame, 3 the list, 4 to 6 read count, sending icon and time, and 7 the top margin
    // view.
    sViewsWithIds.put(R.id.layout_send, 1);
    sViewsWithIds.put(R.id.my_message_layout, 2);
    sViewsWithIds.put(R.id.myOrderProductList, 3);
    sViewsWithIds.put(R.id.myReadCount, 4);
    sViewsWithIds.put(R.id.mySendingIcon, 5);
    sViewsWithIds.put(R.id.myTime, 6);
    sViewsWithIds.put(R.id.topMarginView, 7);
  }

  // dirty flags: 1 data, 2 all, 4 data.statusLiveData (observed in slot 0)
  private long mDirtyFlags = -1;

  public ListItemCsbotSelectedEventBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The single root is wrapped in a one-element array, so a call from here always takes the
    // roots[0] branch of the private constructor.
    this(bindingComponent, new View[]{root}, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ListItemCsbotSelectedEventBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The 1 reserves the observed slot that updateLiveDataRegistration uses for the status.
    super(bindingComponent, roots[0], 1, (RelativeLayout) bindings[1], (FrameLayout) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[6], (View) bindings[7]);
    // Only a multi-root array tags every root; from the public constructor the length is always 1.
    if (roots.length > 1) {
      setRootTag(roots);
    } else {
      setRootTag(roots[0]);
    }
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.data is accepted; any other id returns false and leaves the binding unchanged.
    if (BR.data == variableId) {
      setData((CSBotUserMessageItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable CSBotUserMessageItem data) {
    this.mData = data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is data.statusLiveData: a new status redraws the sending icon, read count and time.
    if (localFieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Copying and then zeroing under one lock keeps a bit set by a concurrent setData or status
      // change for the next pass instead of dropping it.
      mDirtyFlags = 0;
    }
    CSBotUserMessageItem data = mData;
    androidx.lifecycle.LiveData<Integer> dataStatusLiveData = null;
    String dataUiDataReceiveTime = null;
    String dataCreatedAtText = null;
    // 0x7 is data (1), all (2) or the status (4).
    if ((dirtyFlags & 0x7L) != 0) {
      if (data != null) {
        dataStatusLiveData = data.getStatusLiveData();
        if (data.getUiData() != null) {
          // The receive time stays null when the item or its ui data is null, and bindSendTimeUI
          // is still called with that null.
          dataUiDataReceiveTime = data.getUiData().getReceiveTime();
        }
      }
      // Runs even when data is null, which unregisters slot 0.
      updateLiveDataRegistration(0, dataStatusLiveData);
      CSBotBindingAdaptersKt.bindReadCountUI(this.myReadCount, dataStatusLiveData);
      CSBotBindingAdaptersKt.bindSendingIconUI(this.mySendingIcon, dataStatusLiveData);
      CSBotBindingAdaptersKt.bindSendTimeUI(this.myTime, dataStatusLiveData, dataUiDataReceiveTime);
    }
    // 0x3 is data (1) or all (2); the created-at text does not depend on the status.
    if ((dirtyFlags & 0x3L) != 0) {
      if (data != null) {
        dataCreatedAtText = data.getCreatedAtText();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myTime, dataCreatedAtText);
      CSBotBindingAdaptersKt.setUserSelectedEventItemList(this.myOrderProductList, data);
    }
  }
}
