/*
 * Data binding for a tab list that pushes the model's item decoration and two recycler states onto
 * its RecyclerViews. Setters record changes as bits in dirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits, then applies values through
 * static binding adapters only when a relevant bit is set. The constructor must finish with
 * invalidateAll so that the first pass runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class TabListBinding extends FilterLnbChildStyleTabRecyclerBinding {
	@Nullable
	public static final IncludedLayouts includedLayouts = null;
	@Nullable
	public static final SparseIntArray viewIdMap = null;
	/**
	 * Bit 1 is set by setModel and bit 4 by invalidateAll. The initial -1 is replaced with 4 when
	 * the constructor calls invalidateAll.
	 */
	public long dirtyFlags = -1L;
	@NonNull
	public final LinearLayout rootLayout;
	@NonNull
	public final RecyclerView recyclerView;

	public TabListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings gathers 3 views from the tree; the other constructor reads all three array
		// slots.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
	}

	public TabListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// bindings[2] goes to the superclass constructor, while slots 0 and 1 fill this class's
		// rootLayout and recyclerView.
		super(bindingComponent, root, 0, (RecyclerView)bindings[2]);
		this.rootLayout = (LinearLayout)bindings[0];
		this.rootLayout.setTag((Object)null);
		this.recyclerView = (RecyclerView)bindings[1];
		this.recyclerView.setTag((Object)null);
		this.recyclerview.setTag((Object)null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		// The flags are copied and cleared in one locked step, so a setModel call made during
		// binding leaves a fresh bit for a later pass and is not lost.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		ExpandableTabItem data = this.model;
		ChildRecyclerState androidxDatabindingViewDatabindingSdbHitchhikerViewStateChildRecyclerState = null;
		ChildRecyclerState childRecyclerViewState = null;
		RecyclerView.ItemDecoration itemDecoration = null;
		// Mask 5 covers bits 1 and 4. Right after construction the flags are 4, and 4 & 5 = 4, so
		// with a null model the three nulls are still applied to the views.
		if ((dirtyFlags & 5L) != 0L && data != null) {
			itemDecoration = data.getItemDecoration();
			androidxDatabindingViewDatabindingSdbHitchhikerViewStateChildRecyclerState = data.getTabViewState();
			childRecyclerViewState = data.getChildRecyclerViewState();
		}

		if ((dirtyFlags & 5L) != 0L) {
			// The tab view state goes to this class's recyclerView, while the decoration and the
			// child state go to the inherited recyclerview field.
			HermesRecyclerBindings.setStateForBinding2(recyclerView, androidxDatabindingViewDatabindingSdbHitchhikerViewStateChildRecyclerState);
			LnbFilterBindings.setItemDecoration(recyclerview, itemDecoration);
			HermesRecyclerBindings.setTabStateForBinding(recyclerview, childRecyclerViewState, false);
		}

	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			this.dirtyFlags = 4L;
		}

		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setBindingAdapter(@Nullable ItemListAdapter<ListItem> bindingAdapter) {
		// Only stores the adapter: no dirty bit is set and no rebind is requested.
		this.bindingAdapter = bindingAdapter;
	}

	@Override
	public void setModel(@Nullable ExpandableTabItem tabData) {
		this.model = tabData;
		synchronized(this) {
			this.dirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(BindingVariables.model);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object value) {
		// Returns true only for the model and bindingAdapter ids and false for any other id; a
		// value of the wrong type throws ClassCastException at the cast.
		if (BindingVariables.model == variableId) {
			this.setModel((ExpandableTabItem)value);
		} else {
			if (BindingVariables.bindingAdapter != variableId) {
				return false;
			}
			this.setBindingAdapter((ItemListAdapter) value);
		}

		return true;
	}
}
