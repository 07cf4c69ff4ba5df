/*
 * Builds the SearchLnbSubBrandBinding for the brand sub-list layout, whose tree holds one included
 * progress-bar layout. mapBindings fills a ten-slot array from sIncludes and sViewsWithIds. The
 * private constructor then hands every slot except the root to the superclass in slot order.
 * mDirtyFlags is the binding's only state: invalidateAll sets it and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tool.component.GlobalComponent;

/**
 * Implementation of SearchLnbSubBrandBinding for layout fragment_search_lnb_sub_brand_2, built by DataBinderMapperImpl.
 */
public class FragmentSearchLnbSubBrand2Binding extends SearchLnbSubBrandBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The progress bar is an included data-binding layout: mapBindings binds it as
    // GlobalProgressBarBinding only through sIncludes (slot 7, under the root).
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0,
        new String[] {"global_progress_bar"},
        new int[] {7},
        new int[] {LayoutIds.global_progress_bar});
    // Slot 7 is left out because the include fills it, and giving a view id that slot would clash
    // with the included binding.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds2.brand_sort_abc_btn, 1);
    sViewsWithIds.put(ViewIds2.brand_sort_star_btn, 2);
    sViewsWithIds.put(ViewIds2.brandSortingFilterLayout, 3);
    sViewsWithIds.put(ViewIds2.btnBack, 4);
    sViewsWithIds.put(ViewIds2.layout_title_bar, 5);
    sViewsWithIds.put(ViewIds.middle_divider, 6);
    sViewsWithIds.put(ViewIds2.recyclerView, 8);
    sViewsWithIds.put(ViewIds2.textTitle, 9);
  }

  private long mDirtyFlags = -1;

  public FragmentSearchLnbSubBrand2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are ten slots: the root at 0, eight views at 1 to 6, 8 and 9, and the included binding
    // at 7.
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentSearchLnbSubBrand2Binding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    // The casts follow slot order, which is also the superclass's parameter order, and slot 7
    // arrives as a binding object, not a View.
    super(bindingComponent, root, 0, (GlobalComponent) bindings[1], (GlobalComponent) bindings[2], (ConstraintLayout) bindings[3], (ImageView) bindings[4], (RelativeLayout) bindings[5], (View) bindings[6], (GlobalProgressBarBinding) bindings[7], (RecyclerView) bindings[8], (TextView) bindings[9]);
    if (roots != null) {
      setRootTag(roots);
    } else {
      setRootTag(root);
    }
    // Requests the first rebind now, so hasPendingBindings stays true until executeBindings clears
    // the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    // Every variable id is refused.
    return false;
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
