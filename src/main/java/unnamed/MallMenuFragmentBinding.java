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
import com.minolio.viewlib.observablescrollview.ObservableRecyclerView;

/**
 * Data binding for mall_menu_fragment. Views with ids are found through sViewsWithIds; the root is index 0.
 */
public class MallMenuFragmentBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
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

  private long mDirtyFlags = -1;

  public MallMenuFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private MallMenuFragmentBinding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    super(bindingComponent, root, 0);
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
    if (BR.viewmodel == variableId) {
      setViewmodel((Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The layout carries no binding expressions of its own here: variables are only stored.
      mDirtyFlags = 0;
    }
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
    return inflate(inflater, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MallMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This layout is not in a DataBinderMapper, so the binding is built here rather than through
    // DataBindingUtil.
    View root = inflater.inflate(R.layout.mall_menu_fragment, parent, false);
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
    return new MallMenuFragmentBinding((DataBindingComponent) component, view);
  }
}
