/*
 * Binds the main screen layout without any variables: the constructor maps the root and nine views
 * with ids into a ten-slot array and hands them to the base class, and the only state afterwards
 * is a dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings just clears
 * it, and hasPendingBindings reports whether it is still set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.minolio.base.presentation.appbar.view.containter.AppBarFloatingContainer;

public class MainLayoutBinding extends BaseMainLayoutBinding  {

  public MainLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
  }

  public MainLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

    // Argument order follows the slot numbers in viewsWithIds; for example slot 4
    // (btn_filter_brand) is the first Button and slot 9 the FragmentContainerView.
    super(bindingComponent, root, 0, (FragmentContainerView) bindings[9], (Button) bindings[4], (Button) bindings[5]
        , (Button) bindings[3], (Button) bindings[6], (View) bindings[1], (FrameLayout) bindings[2], (FrameLayout) bindings[7], (AppBarFloatingContainer) bindings[8]);
    // Slot 0 holds the root frame, which has no entry in viewsWithIds.
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Every variable id is reported as set, though nothing is stored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll then replaces it with 1.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final FrameLayout rootFrame;
  @Nullable
  public static final IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewsWithIds;
  static {
      includedLayouts = null;
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(ViewIds2.clearWhiteLineSupport, 1);
      viewsWithIds.put(ViewIds2.contentContainer, 2);
      viewsWithIds.put(ViewIds2.btn_lnb, 3);
      viewsWithIds.put(ViewIds2.btn_filter_brand, 4);
      viewsWithIds.put(ViewIds2.btn_filter_sort, 5);
      viewsWithIds.put(ViewIds2.btn_search_result, 6);
      viewsWithIds.put(ViewIds2.gnbLayout, 7);
      viewsWithIds.put(ViewIds2.mainAppBar, 8);
      viewsWithIds.put(ViewIds2.aboveContainer, 9);
  }
}
