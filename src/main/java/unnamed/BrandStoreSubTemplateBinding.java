/*
 * Abstract data-binding class of the brand store sub template layout, exposing its content
 * container and its menu bar view. Every factory passes the fixed layout id to the data binding
 * library, which creates the concrete class. The non-deprecated overloads supply the default
 * binding component, while the deprecated ones take it explicitly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.minolio.base.presentation.productlist.specialstore.view.BrandStoreMenuBarView;

/**
 * Data-binding base for fragment_brandstore_sub_template; BrandStoreBinding is the implementation.
 */
public abstract class BrandStoreSubTemplateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final BrandStoreMenuBarView menuBarView;

  public BrandStoreSubTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, BrandStoreMenuBarView menuBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.menuBarView = menuBarView;
  }

  @NonNull
  public static BrandStoreSubTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach; the component is DataBindingUtil's default, which is null unless
    // one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrandStoreSubTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandStoreSubTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // inflateInternal inflates the layout id through the data binding library and returns the
    // binding it creates for it, typed as this class.
    return ViewDataBinding.<BrandStoreSubTemplateBinding>inflateInternal(inflater, LayoutIds.fragment_brandstore_sub_template, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BrandStoreSubTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BrandStoreSubTemplateBinding>inflateInternal(inflater, LayoutIds.fragment_brandstore_sub_template, parent, attachToParent, component);
  }

  public static BrandStoreSubTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrandStoreSubTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns the concrete binding for the layout id; the cast
    // narrows it to this base type.
    return (BrandStoreSubTemplateBinding) bind(component, view, LayoutIds.fragment_brandstore_sub_template);
  }
}
