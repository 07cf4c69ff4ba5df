/*
 * A data-binding class for a popup layout that has a tab bar, a ViewPager2 and a bottom button. A
 * static table maps six view ids to slots 1 to 6, and mapBindings fills a 7-slot array in which
 * slot 0 is the root FrameLayout. The constructor passes these views to the parent in its own
 * order, then marks everything dirty. No variables or observable fields are bound, so a rebind
 * only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class PopupBinding extends MemoPopupFragmentBinding {
   @Nullable
   public static final IncludedLayouts sIncludes;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   /**
    * This starts at -1, so it is nonzero before construction finishes. invalidateAll then sets it
    * to 1, and executeBindings clears it to 0.
    */
   public long mDirtyFlags = -1L;

   static {
      sIncludes = null;
      // The slot numbers must match the casts in the second constructor, for example tabPopup is
      // slot 3 and so becomes the TabLayout.
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(ViewIds.clPopupRoot, 1);
      sViewsWithIds.put(ViewIds.clPopup, 2);
      sViewsWithIds.put(ViewIds.tabPopup, 3);
      sViewsWithIds.put(ViewIds.viewPagerPopup, 4);
      sViewsWithIds.put(ViewIds.llBottomButton, 5);
      sViewsWithIds.put(ViewIds.tvBottomButton, 6);
   }

   public PopupBinding(@Nullable DataBindingComponent component, @NonNull View root) {
      // The size 7 covers the six id-mapped views plus the root in slot 0.
      this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
   }

   public PopupBinding(DataBindingComponent component, View root, Object[] bindings) {
      // The parent receives slots in the order 2, 1, 0, 5, 3, 6, 4, not in index order, so
      // reordering the table means changing these casts too.
      super(component, root, 0, (ConstraintLayout)bindings[2], (ConstraintLayout)bindings[1], (FrameLayout)bindings[0], (LinearLayout)bindings[5], (TabLayout)bindings[3], (TextView)bindings[6], (ViewPager2)bindings[4]);
      this.flRoot.setTag((Object)null);
      this.setRootTag(root);
      // This requests a first rebind as soon as the binding is built.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // There are no expressions to evaluate, so executing a binding only resets the flags
         // under the lock.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // There are no observed fields, so a change never triggers a rebind.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object value) {
      // It returns true for any id without storing the value.
      return true;
   }
}
