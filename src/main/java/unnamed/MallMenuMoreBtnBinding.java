/*
 * Binds the more-button layout, whose cl, ivArrow, tv and a plain view sit at mapped slots 1 to 4,
 * and keeps a MoreLinkViewHolder holder and a MoreButtonData item. setHolder and setItem store
 * their value, set dirty bit 1 or 2, notify observers and request a rebind; invalidateAll replaces
 * the flags with 4. executeBindings writes no view and attaches no listener; it only clears the
 * flags.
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

/**
 * Implementation of MallMenuMoreBinding for layout mall_menu_more_btn, built by DataBinderMapperImpl.
 */
public class MallMenuMoreBtnBinding extends MallMenuMoreBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds2.cl, 1);
    sViewsWithIds.put(ViewIds2.ivArrow, 2);
    sViewsWithIds.put(ViewIds2.tv, 3);
    sViewsWithIds.put(ViewIds2.view, 4);
  }

  private long mDirtyFlags = -1;

  public MallMenuMoreBtnBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 5 slots, and the four mapped ids use 1 to 4. roots is null, so the single root
    // gets the tag.
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MallMenuMoreBtnBinding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    // The casts follow the slot order set in the static block; a layout with another view type at
    // a slot fails here with ClassCastException.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (View) bindings[4]);
    if (roots != null) {
      setRootTag(roots);
    } else {
      setRootTag(root);
    }
    invalidateAll();
  }

  @Override
  public void setHolder(@Nullable MoreLinkViewHolder holder) {
    this.mHolder = holder;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.holder);
    super.requestRebind();
  }

  @Override
  public void setItem(@Nullable MoreButtonData item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of ORs, so pending holder or item bits are replaced by the full-rebind
      // bit.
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
      setHolder((MoreLinkViewHolder) variable);
    }
    else if (BR.item == variableId) {
      setItem((MoreButtonData) variable);
    }
    else {
      // Ids other than holder and item return false and store nothing.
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
      // MoreLinkViewHolder sets the views from the item itself: the variables are only stored.
      mDirtyFlags = 0;
    }
  }
}
