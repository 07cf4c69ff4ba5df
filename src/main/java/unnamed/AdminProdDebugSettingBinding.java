/*
 * Binds a layout whose root is a LinearLayout holding a back ImageView and four LinearLayout
 * sections, with no variables or observed fields. The public constructor has mapBindings gather
 * the views into an array by the id table, and the second constructor casts those array slots into
 * the base-class fields. The dirty flag only records whether a rebind is pending: invalidateAll
 * sets it and schedules a rebind, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdminProdDebugSettingBinding extends AdminProdDebugSettingBindingBase {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	public static final SparseIntArray viewIdSparseArray;

	/**
	 * Starting at -1 (all bits set) makes hasPendingBindings report true before invalidateAll
	 * runs. The constructor then sets the flag to 1.
	 */
	public long dirtyFlags = -1L;
	@NonNull
	public final LinearLayout rootLayout;

	static {
		// Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, which
		// has no entry here.
		viewIdSparseArray = new SparseIntArray();
		viewIdSparseArray.put(R.id.ivBack, 1);
		viewIdSparseArray.put(R.id.lyTestCaseProd, 2);
		viewIdSparseArray.put(R.id.lyTestCaseOptBar, 3);
		viewIdSparseArray.put(R.id.lyTestCaseProdByArea, 4);
		viewIdSparseArray.put(R.id.lyTestCaseProdReview, 5);
	}

	public AdminProdDebugSettingBinding(@Nullable DataBindingComponent component,
			@NonNull View root) {
		// The array size of 6 covers the root plus the five mapped views.
		this(component, root, mapBindings(component, root, 6, includedLayouts, viewIdSparseArray));
	}

	public AdminProdDebugSettingBinding(DataBindingComponent component, View root,
			Object[] objects) {
		// The 0 is the count of observed local fields. Slot 3 is passed before slot 2, so the base
		// constructor's parameter order must be kept when editing either side.
		super(component, root, 0, (ImageView) objects[1], (LinearLayout) objects[3],
				(LinearLayout) objects[2], (LinearLayout) objects[4], (LinearLayout) objects[5]
		);
		rootLayout = (LinearLayout) objects[0];
		rootLayout.setTag(null);
		// Tags the root with this binding so it can be looked up from the view later.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Returns true for every id, although nothing is stored.
		return true;
	}

	@Override
	public void executeBindings() {
		// No view depends on a variable, so executing a binding only clears the pending flag.
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return (dirtyFlags != 0L);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}
}
