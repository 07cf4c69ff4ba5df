/*
 * Data-binding class for one radio-style list row. It renders a RadioItemModel's name, checked
 * state, child-item indicator and last-row divider, and forwards row clicks to the model. setModel
 * ORs bit 1 into mDirtyFlags and requests a rebind. executeBindings takes and clears the flags and
 * applies model values only when bit 1 or the full-refresh bit 8 is set. The item position and
 * adapter setters only store their values.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RadioGroupItemBinding extends BaseRadioGroupItemBinding implements ClickHandler.ClickCallback {
   @Nullable
   public static final IncludedLayouts includes = null;
   /**
    * Maps untagged view IDs to binding-array slots 4 and 5; slots 0 to 3 come from tagged views.
    */
   @Nullable
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   @Nullable
   public final View.OnClickListener mCallback0;
   /**
    * Bit 1 marks a new model, and bit 8 a full refresh that also attaches the click listener;
    * access is synchronized on this.
    */
   public long mDirtyFlags;

   public RadioGroupItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
   }

   public RadioGroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 0 declares no observable slots, so the model's own property changes never reach
      // onFieldChange. Only setModel or invalidateAll refresh the row.
      super(bindingComponent, root, 0, (View)bindings[3], (View)bindings[5], (ImageView)bindings[2], (ConstraintLayout)bindings[0], (RadioButton)bindings[1], (RadioGroup)bindings[4]);
      this.mDirtyFlags = -1L;
      this.bottomDivider.setTag((String)null);
      this.imgDropDown.setTag((String)null);
      this.layoutRoot.setTag((String)null);
      this.radioBrand.setTag((String)null);
      this.setRootTag(root);
      // Its id 1 is not read by _internalCallbackOnClick, which handles every click the same way.
      this.mCallback0 = new ClickHandler(this, 1);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      if (BindingVariables.model == variableId) {
         this.setModel((RadioItemModel)variable);
      } else if (BindingVariables.itemPosition == variableId) {
         this.setItemPosition((Integer)variable);
      } else if (BindingVariables.bindingAdapter == variableId) {
         this.setBindingAdapter((ItemListAdapter<ListItem>)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void setModel(@Nullable RadioItemModel Model) {
      this.mModel = Model;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BindingVariables.model);
      super.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags = 0L;
      // Snapshot and clear under the lock so flags raised while binding survive for the next pass.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      boolean modelHasChildItems = false;
      boolean modelChecked = false;
      String modelName = null;
      Boolean modelLastRow = null;
      int viewVisibleGoneBottomDividerAndroidVisibilityGone = 0;
      int javaLangStringRadioBrandAndroidStringMaxLines = 0;
      boolean viewVisibleGoneBottomDividerModelLastRow = false;
      RadioItemModel modelLastRowJavaLangObjectModelNull = this.mModel;
      // Mask 9 is bits 1 and 8. With a null model the defaults apply: not checked, no text, three
      // lines and a visible divider.
      if ((dirtyFlags & 9L) != 0L) {
         if (modelLastRowJavaLangObjectModelNull != null) {
            modelHasChildItems = modelLastRowJavaLangObjectModelNull.getHasChildItems();
            modelChecked = modelLastRowJavaLangObjectModelNull.getChecked();
            modelName = modelLastRowJavaLangObjectModelNull.getName();
            modelLastRow = modelLastRowJavaLangObjectModelNull.getLastRow();
         }

         if ((dirtyFlags & 9L) != 0L) {
            if (modelHasChildItems) {
               dirtyFlags |= 128L;
            } else {
               dirtyFlags |= 64L;
            }
         }

         // Rows with child items get a single line, and others allow up to three.
         javaLangStringRadioBrandAndroidStringMaxLines = modelHasChildItems ? 1 : 3;
         if ((dirtyFlags & 9L) != 0L) {
            // safeUnbox turns a null lastRow into false, leaving the divider shown.
            viewVisibleGoneBottomDividerModelLastRow = ViewDataBinding.safeUnbox(modelLastRow);
            if (viewVisibleGoneBottomDividerModelLastRow) {
               dirtyFlags |= 32L;
            } else {
               dirtyFlags |= 16L;
            }
         }

         if (viewVisibleGoneBottomDividerModelLastRow) {
            // 8 and 0 are View.GONE and View.VISIBLE, so the last row hides its bottom divider.
            viewVisibleGoneBottomDividerAndroidVisibilityGone = 8;
         } else {
            viewVisibleGoneBottomDividerAndroidVisibilityGone = 0;
         }
      }

      if ((dirtyFlags & 9L) != 0L) {
         this.bottomDivider.setVisibility(viewVisibleGoneBottomDividerAndroidVisibilityGone);
         ViewBindingAdaptersKt.visibleGone(this.imgDropDown, modelHasChildItems);
         this.layoutRoot.setSelected(modelChecked);
         this.radioBrand.setMaxLines(javaLangStringRadioBrandAndroidStringMaxLines);
         TextViewBindingAdapter.setText(this.radioBrand, modelName);
      }

      if ((dirtyFlags & 8L) != 0L) {
         this.layoutRoot.setOnClickListener(this.mCallback0);
      }

   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
      // Forwards the clicked view, and drops the click when no model is set.
      RadioItemModel modelJavaLangObjectModelNull = this.mModel;
      boolean modelJavaLangObjectModelNull1 = modelJavaLangObjectModelNull != null;
      if (modelJavaLangObjectModelNull1) {
         modelJavaLangObjectModelNull.onItemClicked(callbackArg_0);
      }

   }

   /**
    * Stores the value without a dirty bit or rebind; executeBindings never reads it.
    */
   @Override
   public void setItemPosition(@Nullable Integer ItemPosition) {
      this.mItemPosition = ItemPosition;
   }

   @Override
   public void setBindingAdapter(@Nullable ItemListAdapter<ListItem> BindingAdapter) {
      this.mBindingAdapter = BindingAdapter;
   }

   static {
      // Slot 4 is cast to RadioGroup and slot 5 to View in the super constructor call, so these
      // numbers must stay in step with it.
      viewIdMap.put(ViewIds2.radioGroup, 4);
      viewIdMap.put(ViewIds2.bottom_space, 5);
   }
}
