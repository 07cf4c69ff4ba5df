/*
 * Holds the sticker title's image view, its sticker image and four title texts, found once in the
 * inflated layout. inflate builds the layout and hands the root to bind. bind looks each child up
 * in a fixed order and either returns a binding with all six views or throws with the first
 * missing id. The id for imageUrl comes from R.id and the rest come from ViewIds2.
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
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for sticker_title.
 */
public final class StickerTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a plain ImageView, not a drawee view like sdvSticker.
   */
  @NonNull
  public final ImageView imageUrl;

  @NonNull
  public final SimpleDraweeView sdvSticker;

  @NonNull
  public final TextView tvMainTitle1;

  @NonNull
  public final TextView tvMainTitle2;

  @NonNull
  public final TextView tvSubTitle1;

  @NonNull
  public final TextView tvSubTitle2;

  public StickerTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageUrl, @NonNull SimpleDraweeView sdvSticker, @NonNull TextView tvMainTitle1, @NonNull TextView tvMainTitle2, @NonNull TextView tvSubTitle1, @NonNull TextView tvSubTitle2) {
    this.rootView = rootView;
    this.imageUrl = imageUrl;
    this.sdvSticker = sdvSticker;
    this.tvMainTitle1 = tvMainTitle1;
    this.tvMainTitle2 = tvMainTitle2;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvSubTitle2 = tvSubTitle2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflater drops the root's own layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.sticker_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout that lacks any of the six views fails here.
    return bind(root);
  }

  @NonNull
  public static StickerTitleBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // imageUrl is checked first, so a layout missing both it and sdvSticker reports only
      // imageUrl.
      id = R.id.imageUrl;
      ImageView imageUrl = ViewBindings.findChildViewById(rootView, id);
      if (imageUrl == null) {
        break missingId;
      }

      id = ViewIds2.sdvSticker;
      SimpleDraweeView sdvSticker = ViewBindings.findChildViewById(rootView, id);
      if (sdvSticker == null) {
        break missingId;
      }

      id = ViewIds2.tvMainTitle1;
      TextView tvMainTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle1 == null) {
        break missingId;
      }

      id = ViewIds2.tvMainTitle2;
      TextView tvMainTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle2 == null) {
        break missingId;
      }

      id = ViewIds2.tvSubTitle1;
      TextView tvSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle1 == null) {
        break missingId;
      }

      id = ViewIds2.tvSubTitle2;
      TextView tvSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new StickerTitleBinding((FrameLayout) rootView, imageUrl, sdvSticker, tvMainTitle1, tvMainTitle2, tvSubTitle1, tvSubTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
