/*
 * An abstract layer with no members of its own that passes the data-binding constructor arguments
 * straight through, so the concrete binding can extend it.
 */
package unnamed;

import android.view.View;

/**
 * MallMenuBottomLineBinding builds on MallMenuBottomLineBinding2, the binding class that callers use for mall_menu_bottom_line, so the instance that
 * DataBinderMapperImpl makes for that layout is also a MallMenuBottomLineBinding2.
 */
public abstract class MallMenuBottomLineBindingBase extends MallMenuBottomLineBinding2 {
  public MallMenuBottomLineBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
