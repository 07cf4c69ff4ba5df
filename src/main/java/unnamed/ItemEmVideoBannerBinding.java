/*
 * View binding for the item_em_video_banner layout: a ConstraintLayout root holding a video view,
 * a content container, a link icon, main and sub titles and an ad icon. Inflation always ends in
 * bind, which finds all six children by id and builds the binding only when every one is present.
 * Otherwise it throws a NullPointerException naming the first missing id, so a layout change that
 * drops or renames a child shows up here and not later as a null field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tool.component.ad.AdIconView;
import com.video.view.AutoVideoView;

public final class ItemEmVideoBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AutoVideoView avvVideo;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final AppCompatTextView tvMainTitle;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AdIconView vAdIcon;

  public ItemEmVideoBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoVideoView avvVideo, @NonNull ConstraintLayout clContent,
      @NonNull ImageView ivLink, @NonNull AppCompatTextView tvMainTitle,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AdIconView vAdIcon) {
    this.rootView = rootView;
    this.avvVideo = avvVideo;
    this.clContent = clContent;
    this.ivLink = ivLink;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle = tvSubTitle;
    this.vAdIcon = vAdIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmVideoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but passing parent lets it apply that parent's
    // layout params; attachment happens by hand below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_em_video_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmVideoBannerBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // Lookups run in a fixed order: avvVideo, clContent, ivLink, tvMainTitle, tvSubTitle, vAdIcon.
    // The first null breaks out with id still set to that child, so if both titles were missing,
    // only tvMainTitle would be reported.
    missingId: {
      id = R.id.avvVideo;
      AutoVideoView avvVideo = ViewBindings.findChildViewById(rootView, id);
      if (avvVideo == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivLink;
      ImageView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.tvMainTitle;
      AppCompatTextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The ad icon is required like the others; a layout variant without it cannot be bound by
      // this class.
      id = R.id.vAdIcon;
      AdIconView vAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (vAdIcon == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level view to be a ConstraintLayout; any other
      // type throws ClassCastException.
      return new ItemEmVideoBannerBinding((ConstraintLayout) rootView, avvVideo, clContent, ivLink,
          tvMainTitle, tvSubTitle, vAdIcon);
    }
    // getResourceName maps the numeric id to its resource name so the message shows which child is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
