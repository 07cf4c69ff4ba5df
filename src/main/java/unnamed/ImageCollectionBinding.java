/*
 * View binding for the image collection layout: inflate inflates that layout and passes its root
 * to bind, which finds the close button, collection recycler view, top space and title by id and
 * wraps them together with the root ConstraintLayout. If any of those views is absent, bind throws
 * a NullPointerException naming its resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tool.component.ButtonComponent;

public final class ImageCollectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonComponent btnClose;

  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final Space sTop;

  @NonNull
  public final TextView tvTitle;

  public ImageCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonComponent btnClose, @NonNull RecyclerView rvCollection, @NonNull Space sTop,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvCollection = rvCollection;
    this.sTop = sTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added by hand, so bind always gets the layout root
    // rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_client_module_image_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id, so the single
    // throw below can name the view that is missing.
    missingId: {
      id = ViewIds2.btnClose;
      ButtonComponent btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ViewIds2.rvCollection;
      RecyclerView rvCollection = ViewBindings.findChildViewById(rootView, id);
      if (rvCollection == null) {
        break missingId;
      }

      id = ViewIds2.sTop;
      Space sTop = ViewBindings.findChildViewById(rootView, id);
      if (sTop == null) {
        break missingId;
      }

      id = ViewIds2.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a ConstraintLayout.
      return new ImageCollectionBinding((ConstraintLayout) rootView, btnClose, rvCollection, sTop,
          tvTitle);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
