/*
 * Data binding for a filter checkbox list item. Setters store the model, position and adapter and
 * set dirty bits. executeBindings then pushes the model's name and checked state onto the
 * CheckBox. A click on it goes through ClickHandler back to the model, together with the current
 * position and adapter. The bits are 0x1 for the model, 0x2 for the position, 0x4 for the adapter
 * and 0x8 for a full rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RadioBrandItemBindingImpl extends ListItemFilterLnbChildStyleChildCheckboxBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views that have ids but no binding expressions to their index in bindings.
        // Indexes 0 and 1 are the root and the checkbox, which gives the 4 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_space, 2);
        sViewsWithIds.put(R.id.bottom_divider, 3);
    }
    @Nullable
    public final View.OnClickListener mCallback2;
    public long mDirtyFlags = -1L;

    public RadioBrandItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RadioBrandItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (View) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (CheckBox) bindings[1]
        );
        this.layoutRoot.setTag(null);
        this.radioBrand.setTag(null);
        setRootTag(root);
        // The 1 comes back as sourceId to _internalCallbackOnClick, which ignores it.
        mCallback2 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 also triggers the model block, because 0x8 & 0x9 is non-zero, so a full
                // rebind refreshes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for unknown ids; a value of the wrong type throws ClassCastException.
        if (BR.model == variableId) {
            setModel((FilterLnbChildCheckboxItem) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((Integer) variable);
        }
        else if (BR.bindingAdapter == variableId) {
            setBindingAdapter((ItemListAdapter<ListItem>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

          @Override
          public void setModel(@Nullable FilterLnbChildCheckboxItem Model) {
          this.mModel = Model;
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
      }

      @Override
      public void setItemPosition(@Nullable Integer ItemPosition) {
          this.mItemPosition = ItemPosition;
          synchronized(this) {
              // No mask in executeBindings includes bit 0x2, so a new position updates no view;
              // the click handler reads the field directly.
              mDirtyFlags |= 0x2L;
          }
    notifyPropertyChanged(BR.itemPosition);
    super.requestRebind();
      }

      @Override
      public void setBindingAdapter(@Nullable ItemListAdapter<ListItem> BindingAdapter_) {
          this.mBindingAdapter = BindingAdapter_;
          synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
    notifyPropertyChanged(BR.bindingAdapter);
    super.requestRebind();
      }

      @Override
      public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
          switch (localFieldId) {
              default:
                  return false;
          }
      }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding leaves its bits set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterLnbChildCheckboxItem model = mModel;
        String modelName = null;
        boolean modelChecked = false;

        // Example: after setModel alone, the flags are 0x1, and 0x1 & 0x9 is non-zero, so the name
        // and checked state are re-read but the listener is not reset.
        if ((dirtyFlags & 0x9L) != 0) {

                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.checked
                    modelChecked = model.getChecked();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // radioBrand
            TextViewBindingAdapter.setText(this.radioBrand, modelName);
            this.radioBrand.setSelected(modelChecked);
            CompoundButtonBindingAdapter.setChecked(this.radioBrand, modelChecked);
        }
        // The listener is set only on a full rebind, because mCallback2 is final.
        if ((dirtyFlags & 0x8L) != 0) {
            // radioBrand
            this.radioBrand.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        FilterLnbChildCheckboxItem model = mModel;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            // Position and adapter are read at click time, so they reflect the latest setters even
            // before a rebind.
            model.onItemClicked(callbackArg_0, mItemPosition, mBindingAdapter);
        }
    }
}
