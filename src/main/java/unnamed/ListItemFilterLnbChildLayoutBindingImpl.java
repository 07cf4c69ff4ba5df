/*
 * Binds one row of the list_item_filter_lnb_child_layout layout. Each setter stores its value in
 * the base-class field, sets one dirty bit (1 adapter, 2 position, 4 model, 8 everything) and
 * requests a rebind. executeBindings later takes and clears the bits under the lock, and redraws
 * the row only when bit 4 or 8 is present. The position and adapter are read only when a tap
 * reaches _internalCallbackOnClick, which forwards it to the model's click listener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for list_item_filter_lnb_child_layout, the implementation of ListItemFilterLnbChildLayoutBinding.
 * Views with ids are found through sViewsWithIds; the root (layoutRoot) is index 0.
 */
public class ListItemFilterLnbChildLayoutBindingImpl extends ListItemFilterLnbChildLayoutBinding implements ClickHandler.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The indices must match the bindings[] casts in the private constructor: 1 is the text view,
    // 2 the image and 3 the divider, with slot 0 left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds2.checkbox_item, 1);
    sViewsWithIds.put(ViewIds2.checkbox_img, 2);
    sViewsWithIds.put(ViewIds2.middle_divider, 3);
  }

  /**
   * Created once in the constructor with source id 1 and then reused, so it only has to be
   * attached when everything is invalidated.
   */
  @Nullable
  private final View.OnClickListener mCallback1;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8, so the
   * first executeBindings takes both branches.
   */
  private long mDirtyFlags = -1;

  public ListItemFilterLnbChildLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gets four slots, the root and the three views with ids; the roots array stays
    // null, so the single root receives the binding tag.
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ListItemFilterLnbChildLayoutBindingImpl(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    // There are 0 local fields and nothing observable is watched, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (AppCompatTextView) bindings[1], (ConstraintLayout) bindings[0], (View) bindings[3]);
    if (roots != null) {
      setRootTag(roots);
    } else {
      setRootTag(root);
    }
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, dropping any other bits. 0x8 alone still passes both masks,
      // because 0x8 & 0xc and 0x8 & 0x8 are both non-zero.
      mDirtyFlags = 0x8L;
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
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // An id other than these three returns false, so the caller can tell the variable is not part
    // of this layout. A value of the wrong type fails the cast with a ClassCastException.
    if (BR.bindingAdapter == variableId) {
      setBindingAdapter((ItemListAdapter<ListItem>) variable);
    } else if (BR.itemPosition == variableId) {
      setItemPosition((Integer) variable);
    } else if (BR.model == variableId) {
      setModel((DepthFilterUiData) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setBindingAdapter(@Nullable ItemListAdapter<ListItem> bindingAdapter) {
    // Bit 0x1 is tested by no mask in executeBindings, so a new adapter changes no view; the click
    // callback reads the field when a tap happens.
    this.bindingAdapter = bindingAdapter;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bindingAdapter);
    super.requestRebind();
  }

  @Override
  public void setItemPosition(@Nullable Integer itemPosition) {
    // Like the adapter, the position (bit 0x2) is read only at click time, so a new position alone
    // redraws nothing.
    this.itemPosition = itemPosition;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.itemPosition);
    super.requestRebind();
  }

  @Override
  public void setModel(@Nullable DepthFilterUiData model) {
    this.model = model;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The bits are read and cleared in one locked step, so a setter on another thread either lands
    // before the copy or leaves its bit for the next pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DepthFilterUiData model = this.model;
    String modelName = null;
    Boolean modelLastRow = null;
    boolean modelChecked = false;
    // 0xc is model (4) or all (8).
    if ((dirtyFlags & 0xcL) != 0) {
      // With a null model the text is set to null, all three views are unselected and the divider
      // stays visible.
      if (model != null) {
        modelName = model.getName();
        modelLastRow = model.getLastRow();
        modelChecked = model.getChecked();
      }
      this.layoutRoot.setSelected(modelChecked);
      this.checkboxItem.setSelected(modelChecked);
      this.checkboxImg.setSelected(modelChecked);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkboxItem, modelName);
      // A null last-row flag unboxes to false, so the divider stays visible; only an explicit true
      // hides it with GONE.
      this.middleDivider.setVisibility(ViewDataBinding.safeUnbox(modelLastRow) ? View.GONE : View.VISIBLE);
    }
    // Example: after setItemPosition and setModel the bits are 0x6. 0x6 & 0xc = 0x4 redraws the
    // views, and 0x6 & 0x8 = 0 leaves the listener as it is.
    if ((dirtyFlags & 0x8L) != 0) {
      this.layoutRoot.setOnClickListener(mCallback1);
    }
  }

  /**
   * sourceId is not checked, because this binding has only one callback.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    DepthFilterUiData model = this.model;
    // Does nothing when the model or its click listener is null; position and adapter are passed on.
    if (model != null) {
      FilterClickListener2 modelClick = model.getClick();
      if (modelClick != null) {
        // A null position unboxes to 0, so a tap before setItemPosition reports position 0; a null
        // adapter is passed on as it is.
        modelClick.onRecyclerTabFilterClicked(callbackArg_0, model, ViewDataBinding.safeUnbox(this.itemPosition), this.bindingAdapter);
      }
    }
  }

  /**
   * Every inflate overload ends in inflateInternal with this row's layout id; the forms without a
   * component use DataBindingUtil's default one.
   */
  @NonNull
  public static ListItemFilterLnbChildLayoutBindingImpl inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemFilterLnbChildLayoutBindingImpl inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFilterLnbChildLayoutBindingImpl inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemFilterLnbChildLayoutBindingImpl>inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemFilterLnbChildLayoutBindingImpl inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ListItemFilterLnbChildLayoutBindingImpl>inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_layout, parent, attachToParent, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ListItemFilterLnbChildLayoutBindingImpl bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFilterLnbChildLayoutBindingImpl bind(@NonNull View view, @Nullable Object component) {
    return (ListItemFilterLnbChildLayoutBindingImpl) bind(component, view, LayoutIds.list_item_filter_lnb_child_layout);
  }
}
