/*
 * Binds the mall menu fragment's two lists and title bar to a MallMenuViewModel. setViewmodel
 * stores the model and requests a rebind. executeBindings then registers the model's left and
 * right LiveData in observed slots 0 and 1 and pushes their current values to the left and right
 * adapters. Each LiveData update arrives through onFieldChange, which sets only that side's dirty
 * bit, so the next pass rebinds just one list. Unlike the other bindings, inflate here builds the
 * binding directly instead of going through the mapper.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.minolio.base.presentation.titlebar.GlobalTitleBarView;
import com.minolio.base.presentation.variablemenu.MallMenuViewModel;
import com.minolio.viewlib.observablescrollview.ObservableRecyclerView;

/**
 * Data binding for mall_menu_fragment (and mall_menu_fragment_recyclerview). Views with ids are found
 * through sViewsWithIds; the root is index 0. The view model's left and right menus, as they arrive,
 * go to the left and right lists' adapters.
 */
public class MallMenuFragmentBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Indexes 1 to 3 must match the casts in the private constructor: two ObservableRecyclerViews
    // and one GlobalTitleBarView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds2.rvLeftMenu, 1);
    sViewsWithIds.put(ViewIds2.rvRightList, 2);
    sViewsWithIds.put(ViewIds2.viewTitle, 3);
  }

  @NonNull
  public final ObservableRecyclerView rvLeftMenu;

  @NonNull
  public final ObservableRecyclerView rvRightList;



  @NonNull
  public final GlobalTitleBarView viewTitle;

  @Bindable
  @Nullable
  public Object mViewmodel;

  // dirty flags: 1 viewmodel, 2 all, 4 viewmodel.leftMenuListLiveData (slot 0),
  // 8 viewmodel.rightMenuListLiveData (slot 1)
  private long mDirtyFlags = -1;

  public MallMenuFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at index 0 plus the three mapped ids.
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private MallMenuFragmentBinding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    // Two local observable slots: slot 0 holds the left menu LiveData and slot 1 the right one.
    super(bindingComponent, root, 2);
    this.rvLeftMenu = (ObservableRecyclerView) bindings[1];
    this.rvRightList = (ObservableRecyclerView) bindings[2];
    this.viewTitle = (GlobalTitleBarView) bindings[3];
    if (roots != null) {
      setRootTag(roots);
    } else {
      setRootTag(root);
    }
    invalidateAll();
  }

  /**
   * The parameter is untyped, but executeBindings casts it to MallMenuViewModel, so any other type
   * throws ClassCastException at the next rebind, not here.
   */
  public void setViewmodel(@Nullable Object viewmodel) {
    this.mViewmodel = viewmodel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Nullable
  public Object getViewmodel() {
    return mViewmodel;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the pending bits with the all bit, which both the 0x7 and 0xb masks include, so
      // both lists are rebound.
      mDirtyFlags = 0x2L;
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
    // Only the viewmodel id is accepted; any other id returns false.
    if (BR.viewmodel == variableId) {
      setViewmodel(variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A new value of an observed menu goes to its list.
    switch (localFieldId) {
      // Returning true tells ViewDataBinding that the change needs a rebind, which it then
      // schedules.
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      case 1:
        synchronized (this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once per pass outside the lock. A null model makes both LiveData references null, which
    // unregisters both slots and passes null data to both binders.
    MallMenuViewModel viewmodel = (MallMenuViewModel) mViewmodel;
    androidx.lifecycle.MutableLiveData<LeftMenuData> viewmodelLeftMenuListLiveData = null;
    androidx.lifecycle.MutableLiveData<RightMenuData> viewmodelRightMenuListLiveData = null;
    // 0x7 is viewmodel (1), all (2) or its left menu (4).
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewmodel != null) {
        viewmodelLeftMenuListLiveData = viewmodel.getLeftMenuListLiveData();
      }
      // updateLiveDataRegistration drops the observer of a replaced LiveData and observes the new
      // one. The LiveData is only observed once a lifecycle owner has been set on the binding.
      updateLiveDataRegistration(0, viewmodelLeftMenuListLiveData);
      bindLeftMenu(this.rvLeftMenu, viewmodelLeftMenuListLiveData != null ? viewmodelLeftMenuListLiveData.getValue() : null);
    }
    // 0xb is viewmodel (1), all (2) or its right menu (8).
    if ((dirtyFlags & 0xbL) != 0) {
      if (viewmodel != null) {
        viewmodelRightMenuListLiveData = viewmodel.getRightMenuListLiveData();
      }
      updateLiveDataRegistration(1, viewmodelRightMenuListLiveData);
      bindRightMenu(this.rvRightList, viewmodelRightMenuListLiveData != null ? viewmodelRightMenuListLiveData.getValue() : null);
    }
  }

  /**
   * The left list gets the menu's colours, rows and area code (LeftMenuAdapter), and scrolls to the
   * category it names.
   */
  private static void bindLeftMenu(ObservableRecyclerView rvLeftMenu, @Nullable LeftMenuData data) {
    // The left list is left unchanged when its adapter is not yet a LeftMenuAdapter or the data is
    // null.
    if (!(rvLeftMenu.getAdapter() instanceof LeftMenuAdapter) || data == null) {
      return;
    }
    LeftMenuAdapter adapter = (LeftMenuAdapter) rvLeftMenu.getAdapter();
    adapter.setTareaCd(data.getTareaCd());
    adapter.addItems(data.getLnbColor(), data.getDataList());
    // A null position means the named category is not among the rows, and no scroll happens.
    Integer position = adapter.getItemPosition(data.getDispCtgId());
    if (position != null) {
      rvLeftMenu.scrollToPosition(position);
    }
  }

  /**
   * The right list gets the menu's rows with their area codes (MallMenuAdapter); no menu clears it.
   */
  private static void bindRightMenu(ObservableRecyclerView rvRightList, @Nullable RightMenuData data) {
    // Without a MallMenuAdapter the data is dropped; a later pass rebinds only if a flag is set
    // again.
    if (!(rvRightList.getAdapter() instanceof MallMenuAdapter)) {
      return;
    }
    // With null data both lists stay empty, so setList is still called and clears the adapter.
    java.util.ArrayList<ListItem2> items = new java.util.ArrayList<>();
    java.util.ArrayList<String> tareaCds = new java.util.ArrayList<>();
    if (data != null) {
      for (RightMenuItem rightMenuItem : data.getItemList()) {
        items.add(rightMenuItem.getItem());
        // A null area code becomes an empty string, so both lists keep equal length and index i of
        // each refers to the same row.
        tareaCds.add(rightMenuItem.getTareaCd() != null ? rightMenuItem.getTareaCd() : "");
      }
    }
    ((MallMenuAdapter) rvRightList.getAdapter()).setList(items, tareaCds);
  }

  @NonNull
  public static MallMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MallMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallMenuFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent, so the view is never attached.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MallMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This layout is not in a DataBinderMapper, so the binding is built here rather than through
    // DataBindingUtil.
    View root = inflater.inflate(R.layout.mall_menu_fragment, parent, false);
    // The view is inflated unattached and added here only on request, so a true attachToParent
    // with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root, component);
  }

  public static MallMenuFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallMenuFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is built directly from the view, so any root holding the three mapped ids is
    // accepted.
    return new MallMenuFragmentBinding((DataBindingComponent) component, view);
  }
}
