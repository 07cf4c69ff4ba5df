/*
 * Binds the service dialog layout: inflate builds it from LayoutIds.layout_service_dialog and
 * hands the root to bind, which looks up every required child by id and creates the binding
 * through the constructor. A missing child stops bind with a NullPointerException naming that
 * view's resource. The root view is used twice, as rootLayout (returned by getRoot) and as lyRoot,
 * so it must be a ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tool.component.ButtonComponent;

public final class ServiceDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ButtonComponent btnNegative;

  @NonNull
  public final ButtonComponent btnNeutral;

  @NonNull
  public final ButtonComponent btnPositive;

  @NonNull
  public final ConstraintLayout lyButtonPanel;

  @NonNull
  public final FrameLayout lyContentPanel;

  @NonNull
  public final ConstraintLayout lyRoot;

  @NonNull
  public final NestedScrollView svMessage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBtnDivider;

  @NonNull
  public final View vTopDivider;

  /**
   * Stores the views as given with no checks; bind is the path that verifies each one exists.
   */
  public ServiceDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonComponent btnNegative,
                               @NonNull ButtonComponent btnNeutral, @NonNull ButtonComponent btnPositive,
      @NonNull ConstraintLayout lyButtonPanel, @NonNull FrameLayout lyContentPanel,
      @NonNull ConstraintLayout lyRoot, @NonNull NestedScrollView svMessage,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle, @NonNull View vBtnDivider,
      @NonNull View vTopDivider) {
    this.rootLayout = rootView;
    this.btnNegative = btnNegative;
    this.btnNeutral = btnNeutral;
    this.btnPositive = btnPositive;
    this.lyButtonPanel = lyButtonPanel;
    this.lyContentPanel = lyContentPanel;
    this.lyRoot = lyRoot;
    this.svMessage = svMessage;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.vBtnDivider = vBtnDivider;
    this.vTopDivider = vTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached, passing parent only so the root gets layout params from it, then
    // adds the root itself when asked; attachToParent true with a null parent therefore fails at
    // addView.
    View root = inflater.inflate(LayoutIds.layout_service_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the child
    // that was not found, which the error message uses.
    int id;
    // Each lookup sets id first and breaks out on null, so the first missing view in this order is
    // the one reported and later views are not checked.
    missingId: {
      id = ViewIds2.btnNegative;
      ButtonComponent btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = ViewIds2.btnNeutral;
      ButtonComponent btnNeutral = ViewBindings.findChildViewById(rootView, id);
      if (btnNeutral == null) {
        break missingId;
      }

      id = ViewIds2.btnPositive;
      ButtonComponent btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = ViewIds2.lyButtonPanel;
      ConstraintLayout lyButtonPanel = ViewBindings.findChildViewById(rootView, id);
      if (lyButtonPanel == null) {
        break missingId;
      }

      id = ViewIds2.lyContentPanel;
      FrameLayout lyContentPanel = ViewBindings.findChildViewById(rootView, id);
      if (lyContentPanel == null) {
        break missingId;
      }

      // The root itself is lyRoot and is cast, not looked up; a root of another type throws
      // ClassCastException here.
      ConstraintLayout lyRoot = (ConstraintLayout) rootView;

      id = ViewIds2.svMessage;
      NestedScrollView svMessage = ViewBindings.findChildViewById(rootView, id);
      if (svMessage == null) {
        break missingId;
      }

      id = ViewIds2.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = ViewIds2.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds2.vBtnDivider;
      View vBtnDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBtnDivider == null) {
        break missingId;
      }

      id = ViewIds2.vTopDivider;
      View vTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTopDivider == null) {
        break missingId;
      }

      // rootView fills both rootLayout and lyRoot.
      return new ServiceDialogBinding((ConstraintLayout) rootView, btnNegative, btnNeutral,
          btnPositive, lyButtonPanel, lyContentPanel, lyRoot, svMessage, tvMessage, tvTitle,
          vBtnDivider, vTopDivider);
    }
    // Reached only by a break; getResourceName turns the id into its full resource name, of the
    // form package:id/tvTitle when tvTitle is the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
