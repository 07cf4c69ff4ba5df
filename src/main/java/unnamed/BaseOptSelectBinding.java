/*
 * Data-binding class for the layout_base_opt_select layout: it holds one final reference for each
 * view in that layout, plus a bindable vm of type BaseOptSelectLayout. The static inflate
 * overloads all reach ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap
 * a view that has already been inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the view instances through
 * the constructor and implements setVm.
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
import com.kizitonwose.calendarview.CalendarView;

/**
 * Abstract, so a concrete binding for the layout must provide setVm and pass in the views it
 * found; callers obtain instances through inflate or bind.
 */
public abstract class BaseOptSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnClose;
  @NonNull
  public final RelativeLayout btnCloseCalendar;
  @NonNull
  public final FrameLayout btnSelect;
  @NonNull
  public final SsgEditText etSearch;
  @NonNull
  public final TextView initName;
  @NonNull
  public final ImageView ivClear;
  @NonNull
  public final RelativeLayout layoutCalendar;
  @NonNull
  public final FrameLayout layoutOptClose;
  @NonNull
  public final RelativeLayout layoutOptLayer;
  @NonNull
  public final LinearLayout layoutOptionPrice;
  @NonNull
  public final FrameLayout layoutTitle;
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
  public final TextView tvBuyTitle;
  @NonNull
  public final TextView tvOptionPrice;
  @NonNull
  public final View vTouchDetector;
  @NonNull
  public final CalendarView viewCalendar;
  @Bindable
  public BaseOptSelectLayout vm;
  /**
   * The binding component, root view and local field count go straight to ViewDataBinding; the
   * remaining arguments are stored one-to-one in the fields of the same names.
   */
  public BaseOptSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnClose, RelativeLayout btnCloseCalendar, FrameLayout btnSelect,
      SsgEditText etSearch, TextView initName, ImageView ivClear, RelativeLayout layoutCalendar,
      FrameLayout layoutOptClose, RelativeLayout layoutOptLayer, LinearLayout layoutOptionPrice,
      FrameLayout layoutTitle, ConstraintLayout lySearch, ConstraintLayout rootLayout,
      RecyclerView rvOption, LinearLayout selectboxLayout, RelativeLayout selectionLayout,
      ImageView shadowOptnLayer, TextView tvBuyTitle, TextView tvOptionPrice, View vTouchDetector,
      CalendarView viewCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCloseCalendar = btnCloseCalendar;
    this.btnSelect = btnSelect;
    this.etSearch = etSearch;
    this.initName = initName;
    this.ivClear = ivClear;
    this.layoutCalendar = layoutCalendar;
    this.layoutOptClose = layoutOptClose;
    this.layoutOptLayer = layoutOptLayer;
    this.layoutOptionPrice = layoutOptionPrice;
    this.layoutTitle = layoutTitle;
    this.lySearch = lySearch;
    this.rootLayout = rootLayout;
    this.rvOption = rvOption;
    this.selectboxLayout = selectboxLayout;
    this.selectionLayout = selectionLayout;
    this.shadowOptnLayer = shadowOptnLayer;
    this.tvBuyTitle = tvBuyTitle;
    this.tvOptionPrice = tvOptionPrice;
    this.vTouchDetector = vTouchDetector;
    this.viewCalendar = viewCalendar;
  }

  /**
   * Abstract and accepts null; getVm returns whatever the vm field holds, which is null until it
   * is assigned.
   */
  public abstract void setVm(@Nullable BaseOptSelectLayout vm);

  @Nullable
  public BaseOptSelectLayout getVm() {
    return vm;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, following LayoutInflater's rules.
   */
  @NonNull
  public static BaseOptSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters are applied to
   * the root view.
   */
  @NonNull
  public static BaseOptSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads let a caller pass an explicit binding component instead of the
   * default; the non-deprecated overloads delegate to them.
   */
  @NonNull
  @Deprecated
  public static BaseOptSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseOptSelectBinding>inflateInternal(inflater, LayoutIds.layout_base_opt_select, root,
        attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseOptSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseOptSelectBinding>inflateInternal(inflater, LayoutIds.layout_base_opt_select, null, false,
        component);
  }

  /**
   * The view must be the root of a layout_base_opt_select inflation; the result of the base bind
   * is cast to this type.
   */
  public static BaseOptSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseOptSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseOptSelectBinding)bind(component, view, LayoutIds.layout_base_opt_select);
  }
}
