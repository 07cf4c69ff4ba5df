/*
 * Data binding for a size filter row that copies a SizeFilterItem's checked state and child list
 * state into its views and sends two clicks back to the item's click callback. A bitmask of dirty
 * flags, guarded by the instance lock, records what changed: setModel and whole-object field
 * changes set bit 0x1, invalidateAll sets bit 0x2, and executeBindings takes and clears the mask
 * before updating only the views those bits cover. Clicks reach _internalCallbackOnClick through
 * ClickHandler, with source id 1 for the checkbox and 2 for the setting view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class MySizeFilterBinding extends MySizeFilterBaseBinding implements ClickHandler.ClickCallback {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	public static final SparseIntArray includedViewIndexes = new SparseIntArray();
	static {
		// The title view carries no binding tag, so it is found by its id and stored in slot 4 of
		// the five-element bindings array.
		includedViewIndexes.put(ViewIds2.text_title, 4);
	}

	/**
	 * Starts with every bit set; the constructor then calls invalidateAll, which replaces the
	 * whole mask with 0x2.
	 */
	public long dirtyFlags = -1L;

	@Nullable
	public final View.OnClickListener mSizeCheckboxClickListener;

	@Nullable
	public final View.OnClickListener mSizeSettingClickListener;

	public final boolean onModelFieldChanged(SizeFilterItem model, int fieldIndex) {
		// Only a whole-object change marks the model dirty; any other field id reports that
		// nothing changed.
		if (fieldIndex == BindingVariables._all) {
			synchronized(this) {
                dirtyFlags |= 1L;
			}
			return true;
		} else {
			return false;
		}
	}

	public MySizeFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, includedViewIndexes));
	}

	public MySizeFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots 0 to 3 hold the root, the checkbox text, the recycler view and the setting layout
		// found by tag; slot 4 holds the title found by id.
		super(bindingComponent, root, 1
			, (ConstraintLayout) bindings[0]
			, (TextView) bindings[2]
			, (RecyclerView) bindings[1]
			, (LinearLayout) bindings[3]
			, (TextView) bindings[4]
        );

		// The tags are cleared only on the views that were found by tag; the title is left as it
		// is.
		this.layoutRoot.setTag(null);
		this.lnbFilterMysizeCheckbox.setTag(null);
		this.lnbFilterMysizeRecyclerview.setTag(null);
		this.lnbFilterMysizeSetting.setTag(null);
		setRootTag(root);
		this.mSizeCheckboxClickListener = new ClickHandler(this, 1);
		this.mSizeSettingClickListener = new ClickHandler(this, 2);
		invalidateAll();
	}

	// callback impls
	@Override
	public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
		switch(sourceId) {
		// Checkbox click forwards the clicked view, the model and its current checked value;
		// nothing happens when the model or its click listener is null.
		case 1: {
			boolean result = false;
			// model != null
			boolean modelJavaLangObjectNull = false;
			// model
			SizeFilterItem model = this.mModel;
			// model.click
			FilterClickListener2 modelClick = null;

			modelJavaLangObjectNull = (model) != (null);
			if (modelJavaLangObjectNull) {
				modelClick = model.getClick();

				result = (modelClick) != (null);
				if (result) {
					// callback1
					modelClick.onMySizeClicked(callbackArg_0, model, model.getMySizeChecked());
				}
			}
			break;
		}
		// Setting click passes only the model, under the same two null checks.
		case 2: {
			boolean result = false;
			// model != null
			boolean modelJavaLangObjectNull = false;
			// model
			SizeFilterItem model = this.mModel;
			// model.click
			FilterClickListener2 modelClick = null;

			modelJavaLangObjectNull = (model) != (null);
			if (modelJavaLangObjectNull) {
				modelClick = model.getClick();

				result = (modelClick) != (null);
				if (result) {
					// callback2
					modelClick.onMySizeSettingClicked(model);
				}
			}
			break;
		}
		}
	}

	public void executeBindings() {
		long dirtyFlags = 0;
		// The mask is copied and zeroed under the lock, so a change that arrives while views are
		// being updated sets fresh bits for the next pass instead of being lost.
		synchronized(this) {
					dirtyFlags = this.dirtyFlags;
					this.dirtyFlags = 0;
		}
				// model.childRecyclerViewState
				ChildRecyclerState modelChildRecyclerViewState = null;
				// model
				SizeFilterItem model = this.mModel;
				// model != null
				boolean modelJavaLangObjectNull = false;
				// model.mySizeChecked
				boolean modelMySizeChecked = false;

		// Either bit refreshes the checkbox and recycler state, and a null model gives false and
		// null. Example: after setModel alone the mask is 0x1, so these views update but the
		// listeners are not assigned again.
		if ((dirtyFlags & 0x3L) != 0) {
				modelJavaLangObjectNull = (model) != (null);
				if (modelJavaLangObjectNull) {
					modelMySizeChecked = model.getMySizeChecked();
					modelChildRecyclerViewState = model.getChildRecyclerViewState();
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {
						this.lnbFilterMysizeCheckbox.setSelected(modelMySizeChecked);
						HermesRecyclerBindings.setStateForBinding(this.lnbFilterMysizeRecyclerview, modelChildRecyclerViewState);
		}
		// Listeners are attached only on a pass that includes 0x2, because they are fixed at
		// construction.
		if ((dirtyFlags & 0x2L) != 0) {
			this.lnbFilterMysizeCheckbox.setOnClickListener(mSizeCheckboxClickListener);
			this.lnbFilterMysizeSetting.setOnClickListener(mSizeSettingClickListener);
		}
	}
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Sets the mask to exactly 0x2 instead of adding to it, then asks for a rebind.
	 */
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onModelFieldChanged((SizeFilterItem) object, fieldId);
		}
		return false;
	}

	/**
	 * SizeFilterItem is not observable, so nothing is registered: its holder redraws the row
	 * through SizeFilterItem.setUpdateBinding.
	 */
	public void setModel(@Nullable SizeFilterItem Model) {
        this.mModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id returns false.
        if (BindingVariables.model == variableId) {
            setModel((SizeFilterItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
	}

}
