/*
 * View binding for the registration-button layout, exposing ten views: two Groups, three
 * GlobalComponents, several plain Views, a TextView and the root. inflate inflates the layout and
 * hands the root to bind, which looks up each child in a fixed order. The first child that is not
 * found ends the lookup with a NullPointerException naming that resource. vRegiBtnArea is not
 * found by id; it is the root itself, so rootView and vRegiBtnArea refer to the same object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tool.component.GlobalComponent;

public final class ViewReviewRegiBtnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group groupOnlyNextStepBtn;

  @NonNull
  public final Group groupTwoWayStepBtn;

  @NonNull
  public final GlobalComponent tvNextStepBtn;

  @NonNull
  public final GlobalComponent tvOnlyNextStep;

  @NonNull
  public final GlobalComponent tvPreStepBtn;

  @NonNull
  public final View vOnlyNextStepBtn;

  @NonNull
  public final TextView vRegiBtn;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout vRegiBtnArea;

  @NonNull
  public final View vRegiBtnLine;

  @NonNull
  public final View vTwoWayStepBtnBg;

  public ViewReviewRegiBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupOnlyNextStepBtn, @NonNull Group groupTwoWayStepBtn,
      @NonNull GlobalComponent tvNextStepBtn, @NonNull GlobalComponent tvOnlyNextStep,
      @NonNull GlobalComponent tvPreStepBtn, @NonNull View vOnlyNextStepBtn,
      @NonNull TextView vRegiBtn, @NonNull ConstraintLayout vRegiBtnArea,
      @NonNull View vRegiBtnLine, @NonNull View vTwoWayStepBtnBg) {
    this.rootView = rootView;
    this.groupOnlyNextStepBtn = groupOnlyNextStepBtn;
    this.groupTwoWayStepBtn = groupTwoWayStepBtn;
    this.tvNextStepBtn = tvNextStepBtn;
    this.tvOnlyNextStep = tvOnlyNextStep;
    this.tvPreStepBtn = tvPreStepBtn;
    this.vOnlyNextStepBtn = vOnlyNextStepBtn;
    this.vRegiBtn = vRegiBtn;
    this.vRegiBtnArea = vRegiBtnArea;
    this.vRegiBtnLine = vRegiBtnLine;
    this.vTwoWayStepBtnBg = vTwoWayStepBtnBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReviewRegiBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReviewRegiBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout's root rather than
    // the parent. The parent is used only to build layout params.
    View root = inflater.inflate(LayoutIds.view_review_regi_btn, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReviewRegiBtnBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. A break therefore leaves id pointing at the first view
    // that was not found, and later lookups are skipped.
    missingId: {
      id = ViewIds2.groupOnlyNextStepBtn;
      Group groupOnlyNextStepBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupOnlyNextStepBtn == null) {
        break missingId;
      }

      id = ViewIds2.groupTwoWayStepBtn;
      Group groupTwoWayStepBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupTwoWayStepBtn == null) {
        break missingId;
      }

      id = ViewIds2.tvNextStepBtn;
      GlobalComponent tvNextStepBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStepBtn == null) {
        break missingId;
      }

      id = ViewIds2.tvOnlyNextStep;
      GlobalComponent tvOnlyNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyNextStep == null) {
        break missingId;
      }

      id = ViewIds2.tvPreStepBtn;
      GlobalComponent tvPreStepBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPreStepBtn == null) {
        break missingId;
      }

      id = ViewIds2.vOnlyNextStepBtn;
      View vOnlyNextStepBtn = ViewBindings.findChildViewById(rootView, id);
      if (vOnlyNextStepBtn == null) {
        break missingId;
      }

      id = ViewIds2.vRegiBtn;
      TextView vRegiBtn = ViewBindings.findChildViewById(rootView, id);
      if (vRegiBtn == null) {
        break missingId;
      }

      // The area view is the root itself, so no id lookup or missing-view check applies to it; the
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout vRegiBtnArea = (ConstraintLayout) rootView;

      id = ViewIds2.vRegiBtnLine;
      View vRegiBtnLine = ViewBindings.findChildViewById(rootView, id);
      if (vRegiBtnLine == null) {
        break missingId;
      }

      id = ViewIds2.vTwoWayStepBtnBg;
      View vTwoWayStepBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (vTwoWayStepBtnBg == null) {
        break missingId;
      }

      // All ten required children have been found at this point.
      return new ViewReviewRegiBtnBinding((ConstraintLayout) rootView, groupOnlyNextStepBtn,
          groupTwoWayStepBtn, tvNextStepBtn, tvOnlyNextStep, tvPreStepBtn, vOnlyNextStepBtn,
          vRegiBtn, vRegiBtnArea, vRegiBtnLine, vTwoWayStepBtnBg);
    }
    // Turns the id left by the failed step into its "package:type/entry" name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
