/*
 * An abstract data-binding class for the calculation-box header layout, which holds two numeric
 * input fields with unit labels, a select button, and description and result areas. It exposes the
 * bindable data and viewModel, whose setters are left to a concrete subclass. The static inflate
 * and bind factories create the binding from the layout id through ViewDataBinding. The overloads
 * without a component argument use DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolio.base.presentation.common.keyboard.SsgEditText;
import com.minolio.feature.product.detail.data.entity.cmm.base.info.UitemOptnCac;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.ProdOptHeaderUserInputCalcBox;

public abstract class HeaderUserInputCalcBoxBinding extends ViewDataBinding {
  @NonNull
  public final View btnInputBlock;

  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final SsgEditText edtCalcInputFirst;

  @NonNull
  public final SsgEditText edtCalcInputSecond;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final FrameLayout layoutDesc;

  @NonNull
  public final FrameLayout layoutEdtFirst;

  @NonNull
  public final FrameLayout layoutEdtSecond;

  @NonNull
  public final ConstraintLayout layoutInputCalc;

  @NonNull
  public final View layoutKeyboardArea;

  @NonNull
  public final FrameLayout layoutResult;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View spaceBottom;

  @NonNull
  public final TextView tvCalcMeasurUnit01;

  @NonNull
  public final TextView tvCalcMeasurUnit02;

  @NonNull
  public final TextView tvDescription;

  /**
   * Read through getData. Assignment goes through the abstract setData, so the concrete subclass
   * decides how bound views are refreshed.
   */
  @Bindable
  public UitemOptnCac data;

  /**
   * As with data, go through setViewModel so bound expressions refresh.
   */
  @Bindable
  public ProdOptHeaderUserInputCalcBox viewModel;

  /**
   * Receives views already resolved from the inflated layout; _localFieldCount is passed to the
   * base class, which uses it to size its observable field tracking.
   */
  public HeaderUserInputCalcBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnInputBlock, TextView btnSelect, SsgEditText edtCalcInputFirst,
      SsgEditText edtCalcInputSecond, ImageView ivDivider, FrameLayout layoutDesc,
      FrameLayout layoutEdtFirst, FrameLayout layoutEdtSecond, ConstraintLayout layoutInputCalc,
      View layoutKeyboardArea, FrameLayout layoutResult, ConstraintLayout rootLayout,
      View spaceBottom, TextView tvCalcMeasurUnit01, TextView tvCalcMeasurUnit02,
      TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInputBlock = btnInputBlock;
    this.btnSelect = btnSelect;
    this.edtCalcInputFirst = edtCalcInputFirst;
    this.edtCalcInputSecond = edtCalcInputSecond;
    this.ivDivider = ivDivider;
    this.layoutDesc = layoutDesc;
    this.layoutEdtFirst = layoutEdtFirst;
    this.layoutEdtSecond = layoutEdtSecond;
    this.layoutInputCalc = layoutInputCalc;
    this.layoutKeyboardArea = layoutKeyboardArea;
    this.layoutResult = layoutResult;
    this.rootLayout = rootLayout;
    this.spaceBottom = spaceBottom;
    this.tvCalcMeasurUnit01 = tvCalcMeasurUnit01;
    this.tvCalcMeasurUnit02 = tvCalcMeasurUnit02;
    this.tvDescription = tvDescription;
  }

  public abstract void setData(@Nullable UitemOptnCac data);

  @Nullable
  public UitemOptnCac getData() {
    return data;
  }

  public abstract void setViewModel(@Nullable ProdOptHeaderUserInputCalcBox viewModel);

  @Nullable
  public ProdOptHeaderUserInputCalcBox getViewModel() {
    return viewModel;
  }

  @NonNull
  public static HeaderUserInputCalcBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments follow LayoutInflater rules: with attachToRoot false,
    // the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderUserInputCalcBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderUserInputCalcBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overloads take an explicit binding component instead of the default one.
    return (HeaderUserInputCalcBoxBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_header_user_input_calc_box, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HeaderUserInputCalcBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (HeaderUserInputCalcBoxBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_header_user_input_calc_box, root, attachToRoot, component);
  }

  public static HeaderUserInputCalcBoxBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderUserInputCalcBoxBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HeaderUserInputCalcBoxBinding)ViewDataBinding.bind(component, view, LayoutIds.layout_header_user_input_calc_box);
  }
}
