/*
 * Holds typed references to the views of one collection layer item, built either by inflating that
 * layout or by binding a root that is already inflated. Both inflate overloads end in bind. bind
 * looks up each required child by id in a fixed order and builds the binding only when every
 * lookup succeeds. The root must be a ConstraintLayout, because bind casts it without checking.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.video.view.AutoVideoView;

public final class CollectionLayerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AutoVideoView avvVideo;

  @NonNull
  public final Barrier bBottom;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final SimpleDraweeView sdThmnlImg;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvTagNm;

  @NonNull
  public final TextView tvTitle;

  public CollectionLayerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoVideoView avvVideo, @NonNull Barrier bBottom, @NonNull Guideline glLeft,
      @NonNull Guideline glRight, @NonNull SimpleDraweeView sdThmnlImg, @NonNull TextView tvLive,
      @NonNull TextView tvTagNm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avvVideo = avvVideo;
    this.bBottom = bBottom;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.sdThmnlImg = sdThmnlImg;
    this.tvLive = tvLive;
    this.tvTagNm = tvTagNm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionLayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container to build its layout params against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionLayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand afterward, so bind gets
    // the inflated root itself rather than the parent that an attaching inflate would return.
    // Passing attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.item_collection_layer_ssgtv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionLayerItemBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so the failure path after the labeled block can name
    // the view that was missing.
    int id;
    // Any break jumps past the return to the error path; the block returns only when all eight
    // children are found.
    missingId: {
      id = ViewIds2.avvVideo;
      AutoVideoView avvVideo = ViewBindings.findChildViewById(rootView, id);
      if (avvVideo == null) {
        break missingId;
      }

      id = ViewIds2.bBottom;
      Barrier bBottom = ViewBindings.findChildViewById(rootView, id);
      if (bBottom == null) {
        break missingId;
      }

      id = ViewIds2.glLeft;
      Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
      if (glLeft == null) {
        break missingId;
      }

      id = ViewIds2.glRight;
      Guideline glRight = ViewBindings.findChildViewById(rootView, id);
      if (glRight == null) {
        break missingId;
      }

      id = ViewIds2.sdThmnlImg;
      SimpleDraweeView sdThmnlImg = ViewBindings.findChildViewById(rootView, id);
      if (sdThmnlImg == null) {
        break missingId;
      }

      id = ViewIds2.tvLive;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = ViewIds2.tvTagNm;
      TextView tvTagNm = ViewBindings.findChildViewById(rootView, id);
      if (tvTagNm == null) {
        break missingId;
      }

      id = ViewIds2.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new CollectionLayerItemBinding((ConstraintLayout) rootView, avvVideo, bBottom, glLeft,
          glRight, sdThmnlImg, tvLive, tvTagNm, tvTitle);
    }
    // Turns the numeric id of the first missing view into its resource name for the message. For
    // example, a missing tvLive reports that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
