/*
 * Connects layout_pd_opt_footer_hope_shpp_box to a BaseOptHopeShppBox: the constructor casts the
 * description text, arrow image and name text out of the mapped view array into the superclass
 * fields and creates one ClickHandler with source id 1. Setting the vm through setVm or
 * setVariable stores it and requests a rebind; executeBindings installs the name's click listener
 * only on the full-rebind pass. ClickHandler routes each tap back into _internalCallbackOnClick,
 * which reads the vm current at that moment.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.minolio.feature.product.detail.presentation.optionbar.common.view.BaseOptHopeShppBox;

/**
 * Data binding for layout_pd_opt_footer_hope_shpp_box: the implementation of ServiceFooterHopeShppBoxBinding.
 * The views are found by id. A tap on the name goes to vm.clickOptionName; the texts are the box's own
 * (BaseOptHopeShppBox.refreshDisplay).
 */
public class LayoutPdOptFooterHopeShppBoxBinding extends ServiceFooterHopeShppBoxBinding implements ClickHandler.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.desc, 1);
    sViewsWithIds.put(R.id.ivArrow, 2);
    sViewsWithIds.put(R.id.name, 3);
  }

  @Nullable
  private final View.OnClickListener mCallback1;

  private long mDirtyFlags = -1;

  public LayoutPdOptFooterHopeShppBoxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Wraps the root in a one-element array for the private constructor, which therefore tags
    // roots[0].
    this(bindingComponent, new View[]{root}, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutPdOptFooterHopeShppBoxBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0, (TextView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
    if (roots.length > 1) {
      setRootTag(roots);
    } else {
      setRootTag(roots[0]);
    }
    // Created once for the binding's life; the 1 comes back as sourceId on each click.
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-rebind bit and 0x1 the vm bit; right after construction the flags are 0x2,
      // so the first executeBindings attaches the listener.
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
    // Only BR.vm is accepted; any other id returns false and leaves the binding unchanged.
    if (BR.vm == variableId) {
      setVm((BaseOptHopeShppBox) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable BaseOptHopeShppBox vm) {
    this.vm = vm;
    synchronized (this) {
      // Sets only the vm bit, so a pass with flags 0x1 finds 0x1 & 0x2 == 0 and skips the
      // listener; none is needed because the click reads vm when it happens.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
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
      // Copying and zeroing under the lock means a setter that runs during the rest of this pass
      // leaves its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The name's click is handed to vm.clickOptionName; the listener depends on no variable.
    if ((dirtyFlags & 0x2L) != 0) {
      this.name.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    BaseOptHopeShppBox vm = this.vm;
    // A click before setVm, or after vm is set to null, does nothing.
    if (vm != null) {
      vm.clickOptionName(callbackArg_0);
    }
  }
}
