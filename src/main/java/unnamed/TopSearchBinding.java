/*
 * Data binding for a search bar layout with no variables, built on BaseSearchBinding.
 * ViewDataBinding.mapBindings fills a six-slot array from the roots, placing the views listed in
 * viewIndexMap in slots 2 to 5, and the second constructor casts those slots into the base class's
 * view fields. pendingFlags tracks whether a rebind is due: invalidateAll sets it and requests
 * one, executeBindings clears it.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public class TopSearchBinding extends BaseSearchBinding { 
	
	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts;

	public long pendingFlags = -1L;
	@Nullable
	public static final android.util.SparseIntArray viewIndexMap;
	
	static {
		includedLayouts = null;
		viewIndexMap = new android.util.SparseIntArray();
		// Slot numbers here must match the casts in the three-argument constructor, for example
		// btnLens in slot 4 passed as a LinearLayout.
		viewIndexMap.put(R.id.flIconArea, 2);
		viewIndexMap.put(R.id.btnQR, 3);
		viewIndexMap.put(R.id.btnLens, 4);
		viewIndexMap.put(R.id.btnVoiceSearch, 5);
	}
	
	public TopSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
		this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, includedLayouts, viewIndexMap));
	}
	
	public TopSearchBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
		super(bindingComponent, roots[0], 0,
			(LinearLayout) bindings[4], (LinearLayout) bindings[3], (LinearLayout) bindings[5],
			(FlexboxLayout) bindings[2], (ConstraintLayout) bindings[1], (View) bindings[0]);
		
		// Clears the layout tags on these two views once they are mapped.
		lyTotalArea.setTag(null);
		vDim.setTag(null);
		setRootTag(roots);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			this.pendingFlags = 1L;
		} 
		requestRebind();			
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return (pendingFlags != 0L);
		}
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object value) {
		boolean variableSet = true;
		return variableSet;
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	
	@Override
	public void executeBindings() {
		synchronized (this) {
			pendingFlags = 0L;
		}
	}
}
