/*
 * View binding for a sticky header layout rooted in a ConstraintLayout. Inflate builds the layout,
 * and bind looks up each required child by id, throwing as soon as one is absent. The resulting
 * object only holds final references to the root and those children.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.base.presentation.titlebar.widget.TitleBarCartButton;
import com.minolio.feature.product.detail.presentation.common.livemsg.layout.LiveMsgMidLayout;
import com.tool.component.GlobalComponent;

public final class StickyLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clRMContainer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final GlobalComponent ivSearch;

    @NonNull
    public final LiveMsgMidLayout liveMsgMidLayout;

    @NonNull
    public final RecyclerView rvAnchors;

    @NonNull
    public final TitleBarCartButton vCart;

    @NonNull
    public final View vShader;

    public StickyLayoutBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ConstraintLayout clRMContainer,
                                @NonNull ImageView ivBack,
                                @NonNull GlobalComponent ivSearch,
                                @NonNull LiveMsgMidLayout liveMsgMidLayout,
                                @NonNull RecyclerView rvAnchors,
                                @NonNull TitleBarCartButton vCart,
                                @NonNull View vShader) {
      this.rootView = rootView;
        this.clRMContainer = clRMContainer;
      this.ivBack = ivBack;
      this.ivSearch = ivSearch;
      this.liveMsgMidLayout = liveMsgMidLayout;
      this.rvAnchors = rvAnchors;
      this.vCart = vCart;
      this.vShader = vShader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

  @NonNull
  public static StickyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches manually after inflating, so a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.pd_layout_sticky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickyLayoutBinding bind(@NonNull View rootView) {
    int id;
      // The root itself becomes clRMContainer, so both fields point to the same ConstraintLayout;
      // a root of another type throws ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
    // Each step stores its id before searching, so breaking out of this block leaves the id of the
    // first missing view in id for the error message.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      GlobalComponent ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.liveMsgMidLayout;
      LiveMsgMidLayout liveMsgMidLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveMsgMidLayout == null) {
        break missingId;
      }

      id = R.id.rvAnchors;
      RecyclerView rvAnchors = ViewBindings.findChildViewById(rootView, id);
      if (rvAnchors == null) {
        break missingId;
      }

      id = R.id.vCart;
      TitleBarCartButton vCart = ViewBindings.findChildViewById(rootView, id);
      if (vCart == null) {
        break missingId;
      }

      id = R.id.vShader;
      View vShader = ViewBindings.findChildViewById(rootView, id);
      if (vShader == null) {
        break missingId;
      }

      return new StickyLayoutBinding((ConstraintLayout) rootView, constraintLayout, ivBack, ivSearch,
          liveMsgMidLayout, rvAnchors, vCart, vShader);
    }
    // Turns the numeric id into its resource name. Example: if rvAnchors is absent, the search
    // stops there, the message names rvAnchors, and vCart and vShader are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
