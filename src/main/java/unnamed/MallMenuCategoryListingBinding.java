/*
 * Binds one category row of the mall menu. An item and a holder are set as variables, and each
 * setter marks a dirty bit and asks for a rebind. executeBindings later writes the category's
 * display name into the text view. A click on the row container goes through a ClickHandler with
 * id 1 to _internalCallbackOnClick, which forwards it to the holder. Dirty bits are read and
 * cleared under the binding's lock, so a flag set by another setter while a rebind runs is not
 * lost.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.domain.entity.CtgList;

/**
 * Data binding for mall_menu_category_listing: the row shows its category's name and a tap on the
 * row goes to the holder's onCategoryItemClicked with the bound item. Views with ids are found
 * through sViewsWithIds; the root is index 0.
 */
public class MallMenuCategoryListingBinding extends ItemCategoryBinding implements ClickHandler.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The indexes here must match the casts in the private constructor: index 1 is cast to
    // RecyclerView, 2 to ConstraintLayout, 3 and 4 to ImageView and 5 to TextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds2.childRv, 1);
    sViewsWithIds.put(ViewIds2.cl, 2);
    sViewsWithIds.put(ViewIds2.iv, 3);
    sViewsWithIds.put(ViewIds2.ivArrow, 4);
    sViewsWithIds.put(ViewIds2.tv, 5);
  }

  @Nullable
  private final View.OnClickListener mCallback1;

  /**
   * Bit 1 marks item changed, bit 2 holder, bit 4 a full rebind.
   */
  private long mDirtyFlags = -1;

  public MallMenuCategoryListingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at index 0 plus the five ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MallMenuCategoryListingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1], (ConstraintLayout) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5]);
    setRootTag(root);
    // The handler is made once per binding and reused, so every click reaches
    // _internalCallbackOnClick with source id 1.
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assignment replaces any pending bits instead of ORing them, because a full rebind
      // covers item and holder changes as well.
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
    // Unknown variable ids return false and leave the binding unchanged.
    if (BR.item == variableId) {
      setItem((CategoryListingData) variable);
    } else if (BR.holder == variableId) {
      setHolder((CategoryViewHolder2) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setItem(@Nullable CategoryListingData item) {
    this.item = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setHolder(@Nullable CategoryViewHolder2 holder) {
    this.holder = holder;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.holder);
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
    CategoryListingData item = this.item;
    // Any missing link in item, category list or name leaves text null, and the text view is then
    // set to null.
    CtgList ctgList = item != null ? item.getCtgList() : null;
    String text = ctgList != null ? ctgList.getDispCtgNm() : null;

    // The listener is attached only on a full rebind, because its target never changes.
    if ((dirtyFlags & 0x4L) != 0) {
      cl.setOnClickListener(mCallback1);
    }
    // 0x5 is the item bit (1) or the full-rebind bit (4). A holder-only change gives dirtyFlags
    // 0x2, and 0x2 & 0x5 is 0, so the text is not rewritten.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(tv, text);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    // A click before a holder is set is dropped.
    CategoryViewHolder2 holder = this.holder;
    if (holder != null) {
      // The item is read at click time, so the current value is passed, and that value may be
      // null.
      holder.onCategoryItemClicked(view, item);
    }
  }
}
