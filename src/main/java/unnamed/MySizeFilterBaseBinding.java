/*
 * Adds no members: its one constructor forwards the binding component, root, local field count and
 * four views to FilterLnbChildSizeBinding unchanged.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import android.view.View;

/**
 * MySizeFilterBinding builds on FilterLnbChildSizeBinding, the binding class that callers use for list_item_filter_lnb_child_size_recycler, so the instance that
 * DataBinderMapperImpl makes for that layout is also a FilterLnbChildSizeBinding.
 */
public abstract class MySizeFilterBaseBinding extends FilterLnbChildSizeBinding {
  /**
   * Arguments go through in the superclass's order; swapping the two TextViews would still compile
   * but bind each to the other's field.
   */
  public MySizeFilterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutRoot, TextView lnbFilterMysizeCheckbox, RecyclerView lnbFilterMysizeRecyclerview, LinearLayout lnbFilterMysizeSetting, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount, layoutRoot, lnbFilterMysizeCheckbox, lnbFilterMysizeRecyclerview, lnbFilterMysizeSetting, textTitle);
  }
}
