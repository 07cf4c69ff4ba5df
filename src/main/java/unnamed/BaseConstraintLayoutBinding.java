/*
 * Declares nothing of its own: the one constructor hands the binding component, root view and
 * local field count unchanged to ListItemSearchBlankBinding, which sets them up.
 */
package unnamed;

import android.view.View;

/**
 * ConstraintLayoutDataBinding builds on ListItemSearchBlankBinding, the binding class that callers use for list_item_search_blank, so the instance that
 * DataBinderMapperImpl makes for that layout is also a ListItemSearchBlankBinding.
 */
public abstract class BaseConstraintLayoutBinding extends ListItemSearchBlankBinding {
  public BaseConstraintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
