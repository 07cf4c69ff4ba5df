/*
 * Declares an abstract binding type that sits between PdOptHeaderSimpleTextBoxBinding and the
 * concrete simple text option binding, and adds no members of its own.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import android.view.View;

/**
 * SimpleTextOptionBinding builds on PdOptHeaderSimpleTextBoxBinding, the binding class that callers use for layout_pd_opt_header_simple_text_box, so the instance that
 * DataBinderMapperImpl makes for that layout is also a PdOptHeaderSimpleTextBoxBinding.
 */
public abstract class SimpleTextOptionBaseBinding extends PdOptHeaderSimpleTextBoxBinding {
  /**
   * All arguments go to the parent unchanged: the binding component, the root, the count of
   * observed fields, then the root layout and its four views.
   */
  public SimpleTextOptionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootView, RecyclerView rvSimpleTextBox, TextView tvOptionSubTitle, TextView tvOptionTitle, View viewDim) {
    super(_bindingComponent, _root, _localFieldCount, rootView, rvSimpleTextBox, tvOptionSubTitle, tvOptionTitle, viewDim);
  }
}
