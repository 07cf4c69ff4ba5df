/*
 * Binds a rich-text card whose content comes from one CSBotRichTextCardDataMessage: its title,
 * message and link-button list. setData stores the message, sets bit 1 under the lock and requests
 * a rebind, and invalidateAll sets bit 2. executeBindings takes and clears the bits and returns
 * early when neither is set. Otherwise it derives the two Spanned texts and the button list from
 * the current data and writes all three views.
 */
package unnamed;

import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMenuListData;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem;
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotRichTextCardDataMessage;
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotTextMsg;
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotTitle;
import com.minolio.base.presentation.csbot.widget.CSCardButtonView;

import java.util.List;

/**
 * Data binding for list_item_csbot_bot_rich_text_card (a merge layout: title, message, link
 * buttons); each text is shown only when it has content. parentData is stored for the holder's
 * button clicks, only data triggers a rebind.
 */
public class ListItemCsbotBotRichTextCardBinding extends RichTextCardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id map, all three views are found only by their binding tags, which gives the three
   * slots requested below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /** Bit 1: data changed; bit 2: full rebind. */
  private long mDirtyFlags = -1;

  public ListItemCsbotBotRichTextCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A single root is wrapped in an array so that both public constructors share the View[] path.
    this(bindingComponent, new View[]{root});
  }

  public ListItemCsbotBotRichTextCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }

  private ListItemCsbotBotRichTextCardBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Indexes follow the layout's tags: 0 title, 1 message, 2 buttons.
    super(bindingComponent, roots[0], 0, (CSCardButtonView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[0]);
    this.rvButtons.setTag(null);
    this.tvMessage.setTag(null);
    this.tvTitle.setTag(null);
    // Every root view is tagged with this binding, so a later bind on it finds this instance.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 passes the 0x3 test, so the first pass writes the views even when data is still
      // null.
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
    if (BR.parentData == variableId) {
      setParentData((CSBotUserMessageItem) variable);
    } else if (BR.data == variableId) {
      // A wrong-typed value throws ClassCastException; other ids return false.
      setData((CSBotRichTextCardDataMessage) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setParentData(@Nullable CSBotUserMessageItem parentData) {
    // Stored only: the views do not depend on it.
    this.mParentData = parentData;
  }

  /**
   * This setter marks bit 1 and notifies observers, so each new card message refreshes the views.
   */
  @Override
  public void setData(@Nullable CSBotRichTextCardDataMessage data) {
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
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: with flags 0, as after only setParentData since the last pass, the method returns
    // without touching the views.
    if ((dirtyFlags & 0x3L) == 0) {
      return;
    }
    CSBotRichTextCardDataMessage data = this.mData;
    Spanned htmlTitle = null;
    Spanned htmlText = null;
    List<CSBotMenuListData> linkButtons = null;
    // A null title or msg leaves its text null, and the checks below turn that into GONE.
    if (data != null) {
      CSBotTitle title = data.getTitle();
      CSBotTextMsg msg = data.getMsg();
      if (title != null) {
        htmlTitle = title.getHtmlText();
      }
      if (msg != null) {
        htmlText = msg.getHtmlText();
      }
      linkButtons = data.getLinkButtons();
    }
    // Null data still reaches the views, so a recycled row drops the previous card's content.
    TextViewBindingAdapter.setText(this.tvTitle, htmlTitle);
    // TextUtils.isEmpty treats null and zero length alike, so an empty Spanned also hides the
    // view.
    this.tvTitle.setVisibility(TextUtils.isEmpty(htmlTitle) ? View.GONE : View.VISIBLE);
    TextViewBindingAdapter.setText(this.tvMessage, htmlText);
    this.tvMessage.setVisibility(TextUtils.isEmpty(htmlText) ? View.GONE : View.VISIBLE);
    // linkButtons is null when data is null, and the adapter receives that null unchanged.
    CSBotBindingAdaptersKt.bindCardButtonData(this.rvButtons, linkButtons);
  }
}
