/*
 * View binding for a category header navigation layout: inflate attaches the layout's views into
 * the given parent and then calls bind on that parent, which looks up the two TextViews by ID.
 * bind throws when either child is absent, so a returned binding always holds both views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CategoryNavBinding implements ViewBinding {

  @NonNull

  public final View root;

  @NonNull

  public final TextView btnCurrentCtg;

  @NonNull

  public final TextView btnParentCtg;

  public CategoryNavBinding(@NonNull View rootView, @NonNull TextView btnCurrentCtg,
      @NonNull TextView btnParentCtg) {
    this.root = rootView;
    this.btnCurrentCtg = btnCurrentCtg;
    this.btnParentCtg = btnParentCtg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CategoryNavBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the new views into it, so the parent itself is passed to
    // bind and becomes the binding's root.
    inflater.inflate(R.layout.view_category_ctg_header_navigation, parent);
    return bind(parent);
  }

  @NonNull
  public static CategoryNavBinding bind(@NonNull View rootView) {

    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // searched for, which the error message below uses.
    missingId: {
      id = R.id.btnCurrentCtg;
      TextView btnCurrentCtg = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrentCtg == null) {
        break missingId;
      }

      id = R.id.btnParentCtg;
      TextView btnParentCtg = ViewBindings.findChildViewById(rootView, id);
      if (btnParentCtg == null) {
        break missingId;
      }

      return new CategoryNavBinding(rootView, btnCurrentCtg, btnParentCtg);
    }
    // For example, if btnCurrentCtg is found but btnParentCtg is not, id is R.id.btnParentCtg and
    // the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
