/*
 * Adds no fields or methods: the constructor passes the binding component, root, local field count
 * and the disconnect button, thumbnail and status text views straight to CSBotStatusBindingBase.
 * The class is abstract, so only a subclass can be made.
 */
package unnamed;

import com.minolio.base.presentation.common.widget.RippleButton;
import androidx.appcompat.widget.AppCompatTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import android.view.View;

/**
 * CSBotStatusItemBinding builds on CSBotStatusBindingBase, the binding class that callers use for layout_csbot_status_info, so the instance that
 * DataBinderMapperImpl makes for that layout is also a CSBotStatusBindingBase.
 */
public abstract class CsbotStatusInfoBinding extends CSBotStatusBindingBase {
  public CsbotStatusInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RippleButton btnDisconnect, SimpleDraweeView sdThumbnail, AppCompatTextView tvStatusNm) {
    super(_bindingComponent, _root, _localFieldCount, btnDisconnect, sdThumbnail, tvStatusNm);
  }
}
