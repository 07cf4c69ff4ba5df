/*
 * Abstract binding base that adds no views or logic of its own; its constructor passes the binding
 * component, root, local field count and the close icon, category list and background views
 * straight to ViewCommonCategoryTabLayerBinding.
 */
package unnamed;

import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

/**
 * CategoryLayoutBinding builds on ViewCommonCategoryTabLayerBinding, the binding class that callers use for view_common_category_tab_layer, so the instance that
 * DataBinderMapperImpl makes for that layout is also a ViewCommonCategoryTabLayerBinding.
 */
public abstract class CategoryLayoutBaseBinding extends ViewCommonCategoryTabLayerBinding {
  public CategoryLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView rvCategory, View vBackground) {
    super(_bindingComponent, _root, _localFieldCount, ivClose, rvCategory, vBackground);
  }
}
