/*
 * Adds no views, variables or methods, and its constructor forwards every argument in the order it
 * arrives, so its subclasses are built exactly as a FilterBarDataBinding is.
 */
package unnamed;

import com.minolio.base.presentation.common.widget.spinner.CheckableSpinner;
import androidx.constraintlayout.widget.Barrier;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

/**
 * FilterBarBinding builds on FilterBarDataBinding, the binding class that callers use for list_item_search_result_product_filter_option_bar, so the instance that
 * DataBinderMapperImpl makes for that layout is also a FilterBarDataBinding.
 */
public abstract class BaseFilterBarBinding extends FilterBarDataBinding {
  /**
   * Arguments reach the parent by position, so the parent's parameter order must match this list;
   * textPriceInfo and tvCountInfo are both TextView, and searchFilterTopMargin and vResetLine are
   * both View, so swapping either pair would still compile but bind the wrong views.
   */
  public BaseFilterBarBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier brBtn, com.tool.component.GlobalComponent btnFilterDetail, com.minolio.feature.filter.abcmm.presentation.view.unit.SheetButton btnSort, com.minolio.base.presentation.common.widget.spinner.CheckableSpinner cpOptionFilter, androidx.constraintlayout.widget.Group groupHistory, androidx.constraintlayout.widget.ConstraintLayout lyFilter, androidx.recyclerview.widget.RecyclerView rvFilterHistory, View searchFilterTopMargin, TextView textPriceInfo, TextView tvCountInfo, ImageView vReset, View vResetLine) {
    super(_bindingComponent, _root, _localFieldCount, brBtn, btnFilterDetail, btnSort, cpOptionFilter, groupHistory, lyFilter, rvFilterHistory, searchFilterTopMargin, textPriceInfo, tvCountInfo, vReset, vResetLine);
  }
}
