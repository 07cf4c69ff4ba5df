/*
 * Binds one expanded map item. MapItemData's main text and two spanned sub texts go into three
 * TextViews, and root clicks report back through a MapItemClickListener. setData and setCallback
 * store the value, set a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears the flags under the object's lock and updates only the views those flags mark. Clicks
 * reach _internalCallbackOnClick through the ClickHandler made in the constructor, which reads
 * callback and data at that moment.
 */
package unnamed;

import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Data binding for view_mapper_child_expand, the implementation of TooltipTarget: sets the main
 * text and the two sub texts (each sub text is hidden when empty) and forwards root clicks to the
 * callback with the data.
 */
public class ViewMapperChildExpandBinding extends TooltipTarget implements ClickHandler.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views without a binding tag; the numbers are their slots in the bindings array.
    sViewsWithIds.put(ViewIds2.vArrow, 4);
    sViewsWithIds.put(ViewIds2.clExpand, 5);
  }

  /**
   * Root layout; it is the only view given the click listener.
   */
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  /**
   * Second sub text; it is shown only when subTxt2 is non-empty.
   */
  @NonNull
  private final TextView mboundView3;
  /**
   * Created once in the constructor and attached to the root on the first full rebind; the source
   * id 1 it carries is passed to _internalCallbackOnClick, which does not read it.
   */
  @Nullable
  private final View.OnClickListener mCallback1;

  /** Bit 1: callback changed; bit 2: data changed; bit 4: full rebind. */
  private long mDirtyFlags = -1;

  public ViewMapperChildExpandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's tree into an array of 6 slots, filling the tagged views and the
    // ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ViewMapperChildExpandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indexes follow the layout's tags: 0 root, 1 main text, 2 tvSub1, 3 sub text 2, 4 vArrow, 5 clExpand.
    super(bindingComponent, root, 0, (View) bindings[4], (ConstraintLayout) bindings[5], (TextView) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    // tvSub1 was already stored by the super constructor from bindings[2], so only its tag is
    // cleared here.
    this.tvSub1.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    // setRootTag marks the root with this binding so a later bind on the same view can find it.
    setRootTag(root);
    mCallback1 = new ClickHandler(this, 1);
    // invalidateAll replaces the starting -1 with the full-rebind bit 4, so the first
    // executeBindings sets all texts and the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so pending bits 1 and 2 are dropped; nothing is lost because 4
      // passes both checks in executeBindings (4 & 6 = 4, 4 & 4 = 4).
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings, since the flags start at -1 and
      // then become 4.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // An id matching neither variable leaves both fields unchanged and returns false.
    if (BR.callback == variableId) {
      // The cast throws ClassCastException for a value of the wrong type; null passes through.
      setCallback((MapItemClickListener) variable);
    } else if (BR.data == variableId) {
      setData((MapItemData) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCallback(@Nullable MapItemClickListener callback) {
    // Read at click time, so no view needs a rebind for it.
    this.callback = callback;
    synchronized (this) {
      // Bit 1 passes neither check in executeBindings (1 & 6 = 0, 1 & 4 = 0), so a callback change
      // alone updates no view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable MapItemData data) {
    this.data = data;
    synchronized (this) {
      // Bit 2 passes the text check (2 & 6 = 2) but not the listener check (2 & 4 = 0).
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reading and clearing happen under one lock, so a setter that runs during binding sets a
      // fresh bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      MapItemData data = this.data;
      String mainTxt = null;
      Spanned subTxt1 = null;
      Spanned subTxt2 = null;
      // With null data all three texts become null, which also hides both sub texts because
      // TextUtils.isEmpty(null) is true.
      if (data != null) {
        mainTxt = data.getMainTxt();
        subTxt1 = data.getSubTxt1();
        subTxt2 = data.getSubTxt2();
      }
      TextViewBindingAdapter.setText(this.mboundView1, mainTxt);
      TextViewBindingAdapter.setText(this.tvSub1, subTxt1);
      // A null or empty sub text is set to GONE and takes no space; any other text makes it
      // VISIBLE.
      this.tvSub1.setVisibility(TextUtils.isEmpty(subTxt1) ? View.GONE : View.VISIBLE);
      TextViewBindingAdapter.setText(this.mboundView3, subTxt2);
      this.mboundView3.setVisibility(TextUtils.isEmpty(subTxt2) ? View.GONE : View.VISIBLE);
    }
    // The listener never changes, so it is set only on a full rebind.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Both fields are read at click time, so a click reports the latest data even before
    // executeBindings has run; with no callback the click is dropped.
    MapItemClickListener callback = this.callback;
    MapItemData data = this.data;
    if (callback != null) {
      callback.onClick(callbackArg_0, data);
    }
  }

  @NonNull
  public static ViewMapperChildExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMapperChildExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMapperChildExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<ViewMapperChildExpandBinding>inflateInternal(inflater, LayoutIds.view_mapper_child_expand, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewMapperChildExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewMapperChildExpandBinding>inflateInternal(inflater, LayoutIds.view_mapper_child_expand, parent, attachToParent, component);
  }

  public static ViewMapperChildExpandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMapperChildExpandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a view_mapper_child_expand layout.
    return (ViewMapperChildExpandBinding) bind(component, view, LayoutIds.view_mapper_child_expand);
  }
}
