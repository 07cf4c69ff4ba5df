/*
 * Holds typed references to the popup layout's two guidelines and five text views. bind looks up
 * each child by ID under a given root and throws if any child is absent. inflate adds the layout
 * into a required parent and then binds that parent, so the parent itself becomes the binding's
 * root view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmRsvtShppImpPopupBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final TextView tvButton1;

  @NonNull
  public final TextView tvButton2;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  public EmRsvtShppImpPopupBinding(@NonNull View rootView, @NonNull Guideline glEnd,
      @NonNull Guideline glStart, @NonNull TextView tvButton1, @NonNull TextView tvButton2,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.tvButton1 = tvButton1;
    this.tvButton2 = tvButton2;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmRsvtShppImpPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break therefore leaves id naming the
    // first child not found, and the remaining lookups are skipped.
    missingId: {
      id = ViewIds2.glEnd;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = ViewIds2.glStart;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = ViewIds2.tvButton1;
      TextView tvButton1 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton1 == null) {
        break missingId;
      }

      id = ViewIds2.tvButton2;
      TextView tvButton2 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton2 == null) {
        break missingId;
      }

      id = ViewIds2.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = ViewIds2.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = ViewIds2.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only when all seven children were found.
      return new EmRsvtShppImpPopupBinding(rootView, glEnd, glStart, tvButton1, tvButton2,
          tvSubTitle, tvTitle1, tvTitle2);
    }
    // Turns the missing ID into its resource name, so the exception message names the absent view
    // rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EmRsvtShppImpPopupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the layout is attached directly into parent, and parent is what
    // gets bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind finds them by
    // searching under parent.
    inflater.inflate(LayoutIds.view_em_rsvt_shpp_imp_popup, parent);
    return bind(parent);
  }
}
