/*
 * Gives typed access to the views of cntt_layout: an image, three FrameLayout slots and three
 * texts under a FrameLayout root. inflate builds the view tree and passes it to bind. bind looks
 * up every child by id and fails with the resource name of the first one that is absent. The
 * constructor only stores what bind found, and every field is final and non-null once built.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for cntt_layout.
 */
public final class CnttLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHeadCnttImg;

  @NonNull
  public final FrameLayout layoutHeadcnttCntt1;

  @NonNull
  public final FrameLayout layoutHeadcnttCntt2;

  @NonNull
  public final FrameLayout layoutHeadcnttCntt3;

  @NonNull
  public final TextView tvHeadCnttCntt;

  @NonNull
  public final TextView tvHeadCnttSubTitle;

  @NonNull
  public final TextView tvHeadCnttTitle;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees each one is
   * present.
   */
  public CnttLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHeadCnttImg, @NonNull FrameLayout layoutHeadcnttCntt1, @NonNull FrameLayout layoutHeadcnttCntt2, @NonNull FrameLayout layoutHeadcnttCntt3, @NonNull TextView tvHeadCnttCntt, @NonNull TextView tvHeadCnttSubTitle, @NonNull TextView tvHeadCnttTitle) {
    this.rootView = rootView;
    this.ivHeadCnttImg = ivHeadCnttImg;
    this.layoutHeadcnttCntt1 = layoutHeadcnttCntt1;
    this.layoutHeadcnttCntt2 = layoutHeadcnttCntt2;
    this.layoutHeadcnttCntt3 = layoutHeadcnttCntt3;
    this.tvHeadCnttCntt = tvHeadCnttCntt;
    this.tvHeadCnttSubTitle = tvHeadCnttSubTitle;
    this.tvHeadCnttTitle = tvHeadCnttTitle;
  }

  /**
   * Returns the FrameLayout root, the same view that was passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static CnttLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CnttLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.cntt_layout, parent, false);
    // Adding the view here, instead of letting inflate attach it, keeps a single flow: inflate,
    // optionally add, then bind the same root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. The first missing view leaves the labeled block through break,
   * which skips the constructor call.
   */
  @NonNull
  public static CnttLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // Ids come partly from ViewIds2 and partly from R.id. Each id must name a view of the
      // declared type, because findChildViewById's result is cast to it on assignment.
      id = ViewIds2.ivHeadCnttImg;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when no view has the id.
      ImageView ivHeadCnttImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadCnttImg == null) {
        break missingId;
      }

      id = R.id.layoutHeadcnttCntt1;
      FrameLayout layoutHeadcnttCntt1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeadcnttCntt1 == null) {
        break missingId;
      }

      id = R.id.layoutHeadcnttCntt2;
      FrameLayout layoutHeadcnttCntt2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeadcnttCntt2 == null) {
        break missingId;
      }

      id = R.id.layoutHeadcnttCntt3;
      FrameLayout layoutHeadcnttCntt3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeadcnttCntt3 == null) {
        break missingId;
      }

      id = ViewIds2.tvHeadCnttCntt;
      TextView tvHeadCnttCntt = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadCnttCntt == null) {
        break missingId;
      }

      id = ViewIds2.tvHeadCnttSubTitle;
      TextView tvHeadCnttSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadCnttSubTitle == null) {
        break missingId;
      }

      id = ViewIds2.tvHeadCnttTitle;
      TextView tvHeadCnttTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadCnttTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout root to be a
      // FrameLayout.
      return new CnttLayoutBinding((FrameLayout) rootView, ivHeadCnttImg, layoutHeadcnttCntt1, layoutHeadcnttCntt2, layoutHeadcnttCntt3, tvHeadCnttCntt, tvHeadCnttSubTitle, tvHeadCnttTitle);
    }
    // getResourceName turns the failing id into its package:type/name string for the message. The
    // resulting NullPointerException means the layout and this binding disagree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
