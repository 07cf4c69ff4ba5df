/*
 * Binds a commerce card in the CS bot chat: four setters store the message parts, and
 * executeBindings later pushes the title text, message text and link buttons onto the views. Each
 * setter sets one dirty bit under the object's lock, notifies the property change and requests a
 * rebind. invalidateAll replaces all bits with 0x10, which every mask in executeBindings includes.
 * executeBindings snapshots and clears the flags under the same lock, then updates only the view
 * groups whose bits are set.
 */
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
 * Data binding for list_item_csbot_bot_card_commerce: the implementation of CSBotCommerceCardBinding.
 * The card shows its title (with the divider) and its message text when they are not empty, and its link
 * buttons; OrderProductUnitHolder fills flContainer with the order product units.
 */
public class ListItemCsbotBotCardCommerceBinding extends CSBotCommerceCardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 come from these ids and slot 5 from the message view's binding tag, which is
    // why mapBindings is asked for six slots.
    sViewsWithIds.put(ViewIds2.flContainer, 1);
    sViewsWithIds.put(ViewIds2.rvButtons, 2);
    sViewsWithIds.put(ViewIds2.tvTitle, 3);
    sViewsWithIds.put(ViewIds2.vMiddle, 4);
  }

  @NonNull
  private final AppCompatTextView mboundView5;

  // dirty flags: 1 linkButton, 2 msg, 4 parentData, 8 title, 0x10 all
  private long mDirtyFlags = -1;

  public ListItemCsbotBotCardCommerceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  /**
   * For a layout with several roots, roots[0] becomes the binding root and the whole array is
   * tagged.
   */
  public ListItemCsbotBotCardCommerceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots[0], roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
  }

  private ListItemCsbotBotCardCommerceBinding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (CSCardButtonView) bindings[2], (AppCompatTextView) bindings[3], (View) bindings[4]);
    // The message text has no id: the layout tags it binding_5.
    this.mboundView5 = (AppCompatTextView) bindings[5];
    this.mboundView5.setTag(null);
    // Tagging the root or roots with this binding lets a later bind on the same view find it
    // instead of building another.
    if (roots != null) {
      setRootTag(roots);
    } else {
      setRootTag(root);
    }
    // Starts with a full rebind, so the first pass fills every view even if no setter is ever
    // called.
    invalidateAll();
  }

  @Override
  public void setLinkButton(@Nullable ICSBotMessageButton linkButton) {
    this.mLinkButton = linkButton;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged informs registered callbacks; requestRebind then schedules
    // executeBindings, so several setters called in a row share one pass.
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
      // No mask in executeBindings tests bit 4, so changing parentData alone leads to a pass that
      // updates no view.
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
      // True from construction until the first executeBindings, because the constructor leaves
      // 0x10 set.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for ids this layout does not declare; a value of the wrong type fails with
    // ClassCastException before any flag changes.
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
    // The binding registers no observable fields (local field count 0), so there is nothing to
    // react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and zeroing together under the lock means a setter that runs during this pass sets
      // its bit again and gets a pass of its own.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ICSBotMessageButton linkButton = mLinkButton;
    ICSBotMessageMsg msg = mMsg;
    ICSBotMessageTitle title = mTitle;
    java.util.List<com.minolio.base.data.entity.ssgtalk.csbot.CSBotMenuListData> linkButtonLinkButtons = null;
    CharSequence titleHtmlText = null;
    CharSequence msgHtmlText = null;
    // These defaults, null text and GONE, are what the views receive when the matching object is
    // null.
    int titleVisibility = View.GONE;
    int msgVisibility = View.GONE;
    // 0x11 is linkButton (1) or all (0x10): a null list hides the buttons.
    if ((dirtyFlags & 0x11L) != 0) {
      if (linkButton != null) {
        linkButtonLinkButtons = linkButton.getLinkButtons();
      }
      CSBotBindingAdaptersKt.bindCardButtonData(this.rvButtons, linkButtonLinkButtons);
    }
    // 0x18 is title (8) or all (0x10). The divider shows and hides together with the title.
    if ((dirtyFlags & 0x18L) != 0) {
      if (title != null) {
        if (title.getTitle() != null) {
          titleHtmlText = title.getTitle().getHtmlText();
        }
        // When title is null the view keeps null text and GONE; otherwise visibility follows
        // isTitleNotEmpty, whether or not getTitle() returned an object.
        titleVisibility = title.isTitleNotEmpty() ? View.VISIBLE : View.GONE;
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleHtmlText);
      this.tvTitle.setVisibility(titleVisibility);
      this.vMiddle.setVisibility(titleVisibility);
    }
    // 0x12 is msg (2) or all (0x10).
    if ((dirtyFlags & 0x12L) != 0) {
      if (msg != null) {
        if (msg.getMsg() != null) {
          msgHtmlText = msg.getMsg().getHtmlText();
        }
        // Example: msg non-null with isMsgNotEmpty false gives msgVisibility GONE, so the text is
        // set but not shown.
        msgVisibility = msg.isMsgNotEmpty() ? View.VISIBLE : View.GONE;
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, msgHtmlText);
      this.mboundView5.setVisibility(msgVisibility);
    }
  }
}
