/*
 * Declares the item string that the layout binds. It is marked @Bindable so
 * notifyPropertyChanged(BR.item) can report changes to it, and the implementation stores it and
 * schedules the rebind.
 */
package unnamed;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for om_post_unit_like_nothing; OmPostUnitLikeNothingBindingImpl is the implementation.
 */
public abstract class OmPostUnitLikeNothingBinding extends ViewDataBinding {
  @Bindable
  @Nullable
  protected String item;

  public OmPostUnitLikeNothingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);
}
