/*
 * Binds a block holding two lists: one found by its id and one found by its binding_2 tag.
 * executeBindings passes both lists the two state objects and the item decoration that the
 * LnbFilterTabItem model holds, through static helpers. What each list shows is therefore decided
 * by those state objects and the helpers that apply them. Setters store the value, set a dirty bit
 * and request a rebind, and only the model bit or a full invalidation leads to any view work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for list_item_filter_lnb_child_option_tab_recycler: the implementation of FilterLnbChildOptionTabBinding.
 * As the style tab list (TabListBinding): the option tabs (the list tagged binding_2) and, below them,
 * the options of the chosen tab (recyclerview).
 */
public class ListItemFilterLnbChildOptionTabRecyclerBinding extends FilterLnbChildOptionTabBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the lower list has an id. mapBindings finds the other list through its binding_2 tag
    // and puts it in slot 2.
    sViewsWithIds.put(R.id.recyclerview, 1);
  }

  @NonNull
  private final RecyclerView mboundView2;

  // dirty flags: 1 model, 2 bindingAdapter, 4 all
  private long mDirtyFlags = -1;

  public ListItemFilterLnbChildOptionTabRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The root is wrapped in a one-element array, so roots.length is 1 and the constructor takes
    // the single-root branch. mapBindings gets 3 slots: 0 the root, 1 the list with an id, 2 the
    // tagged list.
    this(bindingComponent, new View[]{root}, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ListItemFilterLnbChildOptionTabRecyclerBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0, (RecyclerView) bindings[1]);
    // The tab list has no id: the layout tags it binding_2.
    this.mboundView2 = (RecyclerView) bindings[2];
    // mapBindings has already read the binding_2 tag, so clearing it leaves the view's tag free.
    this.mboundView2.setTag(null);
    if (roots.length > 1) {
      setRootTag(roots);
    } else {
      setRootTag(roots[0]);
    }
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs; 0x4 & 0x5 is non-zero, so the first pass applies the model's
      // states.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.model == variableId) {
      // An unknown id returns false, and a value of the wrong type throws ClassCastException at
      // the cast.
      setModel((LnbFilterTabItem) variable);
    } else if (BR.bindingAdapter == variableId) {
      setBindingAdapter((ItemListAdapter<ListItem>) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable LnbFilterTabItem model) {
    this.mModel = model;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setBindingAdapter(@Nullable ItemListAdapter<ListItem> bindingAdapter) {
    this.mBindingAdapter = bindingAdapter;
    synchronized (this) {
      // The adapter bit 0x2 lies outside the 0x5 mask, so setting only the adapter stores it and
      // schedules a pass that updates no view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.bindingAdapter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing under one lock means a bit set by another thread is either taken now
      // or kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LnbFilterTabItem model = mModel;
    ChildRecyclerState modelTabViewState = null;
    ChildRecyclerState modelChildRecyclerViewState = null;
    androidx.recyclerview.widget.RecyclerView.ItemDecoration modelItemDecoration = null;
    // 0x5 is model (1) or all (4). As the style tab list: the tabs in a linear list, the chosen
    // tab's options in the grid below it.
    if ((dirtyFlags & 0x5L) != 0) {
      // With a null model all three values stay null, and the helpers still run with null.
      if (model != null) {
        modelTabViewState = model.getTabViewState();
        modelChildRecyclerViewState = model.getChildRecyclerViewState();
        modelItemDecoration = model.getItemDecoration();
      }
      HermesRecyclerBindings.setStateForBinding2(this.mboundView2, modelTabViewState);
      LnbFilterBindings.setItemDecoration(this.recyclerview, modelItemDecoration);
      HermesRecyclerBindings.setTabStateForBinding(this.recyclerview, modelChildRecyclerViewState, false);
    }
  }
}
