/*
 * Binds the fragment_onetouch_login tree and exposes eight id'd views as typed fields, among them
 * the auto-login check box, the two title wrappers and the list. Inflation is done here with the
 * plain LayoutInflater. bind then calls the public constructor, where mapBindings fills a
 * nine-slot array that the private constructor casts into the fields. The binding has no variables
 * and watches no fields, so mDirtyFlags only moves between being set by invalidateAll and being
 * cleared by executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for fragment_onetouch_login. Views with ids are found through sViewsWithIds; the root is index 0.
 */
public class FragmentOnetouchLoginBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the order of the fields, and a duplicate slot would leave one of the two
    // views out of the array.
    sViewsWithIds.put(ViewIds2.check_auto_login, 1);
    sViewsWithIds.put(ViewIds2.clAboveWrapper, 2);
    sViewsWithIds.put(ViewIds2.clTitleWrapper, 3);
    sViewsWithIds.put(R.id.layoutSetter, 4);
    sViewsWithIds.put(ViewIds2.recyclerView, 5);
    sViewsWithIds.put(R.id.tvOtherId, 6);
    sViewsWithIds.put(R.id.viewLifecycleOwner, 7);
    sViewsWithIds.put(R.id.viewModels, 8);
  }

  @NonNull
  public final CheckBox checkAutoLogin;

  @NonNull
  public final ConstraintLayout clAboveWrapper;

  @NonNull
  public final ConstraintLayout clTitleWrapper;

  @NonNull
  public final FrameLayout layoutSetter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvOtherId;

  @NonNull
  public final View viewLifecycleOwner;

  @NonNull
  public final View viewModels;

  private long mDirtyFlags = -1;

  public FragmentOnetouchLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are nine slots: the root at 0 and the eight views at 1 to 8. A new id'd view needs
    // both a new slot here and a higher count.
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentOnetouchLoginBinding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each cast must match the view's class in the layout, or building the binding throws
    // ClassCastException.
    this.checkAutoLogin = (CheckBox) bindings[1];
    this.clAboveWrapper = (ConstraintLayout) bindings[2];
    this.clTitleWrapper = (ConstraintLayout) bindings[3];
    this.layoutSetter = (FrameLayout) bindings[4];
    this.recyclerView = (RecyclerView) bindings[5];
    this.tvOtherId = (TextView) bindings[6];
    this.viewLifecycleOwner = (View) bindings[7];
    this.viewModels = (View) bindings[8];
    if (roots != null) {
      setRootTag(roots);
    } else {
      setRootTag(root);
    }
    // The first rebind is requested at construction, so hasPendingBindings is true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, every change notice is ignored and reported as unhandled.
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
  public static FragmentOnetouchLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnetouchLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnetouchLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the inflater has no parent to take layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOnetouchLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This layout is not in a DataBinderMapper, so the binding is built here rather than through
    // DataBindingUtil.
    View root = inflater.inflate(R.layout.fragment_onetouch_login, parent, false);
    // The root is inflated unattached and added only here, so bind maps the layout root; attaching
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root, component);
  }

  public static FragmentOnetouchLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnetouchLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires component to be null or a DataBindingComponent.
    return new FragmentOnetouchLoginBinding((DataBindingComponent) component, view);
  }
}
