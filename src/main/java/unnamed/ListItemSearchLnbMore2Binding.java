/*
 * Binds the "more" row of a filter list to a LnbMoreItemModel. setModel sets bit 0x1 and asks for
 * a rebind. executeBindings takes and clears the bits under the lock, sets the title from the
 * model's name and attaches the click listener to the root on a full invalidation. A tap reaches
 * the model's click listener through ClickHandler and _internalCallbackOnClick.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for list_item_search_lnb_more_2: the implementation of ListItemSearchBinding.
 * The title shows the "more" row's name; a tap on the row goes to the model's click listener
 * (onMoreClicked).
 */
public class ListItemSearchLnbMore2Binding extends ListItemSearchBinding implements ClickHandler.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 of the bindings array; slot 0 is the root, so mapBindings is asked for 2 slots.
    sViewsWithIds.put(R.id.textTitle, 1);
  }

  @Nullable
  private final View.OnClickListener mCallback1;

  /**
   * Bit 0x1 is the model and 0x2 is everything. The value is non-zero from the start until the
   * first bind.
   */
  private long mDirtyFlags = -1;

  public ListItemSearchLnbMore2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The public constructor always passes a one-element root array, so the single-root tag branch
    // is the one taken.
    this(bindingComponent, new View[]{root}, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ListItemSearchLnbMore2Binding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0, (TextView) bindings[1]);
    if (roots.length > 1) {
      setRootTag(roots);
    } else {
      setRootTag(roots[0]);
    }
    mCallback1 = new ClickHandler(this, 1);
    // The first bind then sets the title and attaches mCallback1, which needs bit 0x2.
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
    // Any other id returns false so the caller knows the variable was not taken.
    if (BR.model == variableId) {
      setModel((LnbMoreItemModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable LnbMoreItemModel model) {
    this.mModel = model;
    synchronized (this) {
      // The lock pairs with the read-and-clear in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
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
    LnbMoreItemModel model = mModel;
    String modelName = null;
    // 0x3 is model (1) or all (2).
    if ((dirtyFlags & 0x3L) != 0) {
      if (model != null) {
        modelName = model.getName();
      }
      // With a null model the title is set from a null name.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, modelName);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // The listener never changes, so it is attached only on a full invalidation, not on each
      // setModel.
      getRoot().setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    LnbMoreItemModel model = mModel;
    // Does nothing when the model or its click listener is null.
    if (model != null) {
      FilterClickListener2 modelClick = model.getClick();
      if (modelClick != null) {
        // The tapped view and the model are passed; the adapter is not used by this row.
        modelClick.onMoreClicked(callbackArg_0, model);
      }
    }
  }
}
