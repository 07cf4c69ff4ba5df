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
 * The views are found by id; the layout carries no binding expressions here, so the variables
 * are only stored.
 */
public class ListItemCsbotSelectedEventBinding extends CsbotSelectedEventItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_send, 1);
    sViewsWithIds.put(R.id.my_message_layout, 2);
    sViewsWithIds.put(R.id.myOrderProductList, 3);
    sViewsWithIds.put(R.id.myReadCount, 4);
    sViewsWithIds.put(R.id.mySendingIcon, 5);
    sViewsWithIds.put(R.id.myTime, 6);
    sViewsWithIds.put(R.id.topMarginView, 7);
  }

  private long mDirtyFlags = -1;

  public ListItemCsbotSelectedEventBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, new View[]{root}, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ListItemCsbotSelectedEventBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0, (RelativeLayout) bindings[1], (FrameLayout) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[6], (View) bindings[7]);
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No binding expressions: the flags are only cleared.
      mDirtyFlags = 0;
    }
  }
}
