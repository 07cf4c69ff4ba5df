/*
 * Binds the fragment_search_home layout's views to typed fields. inflate builds the view tree
 * without attaching it, optionally adds it to the parent, and then hands it to bind. bind looks up
 * four required children by ID and returns a binding that holds the root as a ConstraintLayout. If
 * any child is missing, it throws instead, naming the first missing ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.base.presentation.appbar.view.AppBarViewBack;
import com.minolio.base.presentation.gnb.GNBSearchView;

public final class FragmentSearchHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarViewBack btnBack;

  @NonNull
  public final FragmentContainerView vContainer;

  @NonNull
  public final GNBSearchView vGnb;

  @NonNull
  public final View vTouchPanel;

  private FragmentSearchHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarViewBack btnBack, @NonNull FragmentContainerView vContainer,
      @NonNull GNBSearchView vGnb, @NonNull View vTouchPanel) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.vContainer = vContainer;
    this.vGnb = vGnb;
    this.vTouchPanel = vTouchPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root can be added explicitly below. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_search_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHomeBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was missing.
    int id;
    // Each required child is looked up in order. The first one not found breaks out of this block
    // to the throw below.
    missingId: {
      id = ViewIds2.btnBack;
      AppBarViewBack btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = ViewIds2.vContainer;
      FragmentContainerView vContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      id = ViewIds2.vGnb;
      GNBSearchView vGnb = ViewBindings.findChildViewById(rootView, id);
      if (vGnb == null) {
        break missingId;
      }

      id = ViewIds2.vTouchPanel;
      View vTouchPanel = ViewBindings.findChildViewById(rootView, id);
      if (vTouchPanel == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast fails.
      return new FragmentSearchHomeBinding((ConstraintLayout) rootView, btnBack, vContainer, vGnb,
          vTouchPanel);
    }
    // Turns the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
