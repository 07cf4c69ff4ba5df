/*
 * View binding for the item_em_delivery_widget_inner layout. inflate builds the view tree and
 * hands it to bind, which looks up eight required child views by ID and wraps them with the root
 * in one object. If any child is absent, bind throws at once and names the missing resource, so a
 * layout edit that drops or renames an ID fails on first use.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeliveryWidgetInnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final View vBackground;

  @NonNull
  public final View vTitleBackground;

  public DeliveryWidgetInnerBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glEnd,
      @NonNull Guideline glStart, @NonNull ImageView ivArrow, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2,
      @NonNull View vBackground, @NonNull View vTitleBackground) {
    this.rootView = rootView;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivArrow = ivArrow;
    this.tvDesc = tvDesc;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.vBackground = vBackground;
    this.vTitleBackground = vTitleBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryWidgetInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryWidgetInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; when attachToParent is true the root is
    // added by hand below. A true flag with a null parent makes parent.addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_em_delivery_widget_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryWidgetInnerBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out to the throw below, and a full set of views
    // returns from inside it.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the ID that was not
      // found; keep this order when adding views.
      id = R.id.glEnd;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.glStart;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.vBackground;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      id = R.id.vTitleBackground;
      View vTitleBackground = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBackground == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DeliveryWidgetInnerBinding((ConstraintLayout) rootView, glEnd, glStart, ivArrow,
          tvDesc, tvTitle1, tvTitle2, vBackground, vTitleBackground);
    }
    // Resolves the numeric ID to its resource name, for example the name of vBackground when only
    // that view is absent, to make the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
