/*
 * Adds nothing to FilterLnbChildOptionRadioBinding; its constructor hands all arguments on
 * unchanged.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.view.View;

/**
 * RadioGroupItemBinding builds on FilterLnbChildOptionRadioBinding, the binding class that callers use for list_item_filter_lnb_child_option_radio, so the instance that
 * DataBinderMapperImpl makes for that layout is also a FilterLnbChildOptionRadioBinding.
 */
public abstract class BaseRadioGroupItemBinding extends FilterLnbChildOptionRadioBinding {
  /**
   * Arguments pass by position, and bottomDivider and bottomSpace are both View, so the parent's
   * order must match this list or those two views swap without a compile error.
   */
  public BaseRadioGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomDivider, View bottomSpace, ImageView imgDropDown, ConstraintLayout layoutRoot, RadioButton radioBrand, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount, bottomDivider, bottomSpace, imgDropDown, layoutRoot, radioBrand, radioGroup);
  }
}
