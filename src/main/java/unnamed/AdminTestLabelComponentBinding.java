/*
 * Exposes fourteen views of the admin_test_label_component layout as public fields. They are the
 * two label components, four spinners, a checkbox, an input field, the color buttons, a frame and
 * the title bar. mapBindings walks the inflated tree once and places each listed view into its
 * slot. The private constructor then casts the slots into the fields in slot order, tags the root
 * and marks the binding dirty. The static inflate and bind methods all end in inflateInternal or
 * in the base bind, called with this layout's id.
 */
package unnamed;

import android.util.SparseIntArray;
import com.minolio.base.presentation.common.widget.spinner.GlobalSpinner;
import com.minolio.base.presentation.titlebar.GlobalTitleBarView;
import com.tool.component.LabelComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for admin_test_label_component. Views with ids are found through sViewsWithIds; the root is index 0.
 */
public class AdminTestLabelComponentBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot order runs from 1 for bcFullcase to 14 for vTitleBar. A new id needs the next slot, a
    // matching field and cast, and a higher count in the public constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds2.bcFullcase, 1);
    sViewsWithIds.put(ViewIds2.btnBackgroundColor, 2);
    sViewsWithIds.put(R.id.btnIconTint, 3);
    sViewsWithIds.put(R.id.btnTextColor, 4);
    sViewsWithIds.put(ViewIds2.etInput, 5);
    sViewsWithIds.put(ViewIds2.flAboveView, 6);
    sViewsWithIds.put(ViewIds2.gsBackground, 7);
    sViewsWithIds.put(ViewIds2.gsCorner, 8);
    sViewsWithIds.put(ViewIds2.gsIconDirection, 9);
    sViewsWithIds.put(ViewIds2.gsSize, 10);
    sViewsWithIds.put(ViewIds2.lcCase01, 11);
    sViewsWithIds.put(ViewIds2.lcCase02, 12);
    sViewsWithIds.put(ViewIds2.swIcon, 13);
    sViewsWithIds.put(ViewIds2.vTitleBar, 14);
  }

  /**
   * Typed as a plain View, so the layout may use any view class here, but callers get no
   * widget-specific methods.
   */
  @NonNull
  public final View bcFullcase;

  @NonNull
  public final TextView btnBackgroundColor;

  /**
   * btnIconTint and btnTextColor are also plain View, unlike btnBackgroundColor, which is read as
   * a TextView.
   */
  @NonNull
  public final View btnIconTint;

  @NonNull
  public final View btnTextColor;

  @NonNull
  public final EditText etInput;

  /**
   * Cast to FrameLayout from slot 6, so the layout must declare this id on a FrameLayout or a
   * subclass of it.
   */
  @NonNull
  public final FrameLayout flAboveView;

  @NonNull
  public final GlobalSpinner gsBackground;

  @NonNull
  public final GlobalSpinner gsCorner;

  @NonNull
  public final GlobalSpinner gsIconDirection;

  @NonNull
  public final GlobalSpinner gsSize;

  /**
   * Both label cases are read as LabelComponent, from slots 11 and 12.
   */
  @NonNull
  public final LabelComponent lcCase01;

  @NonNull
  public final LabelComponent lcCase02;

  /**
   * Read as a CheckBox from slot 13; the layout's element must be a CheckBox or a subclass of it.
   */
  @NonNull
  public final CheckBox swIcon;

  @NonNull
  public final GlobalTitleBarView vTitleBar;

  /**
   * All bits are set at the start; the constructor's invalidateAll then narrows the flag to 0x1.
   */
  private long mDirtyFlags = -1;

  public AdminTestLabelComponentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots: the root plus the fourteen ids; with fewer slots, reading slot 14 would go out of
    // range.
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private AdminTestLabelComponentBinding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    // The third argument, 0, means no observable fields are tracked.
    super(bindingComponent, root, 0);
    this.bcFullcase = (View) bindings[1];
    this.btnBackgroundColor = (TextView) bindings[2];
    this.btnIconTint = (View) bindings[3];
    this.btnTextColor = (View) bindings[4];
    this.etInput = (EditText) bindings[5];
    this.flAboveView = (FrameLayout) bindings[6];
    this.gsBackground = (GlobalSpinner) bindings[7];
    this.gsCorner = (GlobalSpinner) bindings[8];
    this.gsIconDirection = (GlobalSpinner) bindings[9];
    this.gsSize = (GlobalSpinner) bindings[10];
    this.lcCase01 = (LabelComponent) bindings[11];
    this.lcCase02 = (LabelComponent) bindings[12];
    this.swIcon = (CheckBox) bindings[13];
    this.vTitleBar = (GlobalTitleBarView) bindings[14];
    // On this path roots is always null, so the single root view is tagged.
    if (roots != null) {
      setRootTag(roots);
    } else {
      setRootTag(root);
    }
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Queues executeBindings, which only clears the flag.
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
    // Rejects every variable id, because the layout defines none.
    return false;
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
  public static AdminTestLabelComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root gets no parent-based layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdminTestLabelComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdminTestLabelComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Both deprecated overloads pass the layout id, so inflateInternal knows which layout to
    // inflate and bind.
    return ViewDataBinding.<AdminTestLabelComponentBinding>inflateInternal(inflater, LayoutIds.admin_test_label_component, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AdminTestLabelComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AdminTestLabelComponentBinding>inflateInternal(inflater, LayoutIds.admin_test_label_component, parent, attachToParent, component);
  }

  public static AdminTestLabelComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdminTestLabelComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout's id and casts the result to this class.
    return (AdminTestLabelComponentBinding) bind(component, view, LayoutIds.admin_test_label_component);
  }
}
