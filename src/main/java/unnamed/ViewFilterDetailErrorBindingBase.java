/*
 * Abstract binding type for view_filter_detail_error that adds nothing to
 * FilterDetailErrorBinding. It forwards the retry button, root layout, image and two text views
 * unchanged to that parent.
 */
package unnamed;

import com.minolio.feature.abcmm.presentation.view.SCConfigureConstraintLayout;
import com.tool.component.ButtonComponent;
import com.facebook.drawee.view.SimpleDraweeView;
import android.widget.TextView;
import android.view.View;

/**
 * ViewFilterDetailErrorBinding builds on FilterDetailErrorBinding, the binding class that callers use for view_filter_detail_error, so the instance that
 * DataBinderMapperImpl makes for that layout is also a FilterDetailErrorBinding.
 */
public abstract class ViewFilterDetailErrorBindingBase extends FilterDetailErrorBinding {
  /**
   * Passes every argument through in the same order, so a subclass must follow the parent's
   * parameter order.
   */
  public ViewFilterDetailErrorBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ButtonComponent btnRetry, SCConfigureConstraintLayout lyRoot, SimpleDraweeView sdImage, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount, btnRetry, lyRoot, sdImage, tvSubTitle, tvTitle);
  }
}
