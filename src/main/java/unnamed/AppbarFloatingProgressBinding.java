/*
 * Holds typed references to a floating progress layout's image button and circular progress
 * indicator. inflate adds the layout's views into the given parent and then binds against that
 * parent, so the parent becomes the binding's root. bind can also be called directly on any view
 * that already contains both children.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class AppbarFloatingProgressBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageButton btnProgress;

  @NonNull
  public final CircularProgressIndicator vIndicator;

  public AppbarFloatingProgressBinding(@NonNull View rootView,
      @NonNull AppCompatImageButton btnProgress, @NonNull CircularProgressIndicator vIndicator) {
    this.rootView = rootView;
    this.btnProgress = btnProgress;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarFloatingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is declared non-null, but this explicit check still fails fast with the name
    // parent instead of failing later inside inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflated views are attached to parent, so the
    // result is ignored and parent itself is bound.
    inflater.inflate(R.layout.view_appbar_floating_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static AppbarFloatingProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it on the view that was not found and the
    // exception below names that resource.
    missingId: {
      id = R.id.btnProgress;
      AppCompatImageButton btnProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnProgress == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      CircularProgressIndicator vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      return new AppbarFloatingProgressBinding(rootView, btnProgress, vIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
