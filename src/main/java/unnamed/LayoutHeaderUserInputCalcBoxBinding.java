/*
 * Binds a UitemOptnCac data object and a ProdOptHeaderUserInputCalcBox view model to a
 * calculator-style header. The header has two hinted input fields, two unit labels, a description
 * and two buttons. Setters store the new value, OR a bit into dirtyFlags and request a rebind.
 * executeBindings then takes and clears the flags under the lock and updates only the views whose
 * inputs changed. Button clicks go through ClickHandler, which carries a source ID, back to
 * _internalCallbackOnClick, and that method calls the current view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.minolio.feature.product.detail.data.entity.cmm.base.info.UitemOptnCac;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.ProdOptHeaderUserInputCalcBox;

public class LayoutHeaderUserInputCalcBoxBinding extends HeaderUserInputCalcBoxBinding implements ClickHandler.ClickCallback {
  // views for binding
  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

  @Nullable
  public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();

  static {
    SPARSE_VIEW_IDS.put(R.id.space_bottom,8);
    SPARSE_VIEW_IDS.put(R.id.layout_input_calc,9);
    SPARSE_VIEW_IDS.put(R.id.layout_edt_first,10);
    SPARSE_VIEW_IDS.put(R.id.iv_divider,11);
    SPARSE_VIEW_IDS.put(R.id.layout_edt_second,12);
    SPARSE_VIEW_IDS.put(R.id.layout_result,13);
    SPARSE_VIEW_IDS.put(R.id.layout_desc,14);
    SPARSE_VIEW_IDS.put(R.id.layout_keyboard_area,15);
  }

  // dirty flags: 0x1 data, 0x2 viewModel, 0x4 listeners
  public long dirtyFlags = 0xffffffffffffffffL;

  @Nullable
  public final android.view.View.OnClickListener inputBlockClickListener;

  @Nullable
  public final android.view.View.OnClickListener selectClickListener;

  public LayoutHeaderUserInputCalcBoxBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // 16 is the size of the bindings array and must cover the highest index used, 15.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
  }

  public LayoutHeaderUserInputCalcBoxBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (com.minolio.base.presentation.common.keyboard.SsgEditText) bindings[1]
        , (com.minolio.base.presentation.common.keyboard.SsgEditText) bindings[3]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.view.View) bindings[15]
        , (android.widget.FrameLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        );
    // mapBindings located these views by their layout tags; clearing the tags leaves each view's
    // tag free for other code.
    this.btnInputBlock.setTag(null);
    this.btnSelect.setTag(null);
    this.edtCalcInputFirst.setTag(null);
    this.edtCalcInputSecond.setTag(null);
    this.rootLayout.setTag(null);
    this.tvCalcMeasurUnit01.setTag(null);
    this.tvCalcMeasurUnit02.setTag(null);
    this.tvDescription.setTag(null);
    setRootTag(root);
    // listeners
    this.inputBlockClickListener = new ClickHandler(this, 2);
    this.selectClickListener = new ClickHandler(this, 1);
    // Marking everything dirty at the end of construction makes the first executeBindings attach
    // the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the listener bit is set, yet it still triggers every view update, because the checks
      // use masks 0x5 and 0x7 and both include 0x4.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other variable ID. A value of the wrong type for data or viewModel
    // throws ClassCastException at the cast.
    if (BR.data == variableId) {
      setData((UitemOptnCac) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((ProdOptHeaderUserInputCalcBox) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable UitemOptnCac Data) {
    this.data = Data;
    synchronized(this) {
      // Bits accumulate until the next rebind: for example, setViewModel then setData gives 0x2 |
      // 0x1 = 0x3.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ProdOptHeaderUserInputCalcBox ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change reported here ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step means a setter running during binding
      // sets fresh bits for the next pass instead of having them wiped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String dataEaitemOptnCacNm2 = null;
    java.lang.String dataEaitemOptnCacNm1 = null;
    java.lang.String descriptionTxt = null;
    java.lang.String dataCmakeMesurUnitNm1 = null;
    java.lang.String dataCmakeMesurUnitNm2 = null;
    com.minolio.feature.product.detail.data.entity.cmm.base.info.UitemOptnCac data = this.data;
    com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.ProdOptHeaderUserInputCalcBox viewModel = this.viewModel;

    // Mask 0x5 covers a data change or a full invalidate. A viewModel-only change gives 0x2 & 0x5
    // = 0, so the data getters are skipped.
    if ((dirtyFlags & 0x5L) != 0) {

        if (data != null) {
            // read data.eaitemOptnCacNm2
            dataEaitemOptnCacNm2 = data.getEaitemOptnCacNm2();
            // read data.eaitemOptnCacNm1
            dataEaitemOptnCacNm1 = data.getEaitemOptnCacNm1();
            // read data.cmakeMesurUnitNm1
            dataCmakeMesurUnitNm1 = data.getCmakeMesurUnitNm1();
            // read data.cmakeMesurUnitNm2
            dataCmakeMesurUnitNm2 = data.getCmakeMesurUnitNm2();
        }
    }
    // The description depends on both data and viewModel, so mask 0x7 reruns it on any change.
    // With a null viewModel the text becomes null.
    if ((dirtyFlags & 0x7L) != 0) {

        // read viewModel.getDescriptionTxt(data)
        descriptionTxt = viewModel != null ? viewModel.getDescriptionTxt(data) : null;
    }
    if ((dirtyFlags & 0x4L) != 0) {

        this.btnInputBlock.setOnClickListener(inputBlockClickListener);
        this.btnSelect.setOnClickListener(selectClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // When data is null the four strings stay null, so the hints and unit labels are cleared
        // rather than left stale.
        this.edtCalcInputFirst.setHint(dataEaitemOptnCacNm1);
        this.edtCalcInputSecond.setHint(dataEaitemOptnCacNm2);
        TextViewBindingAdapter.setText(this.tvCalcMeasurUnit01, dataCmakeMesurUnitNm1);
        TextViewBindingAdapter.setText(this.tvCalcMeasurUnit02, dataCmakeMesurUnitNm2);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        TextViewBindingAdapter.setText(this.tvDescription, descriptionTxt);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      // Source 1 comes from the select button. The view model is copied into a local so a
      // concurrent setViewModel cannot null it between the check and the call.
      case 1: {
        // localize variables for thread safety
        // viewModel
        com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.ProdOptHeaderUserInputCalcBox viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.clickSelect();
        }
        break;
      }
      // Source 2 comes from the input-block button and calls onClickUserInput; nothing happens
      // when no view model is set.
      case 2: {
        // localize variables for thread safety
        // viewModel
        com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.ProdOptHeaderUserInputCalcBox viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClickUserInput();
        }
        break;
      }
    }
  }
}
