/*
 * Binds the pd_layout_contents_set_point layout to typed fields. inflate builds the view tree and
 * passes it to bind. bind looks up two guidelines, an image, a title and three included layouts by
 * id, and wraps each included layout in its own CnttLayoutBinding. bind throws unless it finds
 * every view, so an instance it returns has all fields set. getRoot returns the ConstraintLayout
 * at the top of the tree.
 */
package unnamed;

import com.facebook.drawee.view.SimpleDraweeView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailCnttBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final SimpleDraweeView ivHeadCnttImg;

  @NonNull
  public final CnttLayoutBinding layoutHeadcnttCntt1;

  @NonNull
  public final CnttLayoutBinding layoutHeadcnttCntt2;

  @NonNull
  public final CnttLayoutBinding layoutHeadcnttCntt3;

  @NonNull
  public final TextView tvHeadCnttTitle;

  public DetailCnttBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glLeft,
      @NonNull Guideline glRight, @NonNull SimpleDraweeView ivHeadCnttImg,
      @NonNull CnttLayoutBinding layoutHeadcnttCntt1,
      @NonNull CnttLayoutBinding layoutHeadcnttCntt2,
      @NonNull CnttLayoutBinding layoutHeadcnttCntt3, @NonNull TextView tvHeadCnttTitle) {
    this.rootView = rootView;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivHeadCnttImg = ivHeadCnttImg;
    this.layoutHeadcnttCntt1 = layoutHeadcnttCntt1;
    this.layoutHeadcnttCntt2 = layoutHeadcnttCntt2;
    this.layoutHeadcnttCntt3 = layoutHeadcnttCntt3;
    this.tvHeadCnttTitle = tvHeadCnttTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailCnttBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailCnttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the root by hand afterwards, so a non-null parent
    // still supplies the root's layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.pd_layout_contents_set_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailCnttBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break out of the labeled block leaves the
    // missing view's id for the error message.
    int id;
    missingId: {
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

      id = ViewIds2.ivHeadCnttImg;
      SimpleDraweeView ivHeadCnttImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadCnttImg == null) {
        break missingId;
      }

      id = ViewIds2.layout_headcntt_cntt_1;
      View layoutHeadcnttCntt1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeadcnttCntt1 == null) {
        break missingId;
      }
      // Each included layout's view is wrapped through CnttLayoutBinding.bind before the next
      // lookup.
      CnttLayoutBinding layoutHeadcnttCntt1Binding = CnttLayoutBinding.bind(layoutHeadcnttCntt1);

      id = ViewIds2.layout_headcntt_cntt_2;
      View layoutHeadcnttCntt2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeadcnttCntt2 == null) {
        break missingId;
      }
      CnttLayoutBinding layoutHeadcnttCntt2Binding = CnttLayoutBinding.bind(layoutHeadcnttCntt2);

      id = ViewIds2.layout_headcntt_cntt_3;
      View layoutHeadcnttCntt3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeadcnttCntt3 == null) {
        break missingId;
      }
      CnttLayoutBinding layoutHeadcnttCntt3Binding = CnttLayoutBinding.bind(layoutHeadcnttCntt3);

      id = ViewIds2.tvHeadCnttTitle;
      TextView tvHeadCnttTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadCnttTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child is found.
      return new DetailCnttBinding((ConstraintLayout) rootView, glLeft, glRight, ivHeadCnttImg,
          layoutHeadcnttCntt1Binding, layoutHeadcnttCntt2Binding, layoutHeadcnttCntt3Binding,
          tvHeadCnttTitle);
    }
    // Reached only through a break. For example, when glRight is absent, id still equals
    // ViewIds2.glRight, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
