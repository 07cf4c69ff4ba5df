/*
 * Binds the image_category layout to a child FrameLayout, a StickyLayout and the RecyclerView for
 * image categories. Both inflate overloads end in bind, which looks up the three children in
 * order. If one is missing, bind throws a NullPointerException naming the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.minolio.base.presentation.common.recycler.dynamic.view.StickyLayout;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for image_category.
 */
public final class ImageCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A separate FrameLayout found below the root, distinct from rootView, which is what getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout flRoot;

  /**
   * StickyLayout comes from the dynamic recycler package; this binding only holds the reference.
   */
  @NonNull
  public final StickyLayout lySticky;

  @NonNull
  public final RecyclerView rvImgCtg;

  public ImageCategoryBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot, @NonNull StickyLayout lySticky, @NonNull RecyclerView rvImgCtg) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.lySticky = lySticky;
    this.rvImgCtg = rvImgCtg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.image_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // If rootView is not a ViewGroup it has no children, so this first lookup fails and the
      // message names flRoot.
      id = ViewIds2.flRoot;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      // This id is read from ViewIds rather than ViewIds2; the lookup works the same way.
      id = ViewIds.lySticky;
      StickyLayout lySticky = ViewBindings.findChildViewById(rootView, id);
      if (lySticky == null) {
        break missingId;
      }

      id = ViewIds2.rvImgCtg;
      RecyclerView rvImgCtg = ViewBindings.findChildViewById(rootView, id);
      if (rvImgCtg == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout for this cast to succeed.
      return new ImageCategoryBinding((FrameLayout) rootView, flRoot, lySticky, rvImgCtg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
