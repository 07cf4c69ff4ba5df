/*
 * Builds the ProdOptFooterUserInputBoxBinding for layout_pd_opt_footer_user_input_box: mapBindings
 * fills an eight-slot array with the root and seven views found by id, and the constructor casts
 * slots 1 to 7 into the superclass fields in the order the superclass constructor takes them. Two
 * variables, a PDItemOrdOptnList item and a ProdOptFooterUserInputBox vm, are stored by their
 * setters, each setting its own dirty bit and requesting a rebind. executeBindings clears every
 * bit without touching a view, so the stored variables change no view through this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.minolio.base.presentation.common.keyboard.SsgEditText;
import com.minolio.feature.product.detail.data.entity.detail.base.PDItemOrdOptnList;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.footer.ProdOptFooterUserInputBox;

/**
 * Implementation of ProdOptFooterUserInputBoxBinding for layout layout_pd_opt_footer_user_input_box, built by DataBinderMapperImpl.
 */
public class LayoutPdOptFooterUserInputBoxBinding extends ProdOptFooterUserInputBoxBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers must match the constructor casts: slot 1 becomes SsgEditText, slot 4
    // FrameLayout, slot 5 ConstraintLayout, and a view of another type there throws
    // ClassCastException.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds2.edtInput, 1);
    sViewsWithIds.put(ViewIds2.ivClear, 2);
    sViewsWithIds.put(ViewIds2.layout_keyboard_area, 3);
    sViewsWithIds.put(ViewIds2.layout_space, 4);
    sViewsWithIds.put(ViewIds2.rootLayout, 5);
    sViewsWithIds.put(ViewIds2.space_bottom_deal, 6);
    sViewsWithIds.put(ViewIds2.space_bottom_prod, 7);
  }

  private long mDirtyFlags = -1;

  public LayoutPdOptFooterUserInputBoxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: index 0 for the root plus the seven ids in the table.
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutPdOptFooterUserInputBoxBinding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    super(bindingComponent, root, 0, (SsgEditText) bindings[1], (ImageView) bindings[2], (View) bindings[3], (FrameLayout) bindings[4], (ConstraintLayout) bindings[5], (View) bindings[6], (View) bindings[7]);
    if (roots != null) {
      setRootTag(roots);
    } else {
      setRootTag(root);
    }
    invalidateAll();
  }

  @Override
  public void setItem(@Nullable PDItemOrdOptnList item) {
    this.mItem = item;
    synchronized (this) {
      // Bits are 0x1 for item, 0x2 for vm and 0x4 for full rebind; setting both right after
      // construction gives 0x4 | 0x1 | 0x2 = 0x7 until executeBindings runs.
      mDirtyFlags |= 0x1L;
    }
    // Lets callbacks registered on this binding observe the item change.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable ProdOptFooterUserInputBox vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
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
    // Routes by BR id to the typed setter; an object of the wrong type fails the cast with
    // ClassCastException, and unknown ids return false.
    if (BR.item == variableId) {
      setItem((PDItemOrdOptnList) variable);
    }
    else if (BR.vm == variableId) {
      setVm((ProdOptFooterUserInputBox) variable);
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
