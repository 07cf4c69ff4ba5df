package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.minolio.base.presentation.common.widget.filter.layer.GlobalLayerFilterViewModel;

/**
 * Implementation of GlobalLayerFilterBinding for layout fragment_global_layer_filter, built by DataBinderMapperImpl.
 */
public class FragmentGlobalLayerFilterBinding extends GlobalLayerFilterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds2.ivArrow, 1);
    sViewsWithIds.put(ViewIds2.rvLayerFilter, 2);
    sViewsWithIds.put(ViewIds2.tvComplete, 3);
  }

  private long mDirtyFlags = -1;

  public FragmentGlobalLayerFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentGlobalLayerFilterBinding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[3]);
    if (roots != null) {
      setRootTag(roots);
    } else {
      setRootTag(root);
    }
    invalidateAll();
  }

  @Override
  public void setVm(@Nullable GlobalLayerFilterViewModel vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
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
    if (BR.vm == variableId) {
      setVm((GlobalLayerFilterViewModel) variable);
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
