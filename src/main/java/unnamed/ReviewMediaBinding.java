/*
 * Binds the review_media layout: inflate creates it and bind resolves the image-set container,
 * thumbnail list and more-count view by id, throwing on the first one absent, so a built binding
 * holds three non-null children under a FrameLayout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.tool.component.GlobalComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for review_media.
 */
public final class ReviewMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clImageSet;

  @NonNull
  public final RecyclerView rvThumbnail;

  /**
   * Typed as GlobalComponent, so the view with this id must be that class or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final GlobalComponent tvMoreCnt;

  public ReviewMediaBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clImageSet, @NonNull RecyclerView rvThumbnail, @NonNull GlobalComponent tvMoreCnt) {
    this.rootView = rootView;
    this.clImageSet = clImageSet;
    this.rvThumbnail = rvThumbnail;
    this.tvMoreCnt = tvMoreCnt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.review_media, parent, false);
    // attachToParent only adds the root after inflation; the root's layout params were already
    // generated from parent during inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewMediaBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // Order of checks is clImageSet, rvThumbnail, tvMoreCnt; the first absent one is reported.
      id = ViewIds2.clImageSet;
      ConstraintLayout clImageSet = ViewBindings.findChildViewById(rootView, id);
      if (clImageSet == null) {
        break missingId;
      }

      id = ViewIds2.rvThumbnail;
      RecyclerView rvThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (rvThumbnail == null) {
        break missingId;
      }

      id = ViewIds2.tvMoreCnt;
      GlobalComponent tvMoreCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCnt == null) {
        break missingId;
      }

      // All three lookups succeeded; the root must be a FrameLayout for this cast.
      return new ReviewMediaBinding((FrameLayout) rootView, clImageSet, rvThumbnail, tvMoreCnt);
    }
    // Only a break from the labeled block gets here, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
