/*
 * Binds the appbar layout, whose FrameLayout root holds a top app bar view and a back app bar
 * view. inflate builds the views and can add them to a parent. bind then finds both children, or
 * throws with the resource name of the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.base.presentation.appbar.view.AppBarViewBack;
import com.minolio.base.presentation.appbar.view.AppBarViewTop;

/**
 * View binding for appbar.
 */
public final class AppbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarViewTop layoutAppbarTop;

  @NonNull
  public final AppBarViewBack layoutBack;

  public AppbarBinding(@NonNull FrameLayout rootView, @NonNull AppBarViewTop layoutAppbarTop,
      @NonNull AppBarViewBack layoutBack) {
    this.rootView = rootView;
    this.layoutAppbarTop = layoutAppbarTop;
    this.layoutBack = layoutBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found.
    int id;
    missingId: {
      id = R.id.layoutAppbarTop;
      AppBarViewTop layoutAppbarTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbarTop == null) {
        break missingId;
      }

      id = R.id.layoutBack;
      AppBarViewBack layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other root type throws ClassCastException.
      return new AppbarBinding((FrameLayout) rootView, layoutAppbarTop, layoutBack);
    }
    // Gives the full name, e.g. package:id/layoutBack when the top view was found but the back
    // view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
