/*
 * Data-binding class for the layout_pd_opt_select_focused layout, holding final references to its
 * views, among them a search edit text with two image views, an option RecyclerView, several
 * container layouts, a swipe container and a plain touch-detector View. It has one bindable
 * variable of type BaseOptSelectLayout, whose setter a concrete subclass implements. The inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and bind wraps a view that
 * is already inflated. Overloads without a binding component use
 * DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.presentation.common.keyboard.SsgEditText;
import com.minolio.feature.product.detail.presentation.optionbar.common.view.BaseOptSelectLayout;
import com.minolio.feature.product.detail.presentation.optionbar.common.view.flicking.SwipeContainer;

public abstract class OptSelectFocusedBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final SsgEditText etSearch;

  @NonNull
  public final TextView initName;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final FrameLayout layoutOptClose;

  @NonNull
  public final ConstraintLayout layoutOptLayer;

  @NonNull
  public final ConstraintLayout lySearch;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final LinearLayout selectboxLayout;

  @NonNull
  public final RelativeLayout selectionLayout;

  @NonNull
  public final ImageView shadowOptnLayer;

  @NonNull
  public final SwipeContainer swipeContainer;

  @NonNull
  public final View vTouchDetector;

  /**
   * Null until setVm is called; getVm returns it as is.
   */
  @Bindable
  public BaseOptSelectLayout mVm;

  /**
   * View arguments are stored in the order declared; each field is final and assigned only here.
   */
  public OptSelectFocusedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnClose, SsgEditText etSearch, TextView initName, ImageView ivClear,
      ImageView ivSearch, FrameLayout layoutOptClose, ConstraintLayout layoutOptLayer,
      ConstraintLayout lySearch, ConstraintLayout rootLayout, RecyclerView rvOption,
      LinearLayout selectboxLayout, RelativeLayout selectionLayout, ImageView shadowOptnLayer,
      SwipeContainer swipeContainer, View vTouchDetector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.etSearch = etSearch;
    this.initName = initName;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.layoutOptClose = layoutOptClose;
    this.layoutOptLayer = layoutOptLayer;
    this.lySearch = lySearch;
    this.rootLayout = rootLayout;
    this.rvOption = rvOption;
    this.selectboxLayout = selectboxLayout;
    this.selectionLayout = selectionLayout;
    this.shadowOptnLayer = shadowOptnLayer;
    this.swipeContainer = swipeContainer;
    this.vTouchDetector = vTouchDetector;
  }

  @NonNull
  public static OptSelectFocusedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OptSelectFocusedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and attachToRoot false, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<OptSelectFocusedBinding>inflateInternal(inflater, LayoutIds.layout_pd_opt_select_focused, null, false, bindingComponent);
  }

  @NonNull
  public static OptSelectFocusedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OptSelectFocusedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<OptSelectFocusedBinding>inflateInternal(inflater, LayoutIds.layout_pd_opt_select_focused, root, attachToRoot, bindingComponent);
  }

  public static OptSelectFocusedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptSelectFocusedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view came from layout_pd_opt_select_focused.
    return (OptSelectFocusedBinding)bind(bindingComponent, view, LayoutIds.layout_pd_opt_select_focused);
  }

  @Nullable
  public BaseOptSelectLayout getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable BaseOptSelectLayout vm);
}
