/*
 * View binding for a notice banner layout: a text view plus an included line layout wrapped in its
 * own GrayLineBinding. inflate always inflates detached, optionally adds the result to the parent,
 * then passes it to bind. bind resolves each required child by id and throws if any is absent, so
 * a returned binding always has every field set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NoticeBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final GrayLineBinding vTopLine;

  public NoticeBannerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNotice,
      @NonNull GrayLineBinding vTopLine) {
    this.rootView = rootView;
    this.tvNotice = tvNotice;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which bind needs; parent is still used for layout params.
    View root = inflater.inflate(LayoutIds.pd_layout_md_event_text_banner, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was being
    // looked up, so the error below can name it.
    missingId: {
      id = ViewIds2.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = ViewIds2.vTopLine;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then bound through its own binding class,
      // which runs its own required-view checks.
      GrayLineBinding binding_vTopLine = GrayLineBinding.bind(vTopLine);

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new NoticeBannerBinding((ConstraintLayout) rootView, tvNotice, binding_vTopLine);
    }
    // getResourceName yields the full "package:type/entry" form of the missing id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
