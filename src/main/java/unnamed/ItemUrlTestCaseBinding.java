/*
 * Implements the URL test row binding: it maps the row's five id views into the superclass fields
 * and copies the UrlItem's title, description and link into three text views. setItem stores the
 * item and sets dirty bit 1, invalidateAll sets bit 2, and executeBindings takes and clears the
 * flags under the lock, writing the texts when either bit is set.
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
import com.admin.urltest.entity.UrlTestCase;

/**
 * Data binding for item_url_test_case: the implementation of UrlTestCaseItemBinding.
 * The views are found by id. The row shows the test URL's title, description and link; the tap that
 * opens it is UrlTestViewHolder's.
 */
public class ItemUrlTestCaseBinding extends UrlTestCaseItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots in the mapBindings array run from clItem 1 to v_bottom_bar 5; slot 0 is the root, hence
   * the length 6 below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clItem, 1);
    sViewsWithIds.put(R.id.tvDesc, 2);
    sViewsWithIds.put(R.id.tvLink, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.v_bottom_bar, 5);
  }

  /**
   * -1 sets every bit until the constructor's invalidateAll replaces it with bit 2 alone.
   */
  private long mDirtyFlags = -1;

  public ItemUrlTestCaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, new View[]{root}, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemUrlTestCaseBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The casts follow the sViewsWithIds slots: 1 is a ConstraintLayout, 2 to 4 are TextViews and
    // 5 is a plain View; a view of another class under those ids throws ClassCastException.
    super(bindingComponent, roots[0], 0, (ConstraintLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[5]);
    // The public constructor always passes a one-element array, so the single-root branch is the
    // one taken from there.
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
    if (BR.item == variableId) {
      // A value that is not a UrlItem throws ClassCastException here rather than being reported as
      // unset.
      setItem((UrlTestCase.UrlItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable UrlTestCase.UrlItem item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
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
      // The flags are read and cleared in one lock, so a setItem during the pass leaves its bit
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UrlTestCase.UrlItem item = mItem;
    String itemTitle = null;
    String itemDesc = null;
    String itemLink = null;
    // 0x3 is item (1) or all (2); the row's tap is UrlTestViewHolder's.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        itemTitle = item.getTitle();
        itemDesc = item.getDesc();
        itemLink = item.getLink();
      }
      // A null item writes null to all three texts, clearing them; this pass never touches the
      // container or the bottom bar.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, itemDesc);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLink, itemLink);
    }
  }
}
