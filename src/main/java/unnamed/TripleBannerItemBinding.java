/*
 * Holds references to the seven views of the triple banner item: one ImageView, then three
 * SimpleDraweeView and TextView pairs numbered 01 to 03. Both inflate overloads go through bind.
 * bind looks up each child by id in a fixed order, then either builds the binding or throws an
 * exception naming the first missing view.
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
 * View binding for triple_banner_item.
 */
public final class TripleBannerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgFileNm;

  @NonNull
  public final SimpleDraweeView sdBanner01;

  @NonNull
  public final SimpleDraweeView sdBanner02;

  @NonNull
  public final SimpleDraweeView sdBanner03;

  @NonNull
  public final TextView tvDesc01;

  @NonNull
  public final TextView tvDesc02;

  @NonNull
  public final TextView tvDesc03;

  public TripleBannerItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgFileNm, @NonNull SimpleDraweeView sdBanner01, @NonNull SimpleDraweeView sdBanner02, @NonNull SimpleDraweeView sdBanner03, @NonNull TextView tvDesc01, @NonNull TextView tvDesc02, @NonNull TextView tvDesc03) {
    this.rootView = rootView;
    this.imgFileNm = imgFileNm;
    this.sdBanner01 = sdBanner01;
    this.sdBanner02 = sdBanner02;
    this.sdBanner03 = sdBanner03;
    this.tvDesc01 = tvDesc01;
    this.tvDesc02 = tvDesc02;
    this.tvDesc03 = tvDesc03;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripleBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's layout_ attributes give the root no LayoutParams until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripleBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.triple_banner_item, parent, false);
    // Attaching is a separate addView after inflating, so the view is bound the same way whether
    // or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripleBannerItemBinding bind(@NonNull View rootView) {
    // The lookup order decides which id is reported: if sdBanner02 and tvDesc03 are both missing,
    // the message names sdBanner02, since the block is left at the first gap.
    int id;
    // id names the first child that is not found.
    missingId: {
      id = R.id.imgFileNm;
      // findChildViewById searches the root's descendants, so the views need not be direct
      // children.
      ImageView imgFileNm = ViewBindings.findChildViewById(rootView, id);
      if (imgFileNm == null) {
        break missingId;
      }

      id = ViewIds2.sdBanner01;
      SimpleDraweeView sdBanner01 = ViewBindings.findChildViewById(rootView, id);
      if (sdBanner01 == null) {
        break missingId;
      }

      id = ViewIds2.sdBanner02;
      SimpleDraweeView sdBanner02 = ViewBindings.findChildViewById(rootView, id);
      if (sdBanner02 == null) {
        break missingId;
      }

      id = ViewIds2.sdBanner03;
      SimpleDraweeView sdBanner03 = ViewBindings.findChildViewById(rootView, id);
      if (sdBanner03 == null) {
        break missingId;
      }

      id = ViewIds2.tvDesc01;
      TextView tvDesc01 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc01 == null) {
        break missingId;
      }

      id = ViewIds2.tvDesc02;
      TextView tvDesc02 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc02 == null) {
        break missingId;
      }

      id = ViewIds2.tvDesc03;
      TextView tvDesc03 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc03 == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout; any other root type throws ClassCastException after
      // all seven lookups succeed.
      return new TripleBannerItemBinding((FrameLayout) rootView, imgFileNm, sdBanner01, sdBanner02, sdBanner03, tvDesc01, tvDesc02, tvDesc03);
    }
    // The resource name turns the numeric id into a readable one for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
