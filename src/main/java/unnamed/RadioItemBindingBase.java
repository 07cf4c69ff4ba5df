/*
 * Adds no members. Its one constructor forwards the binding component, root, local field count and
 * the five views to ListItemFilterLnbChildResearchBinding unchanged, so a subclass gets all the
 * parent's view fields by passing them through here.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * RadioItemBinding builds on ListItemFilterLnbChildResearchBinding, the binding class that callers use for list_item_filter_lnb_child_research_2, so the instance that
 * DataBinderMapperImpl makes for that layout is also a ListItemFilterLnbChildResearchBinding.
 */
public abstract class RadioItemBindingBase extends ListItemFilterLnbChildResearchBinding {
  public RadioItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, View bottomDivider, View bottomSpace, ConstraintLayout layoutRoot, RadioButton radioBrand, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount, bottomDivider, bottomSpace, layoutRoot, radioBrand, radioGroup);
  }
}
