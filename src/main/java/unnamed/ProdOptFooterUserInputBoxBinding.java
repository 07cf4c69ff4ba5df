/*
 * Binds the option footer's user input box layout. Its views are exposed as final fields: the edit
 * text, the clear icon, the keyboard area, the spacer frame, the root and two bottom spacers. Two
 * binding variables hold the order option item and the ProdOptFooterUserInputBox view model; their
 * getters read the fields directly, and a concrete subclass supplies the setters. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with layout_pd_opt_footer_user_input_box. The
 * bind overloads attach a binding to a view that was already inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolio.base.presentation.common.keyboard.SsgEditText;
import com.minolio.feature.product.detail.data.entity.detail.base.PDItemOrdOptnList;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.footer.ProdOptFooterUserInputBox;

public abstract class ProdOptFooterUserInputBoxBinding extends ViewDataBinding {

  @NonNull
  public final SsgEditText edtInput;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final View layoutKeyboardArea;

  @NonNull
  public final FrameLayout layoutSpace;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View spaceBottomDeal;

  @NonNull
  public final View spaceBottomProd;

  /**
   * Both variables may be null. Their setters are abstract, so how a new value reaches the views
   * depends on the subclass.
   */
  @Bindable
  public PDItemOrdOptnList mItem;

  @Bindable
  public ProdOptFooterUserInputBox mVm;

  /**
   * Receives views that were already found in the inflated root. The binding component, the root
   * and the count of locally observed fields go to ViewDataBinding.
   */
  public ProdOptFooterUserInputBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SsgEditText edtInput, ImageView ivClear, View layoutKeyboardArea, FrameLayout layoutSpace,
      ConstraintLayout rootLayout, View spaceBottomDeal, View spaceBottomProd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtInput = edtInput;
    this.ivClear = ivClear;
    this.layoutKeyboardArea = layoutKeyboardArea;
    this.layoutSpace = layoutSpace;
    this.rootLayout = rootLayout;
    this.spaceBottomDeal = spaceBottomDeal;
    this.spaceBottomProd = spaceBottomProd;
  }

  @Nullable
  public PDItemOrdOptnList getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable PDItemOrdOptnList item);

  @Nullable
  public ProdOptFooterUserInputBox getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable ProdOptFooterUserInputBox vm);

  @NonNull
  public static ProdOptFooterUserInputBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the binding component set on DataBindingUtil, so callers that have no
    // component use the app-wide default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProdOptFooterUserInputBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    // Otherwise root, if present, only supplies layout parameters.
    return ViewDataBinding.<ProdOptFooterUserInputBoxBinding>inflateInternal(inflater, LayoutIds.layout_pd_opt_footer_user_input_box, root, attachToRoot, component);
  }

  @NonNull
  public static ProdOptFooterUserInputBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProdOptFooterUserInputBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the returned binding's root
    // view to a hierarchy.
    return ViewDataBinding.<ProdOptFooterUserInputBoxBinding>inflateInternal(inflater, LayoutIds.layout_pd_opt_footer_user_input_box, null, false, component);
  }

  public static ProdOptFooterUserInputBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProdOptFooterUserInputBoxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_pd_opt_footer_user_input_box, the layout
    // id passed here.
    return (ProdOptFooterUserInputBoxBinding)bind(component, view, LayoutIds.layout_pd_opt_footer_user_input_box);
  }
}
