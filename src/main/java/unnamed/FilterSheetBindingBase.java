/*
 * Abstract data-binding class for a filter sheet layout. It holds a sort button, a detail button,
 * reset controls, count and price text, a history Group and two RecyclerViews for options and
 * history. Its fields are set once in the constructor by the implementation. All static inflate
 * and bind methods funnel into ViewDataBinding's internal inflate or bind with this layout id.
 * They use DataBindingUtil's default component unless one is passed in.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.minolio.feature.filter.abcmm.presentation.view.unit.SheetButton;
import com.tool.component.GlobalComponent;

/**
 * Data-binding base for list_item_search_result_product_filter_option_list; FilterSheetBinding is the implementation.
 */
public abstract class FilterSheetBindingBase extends ViewDataBinding {
  @NonNull
  public final Barrier brBtn;

  @NonNull
  public final GlobalComponent btnFilterDetail;

  @NonNull
  public final SheetButton btnSort;

  @NonNull
  public final Group groupHistory;

  @NonNull
  public final ConstraintLayout lyFilter;

  @NonNull
  public final RecyclerView rvFilterHistory;

  @NonNull
  public final RecyclerView rvOptionList;

  @NonNull
  public final View searchFilterTopMargin;

  @NonNull
  public final TextView textPriceInfo;

  @NonNull
  public final TextView tvCountInfo;

  @NonNull
  public final ImageView vReset;

  @NonNull
  public final View vResetLine;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The remaining
   * arguments are stored as final fields in declaration order, so the implementation must pass the
   * views in exactly this order.
   */
  public FilterSheetBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Barrier brBtn, GlobalComponent btnFilterDetail, SheetButton btnSort, Group groupHistory, ConstraintLayout lyFilter, RecyclerView rvFilterHistory, RecyclerView rvOptionList, View searchFilterTopMargin, TextView textPriceInfo, TextView tvCountInfo, ImageView vReset, View vResetLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brBtn = brBtn;
    this.btnFilterDetail = btnFilterDetail;
    this.btnSort = btnSort;
    this.groupHistory = groupHistory;
    this.lyFilter = lyFilter;
    this.rvFilterHistory = rvFilterHistory;
    this.rvOptionList = rvOptionList;
    this.searchFilterTopMargin = searchFilterTopMargin;
    this.textPriceInfo = textPriceInfo;
    this.tvCountInfo = tvCountInfo;
    this.vReset = vReset;
    this.vResetLine = vResetLine;
  }

  @NonNull
  public static FilterSheetBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and takes no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterSheetBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterSheetBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The deprecated overloads take an explicit binding component; the non-deprecated ones pass
    // DataBindingUtil's default component here.
    return ViewDataBinding.<FilterSheetBindingBase>inflateInternal(inflater, LayoutIds.list_item_search_result_product_filter_option_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FilterSheetBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attaching is left to inflateInternal, unlike the plain view bindings in this package, which
    // always inflate unattached and add the root themselves.
    return ViewDataBinding.<FilterSheetBindingBase>inflateInternal(inflater, LayoutIds.list_item_search_result_product_filter_option_list, parent, attachToParent, component);
  }

  public static FilterSheetBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterSheetBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind for this layout id. Its result is cast to this
    // base type, so the concrete class it returns must extend FilterSheetBindingBase.
    return (FilterSheetBindingBase) bind(component, view, LayoutIds.list_item_search_result_product_filter_option_list);
  }
}
