/*
 * Data-binding class for the filter template layout: static inflate and bind methods create or
 * attach an instance with either the default binding component or a supplied one, exposing the
 * name text view, the divider view and the bound FilterData item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolio.base.data.entity.varialbletemplate.FilterData;

/**
 * Binding for R.layout.layout_template_filter; the concrete subclass supplies setItem and the
 * actual binding of item into the views.
 */
public abstract class TemplateFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView textName;

  @NonNull
  public final View vDivider;

  @Bindable
  public FilterData item;

  public TemplateFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textName, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textName = textName;
    this.vDivider = vDivider;
  }

  public abstract void setItem(@Nullable FilterData item);

  @Nullable
  public FilterData getItem() {
    return item;
  }

  @NonNull
  public static TemplateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component on to the
    // deprecated overloads, which do the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TemplateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_template_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TemplateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_template_filter, null, false, component);
  }

  public static TemplateFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind call is cast to this type, so the view passed in must come from
    // the filter template layout.
    return (TemplateFilterBinding)bind(component, view, R.layout.layout_template_filter);
  }
}
