/*
 * Binds a list row that contains a RadioButton to a LnbFilterResearchUiData model and forwards row
 * clicks to the model together with the current adapter. Setters record changed inputs as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, then pushes the model's name, checked state and lastRow flag into the views. Bit 0x1 marks
 * the model, 0x4 the adapter and 0x8 a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RadioItemBinding extends RadioItemBindingBase implements ClickHandler.ClickCallback {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps views that have no binding expressions to their slots in the bindings array,
        // radioGroup to 3 and bottom_space to 4. Slots 0 to 2 hold layoutRoot, radioBrand and
        // bottomDivider, matching the casts in the second constructor.
        sViewsWithIds.put(ViewIds.radioGroup, 3);
        sViewsWithIds.put(ViewIds.bottom_space, 4);
    }

    // listeners
    @Nullable
    public final View.OnClickListener mCallback;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    public long mDirtyFlags = -1L;

    public RadioItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public RadioItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (View) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (RadioButton) bindings[1]
                , (RadioGroup) bindings[3]
        );
        this.bottomDivider.setTag(null);
        this.layoutRoot.setTag(null);
        this.radioBrand.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        @SuppressWarnings("ConstantConditions") boolean modelJavaLangObjectNull = false;
        // model
        LnbFilterResearchUiData model = this.mModel;
        // bindingAdapter
        ItemListAdapter<ListItem> bindingAdapter = this.mBindingAdapter;


        // Model and adapter are read at click time, so the latest values are used even though
        // adapter changes update no view. A null model makes the click do nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.itemClick(callbackArg_0, bindingAdapter);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setter running during binding
        // sets fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        LnbFilterResearchUiData model = this.mModel;
        // model.checked
        boolean modelChecked = false;
        // model.name
        String modelName = null;
        // model.lastRow
        Boolean modelLastRow = null;
        // model.lastRow ? View.GONE : View.VISIBLE
        int modelLastRowViewGONEViewVISIBLE = 0;

        // Mask 0x9 covers a model change (0x1) or a full invalidation (0x8). For example, setModel
        // right after construction leaves 0x8 | 0x1 = 0x9, so both this block and the listener
        // block below run.
        if ((dirtyFlags & 0x9L) != 0) {


            // With a null model the defaults stand: unchecked, a null name, and a null lastRow
            // that safeUnbox turns into false, so the bottom divider stays VISIBLE.
            if (model != null) {
                // read model.checked
                modelChecked = model.getChecked();
                // read model.name
                modelName = model.getName();
                // read model.lastRow
                modelLastRow = model.getLastRow();
            }


            // read ViewDataBinding.safeUnbox(model.lastRow)
            boolean modelLastRowBoolean = ViewDataBinding.safeUnbox(modelLastRow);
            if ((dirtyFlags & 0x9L) != 0) {
                if (modelLastRowBoolean) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read ViewDataBinding.safeUnbox(model.lastRow) ? View.GONE : View.VISIBLE
            modelLastRowViewGONEViewVISIBLE = ((modelLastRowBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            this.bottomDivider.setVisibility(modelLastRowViewGONEViewVISIBLE);
            this.layoutRoot.setSelected(modelChecked);
            TextViewBindingAdapter.setText(this.radioBrand, modelName);
        }
        // Only a full invalidation installs the click listener, so it is set on the first pass
        // after construction or after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.layoutRoot.setOnClickListener(mCallback);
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops pending model or adapter bits. 0x8 alone still
            // passes both tests in executeBindings, so everything is rebound anyway.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setBindingAdapter(@Nullable ItemListAdapter<ListItem> bindingAdapter) {
        this.mBindingAdapter = bindingAdapter;
        synchronized (this) {
            // No branch in executeBindings tests 0x4, so this bit only keeps hasPendingBindings
            // true until the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bindingAdapter);
        super.requestRebind();
    }

    @Override
    public void setItemPosition(@Nullable Integer itemPosition) {
          // Stored without a dirty bit or rebind, since no binding expression here reads the
          // position.
          this.mItemPosition = itemPosition;
    }

    @Override
    public void setModel(@Nullable LnbFilterResearchUiData model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((LnbFilterResearchUiData) variable);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
}
