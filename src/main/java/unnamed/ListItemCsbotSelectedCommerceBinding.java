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
 * Implementation of CSBotSelectedCommerceBinding for layout list_item_csbot_selected_commerce, built by DataBinderMapperImpl.
 */
public class ListItemCsbotSelectedCommerceBinding extends CSBotSelectedCommerceBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds2.layout_send, 1);
    sViewsWithIds.put(ViewIds.my_message_layout, 2);
    sViewsWithIds.put(R.id.myOrderProductList, 3);
    sViewsWithIds.put(R.id.myReadCount, 4);
    sViewsWithIds.put(R.id.mySendingIcon, 5);
    sViewsWithIds.put(R.id.myTime, 6);
    sViewsWithIds.put(ViewIds2.topMarginView, 7);
  }

  private long mDirtyFlags = -1;

  public ListItemCsbotSelectedCommerceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ListItemCsbotSelectedCommerceBinding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (FrameLayout) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[6], (View) bindings[7]);
    if (roots != null) {
      setRootTag(roots);
    } else {
      setRootTag(root);
    }
    invalidateAll();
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
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The layout carries no binding expressions of its own here: variables are only stored.
      mDirtyFlags = 0;
    }
  }
}
