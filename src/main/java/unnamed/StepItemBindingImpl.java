/*
 * Data-binding implementation for a step item layout that declares no variables, so binding only
 * clears a dirty flag. The constructor maps the root views into a four-slot array and hands the
 * typed views to the base class. invalidateAll sets the flag and requests a rebind, and
 * executeBindings resets it to zero.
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

public class StepItemBindingImpl extends ViewBindingBase {
   @Nullable
   public static final IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray viewIds = new SparseIntArray();
      sViewsWithIds = viewIds;
      // Maps the two views that have IDs only to slots 2 and 3 of the bindings array; slots 0 and
      // 1 are filled from tagged views, whose tags the constructor clears after mapping.
      viewIds.put(ViewIds2.tvStepNum, 2);
      sViewsWithIds.put(ViewIds2.ivStepIcon, 3);
   }

   public StepItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] rootViews) {
      this(bindingComponent, rootViews, ViewDataBinding.mapBindings(bindingComponent, rootViews, 4, sIncludes, sViewsWithIds));
   }

   public StepItemBindingImpl(DataBindingComponent bindingComponent, View[] rootViews, Object[] bindings) {
      super(bindingComponent, rootViews[0], 0, (ImageView)bindings[3], (ConstraintLayout)bindings[0], (TextView)bindings[1], (TextView)bindings[2]);
      // Starting at -1 marks every bit dirty; invalidateAll then narrows this to the single bit 1.
      this.mDirtyFlags = -1L;
      this.stepNumArea.setTag((Object)null);
      this.tvStepName.setTag((Object)null);
      this.setRootTag(rootViews);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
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
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Every variable ID is reported as handled and then ignored, because the layout binds no
      // variables.
      return true;
   }
}
