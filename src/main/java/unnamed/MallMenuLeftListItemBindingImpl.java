/*
 * setVariable routes BR.holder and BR.item to their setters, which set dirty bits 1 and 2 and
 * request a rebind; invalidateAll replaces the flags with 4. executeBindings takes and clears the
 * flags, writes the name read through item, its ctgList and dispCtgNm, and attaches the click
 * listener only on a full rebind. A tap on cl reaches _internalCallbackOnClick through
 * ClickHandler and is forwarded to the holder with the item's CtgList.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for mall_menu_left_list_item: the implementation of MallMenuLeftListItemBinding.
 * The views are found by id. The row shows the category's name and hands a tap to the holder's
 * onItemClicked; MallMenuLeftCategoryViewHolder draws the selected state itself.
 */
public class MallMenuLeftListItemBindingImpl extends MallMenuLeftListItemBinding implements ClickHandler.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl, 1);
    // cl and tv map to slots 1 and 2, the indexes the private constructor casts.
    sViewsWithIds.put(R.id.tv, 2);
  }

  @Nullable
  private final View.OnClickListener mCallback1;

  private long mDirtyFlags = -1;

  public MallMenuLeftListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The root is wrapped in a one-element array, so roots.length is always 1 here and the
    // constructor tags that single root.
    this(bindingComponent, new View[]{root}, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MallMenuLeftListItemBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0, (ConstraintLayout) bindings[1], (TextView) bindings[2]);
    if (roots.length > 1) {
      setRootTag(roots);
    } else {
      setRootTag(roots[0]);
    }
    // The callback id 1 comes back as sourceId, which the click handler does not need since this
    // is the only listener.
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
    if (BR.holder == variableId) {
      setHolder((MallMenuLeftCategoryViewHolder) variable);
    } else if (BR.item == variableId) {
      setItem((LeftMenuItemData) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHolder(@Nullable MallMenuLeftCategoryViewHolder holder) {
    this.mHolder = holder;
    synchronized (this) {
      // Bit 1 is outside mask 6 in executeBindings, so a holder change alone redraws nothing.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.holder);
    super.requestRebind();
  }

  @Override
  public void setItem(@Nullable LeftMenuItemData item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LeftMenuItemData item = mItem;
    com.minolio.base.domain.entity.CtgList itemCtgList = null;
    String itemCtgListDispCtgNm = null;
    // 0x6 is item (2) or all (4); the selected look is the holder's own.
    if ((dirtyFlags & 0x6L) != 0) {
      if (item != null) {
        itemCtgList = item.getCtgList();
      }
      // A null item or a null ctgList leaves the name null, which the adapter shows as empty text.
      if (itemCtgList != null) {
        itemCtgListDispCtgNm = itemCtgList.getDispCtgNm();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, itemCtgListDispCtgNm);
    }
    // Worked example: setItem after the first pass gives flags 2. 2 & 6 rebinds the name, and 2 &
    // 4 is 0, so the listener stays as attached.
    if ((dirtyFlags & 0x4L) != 0) {
      this.cl.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    MallMenuLeftCategoryViewHolder holder = mHolder;
    LeftMenuItemData item = mItem;
    // A tap before both variables are set does nothing.
    if (holder != null && item != null) {
      holder.onItemClicked(callbackArg_0, item.getCtgList());
    }
  }
}
