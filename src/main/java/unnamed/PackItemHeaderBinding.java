/*
 * A data-binding class for the pack-item header layout, which exposes the layout's LinearLayout
 * container. Each static bind or inflate overload ends in ViewDataBinding, either bind or
 * inflateInternal, with the same layout id. The overloads without a component fill in
 * DataBindingUtil's default component, and the deprecated overloads take the component explicitly.
 * The cast result is typed to this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PackItemHeaderBinding extends ViewDataBinding {
   @NonNull
   public final LinearLayout packItemContainer;

   /**
    * The container view is supplied already found, so this constructor does no lookup of its own.
    */
   public PackItemHeaderBinding(Object component, View root, int localFieldCount, LinearLayout packItemContainer) {
      super(component, root, localFieldCount);
      this.packItemContainer = packItemContainer;
   }

   /**
    * Binds to a view that is already inflated rather than creating a new one.
    */
   public static PackItemHeaderBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static PackItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
      return (PackItemHeaderBinding)ViewDataBinding.bind(component, view, LayoutIds.layout_pd_opt_header_pack_item);
   }

   @NonNull
   public static PackItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static PackItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static PackItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      return (PackItemHeaderBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_pd_opt_header_pack_item, parent, attachToParent, component);
   }

   @NonNull
   @Deprecated
   public static PackItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // This overload has no parent, so the root is inflated detached and without parent layout
      // params.
      return (PackItemHeaderBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_pd_opt_header_pack_item, (ViewGroup)null, false, component);
   }
}
