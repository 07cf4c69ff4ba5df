package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem;
import com.minolio.base.data.entity.ssgtalk.csbot.v2.ICSBotMessageButton;
import com.minolio.base.data.entity.ssgtalk.csbot.v2.ICSBotMessageMsg;
import com.minolio.base.data.entity.ssgtalk.csbot.v2.ICSBotMessageTitle;
import com.minolio.base.presentation.csbot.widget.CSCardButtonView;

/**
 * Implementation of CSBotCommerceCardBinding for layout list_item_csbot_bot_card_commerce, built by DataBinderMapperImpl.
 */
public class ListItemCsbotBotCardCommerceBinding extends CSBotCommerceCardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds2.flContainer, 1);
    sViewsWithIds.put(ViewIds2.rvButtons, 2);
    sViewsWithIds.put(ViewIds2.tvTitle, 3);
    sViewsWithIds.put(ViewIds2.vMiddle, 4);
  }

  private long mDirtyFlags = -1;

  public ListItemCsbotBotCardCommerceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ListItemCsbotBotCardCommerceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots[0], roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
  }

  private ListItemCsbotBotCardCommerceBinding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (CSCardButtonView) bindings[2], (AppCompatTextView) bindings[3], (View) bindings[4]);
    if (roots != null) {
      setRootTag(roots);
    } else {
      setRootTag(root);
    }
    invalidateAll();
  }

  @Override
  public void setLinkButton(@Nullable ICSBotMessageButton linkButton) {
    this.mLinkButton = linkButton;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.linkButton);
    super.requestRebind();
  }

  @Override
  public void setMsg(@Nullable ICSBotMessageMsg msg) {
    this.mMsg = msg;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.msg);
    super.requestRebind();
  }

  @Override
  public void setParentData(@Nullable CSBotUserMessageItem parentData) {
    this.mParentData = parentData;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.parentData);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable ICSBotMessageTitle title) {
    this.mTitle = title;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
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
    if (BR.linkButton == variableId) {
      setLinkButton((ICSBotMessageButton) variable);
    }
    else if (BR.msg == variableId) {
      setMsg((ICSBotMessageMsg) variable);
    }
    else if (BR.parentData == variableId) {
      setParentData((CSBotUserMessageItem) variable);
    }
    else if (BR.title == variableId) {
      setTitle((ICSBotMessageTitle) variable);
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
