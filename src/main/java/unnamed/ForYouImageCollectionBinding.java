/*
 * Typed view holder for the fragment_client_module_foryou_image_collection layout: a
 * ConstraintLayout root holding a close ButtonComponent, a RecyclerView and a top Space. Callers
 * either inflate the layout through inflate, which then calls bind, or call bind on a view they
 * already have. bind looks up each child by ID and builds the holder only when all three are
 * found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tool.component.ButtonComponent;

public final class ForYouImageCollectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ButtonComponent btnClose;

  /**
   * 추천 컬렉션
   */
  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final Space sTop;

  public ForYouImageCollectionBinding(@NonNull ConstraintLayout root,
      @NonNull ButtonComponent btnClose, @NonNull RecyclerView rvCollection, @NonNull Space sTop) {
    this.root = root;
    this.btnClose = btnClose;
    this.rvCollection = rvCollection;
    this.sTop = sTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Looks up the children in field order. Each step stores the ID it is about to search for, so a
   * break out of the labelled block leaves the missing ID in id. For example, if btnClose is found
   * but rvCollection is not, id still holds R.id.rvCollection and the exception names that
   * resource.
   */
  @NonNull
  public static ForYouImageCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      ButtonComponent btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rvCollection;
      RecyclerView rvCollection = ViewBindings.findChildViewById(rootView, id);
      if (rvCollection == null) {
        break missingId;
      }

      id = R.id.sTop;
      Space sTop = ViewBindings.findChildViewById(rootView, id);
      if (sTop == null) {
        break missingId;
      }

      // The root is cast without a check, so bind requires the layout's root view to be a
      // ConstraintLayout; any other root throws ClassCastException.
      return new ForYouImageCollectionBinding((ConstraintLayout) rootView, btnClose, rvCollection,
          sTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ForYouImageCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForYouImageCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply only layout parameters; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_client_module_foryou_image_collection, parent,
        false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
