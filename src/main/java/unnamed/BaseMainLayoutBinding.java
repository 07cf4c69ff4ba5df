/*
 * Adds nothing to SearchNewBaseBinding; the constructor forwards all arguments unchanged, so
 * subclasses are built the same way.
 */
package unnamed;

import com.minolio.base.presentation.appbar.view.containter.AppBarFloatingContainer;
import android.widget.Button;
import android.widget.FrameLayout;
import android.view.View;
import androidx.fragment.app.FragmentContainerView;

/**
 * MainLayoutBinding builds on SearchNewBaseBinding, the binding class that callers use for fragment_searchnew_base, so the instance that
 * DataBinderMapperImpl makes for that layout is also a SearchNewBaseBinding.
 */
public abstract class BaseMainLayoutBinding extends SearchNewBaseBinding {
  /**
   * Arguments pass by position, and four Buttons and two FrameLayouts share types, so the parent's
   * parameter order must match this list or views swap without a compile error.
   */
  public BaseMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView aboveContainer, Button btnFilterBrand, Button btnFilterSort, Button btnLnb, Button btnSearchResult, View clearWhiteLineSupport, FrameLayout contentContainer, FrameLayout gnbLayout, AppBarFloatingContainer mainAppBar) {
    super(_bindingComponent, _root, _localFieldCount, aboveContainer, btnFilterBrand, btnFilterSort, btnLnb, btnSearchResult, clearWhiteLineSupport, contentContainer, gnbLayout, mainAppBar);
  }
}
