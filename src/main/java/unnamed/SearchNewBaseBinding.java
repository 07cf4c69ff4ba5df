/*
 * Abstract data-binding base for the fragment_searchnew_base layout that holds final references to
 * its views. The static bind and inflate overloads without a component fetch DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one. Those overloads
 * resolve the layout through ViewDataBinding and cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.minolio.base.presentation.appbar.view.containter.AppBarFloatingContainer;

public abstract class SearchNewBaseBinding extends ViewDataBinding {
   @NonNull
   public final FragmentContainerView aboveContainer;
   @NonNull
   public final Button btnFilterBrand;
   @NonNull
   public final Button btnFilterSort;
   @NonNull
   public final Button btnLnb;
   @NonNull
   public final Button btnSearchResult;
   @NonNull
   public final View clearWhiteLineSupport;
   @NonNull
   public final FrameLayout contentContainer;
   @NonNull
   public final FrameLayout gnbLayout;
   @NonNull
   public final AppBarFloatingContainer mainAppBar;

   /**
    * Subclasses pass the views already resolved from the layout, and each one is stored once in a
    * final field.
    */
   public SearchNewBaseBinding(Object component, View view, int localFieldCount, FragmentContainerView aboveContainer, Button btnFilterBrand, Button btnFilterSort, Button btnLnb, Button btnSearchResult, View clearWhiteLineSupport, FrameLayout contentContainer, FrameLayout gnbLayout, AppBarFloatingContainer mainAppBar) {
      super(component, view, localFieldCount);
      this.aboveContainer = aboveContainer;
      this.btnFilterBrand = btnFilterBrand;
      this.btnFilterSort = btnFilterSort;
      this.btnLnb = btnLnb;
      this.btnSearchResult = btnSearchResult;
      this.clearWhiteLineSupport = clearWhiteLineSupport;
      this.contentContainer = contentContainer;
      this.gnbLayout = gnbLayout;
      this.mainAppBar = mainAppBar;
   }

   public static SearchNewBaseBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static SearchNewBaseBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static SearchNewBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static SearchNewBaseBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast throws ClassCastException if the view is not bound to fragment_searchnew_base.
      return (SearchNewBaseBinding)bind(component, view, LayoutIds.fragment_searchnew_base);
   }

   @Deprecated
   @NonNull
   public static SearchNewBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      // Inflates fragment_searchnew_base and returns its binding; attachToParent decides whether
      // the root is added to parent.
      return (SearchNewBaseBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_searchnew_base, parent, attachToParent, component);
   }

   @Deprecated
   @NonNull
   public static SearchNewBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates with no parent and no attach, so the root view is returned detached.
      return (SearchNewBaseBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_searchnew_base, (ViewGroup)null, false, component);
   }
}
