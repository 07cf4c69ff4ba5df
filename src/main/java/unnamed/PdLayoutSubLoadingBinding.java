/*
 * View binding for the pd_layout_sub_loading layout. It exposes the root ConstraintLayout and
 * eleven child views as final fields, so callers reach them without lookups. inflate creates the
 * view tree and passes its root to bind, which looks up each required child by id in a fixed
 * order. On the first failed lookup, bind throws a NullPointerException carrying that id's
 * resource name, so the layout and this class must declare the same views. Otherwise it returns an
 * instance with every field filled.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

public final class PdLayoutSubLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Barrier brLine;

  @NonNull
  public final Group gpBtnAll;

  @NonNull
  public final ConstraintLayout lyBtnAll;

  @NonNull
  public final Space sBackPanel;

  @NonNull
  public final Space sBottom;

  @NonNull
  public final SimpleDraweeView sdLoading;

  @NonNull
  public final TextView tvBtnAll;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final View vDot;

  @NonNull
  public final View vLeftDot;

  @NonNull
  public final View vLine;

  /**
   * Stores the root and each child view. bind is the path that supplies them, after checking that
   * none is null.
   */
  public PdLayoutSubLoadingBinding(@NonNull ConstraintLayout root, @NonNull Barrier brLine,
      @NonNull Group gpBtnAll, @NonNull ConstraintLayout lyBtnAll, @NonNull Space sBackPanel,
      @NonNull Space sBottom, @NonNull SimpleDraweeView sdLoading, @NonNull TextView tvBtnAll,
      @NonNull TextView tvLoading, @NonNull View vDot, @NonNull View vLeftDot,
      @NonNull View vLine) {
    this.root = root;
    this.brLine = brLine;
    this.gpBtnAll = gpBtnAll;
    this.lyBtnAll = lyBtnAll;
    this.sBackPanel = sBackPanel;
    this.sBottom = sBottom;
    this.sdLoading = sdLoading;
    this.tvBtnAll = tvBtnAll;
    this.tvLoading = tvLoading;
    this.vDot = vDot;
    this.vLeftDot = vLeftDot;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PdLayoutSubLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdLayoutSubLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding manually means root is the layout's own top
    // view, not the parent. That is the view bind expects. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(LayoutIds.pd_layout_sub_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdLayoutSubLoadingBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the missing
    // view.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and reaching
    // the throw below.
    missingId: {
      id = ViewIds2.brLine;
      // A view of a different class under one of these ids throws ClassCastException, not the
      // missing-id exception.
      Barrier brLine = ViewBindings.findChildViewById(rootView, id);
      if (brLine == null) {
        break missingId;
      }

      id = ViewIds2.gpBtnAll;
      Group gpBtnAll = (Group) ViewBindings.findChildViewById(rootView, id);
      if (gpBtnAll == null) {
        break missingId;
      }

      id = ViewIds2.lyBtnAll;
      ConstraintLayout lyBtnAll = ViewBindings.findChildViewById(rootView, id);
      if (lyBtnAll == null) {
        break missingId;
      }

      id = ViewIds2.sBackPanel;
      Space sBackPanel = ViewBindings.findChildViewById(rootView, id);
      if (sBackPanel == null) {
        break missingId;
      }

      id = ViewIds2.sBottom;
      Space sBottom = ViewBindings.findChildViewById(rootView, id);
      if (sBottom == null) {
        break missingId;
      }

      id = ViewIds2.sdLoading;
      SimpleDraweeView sdLoading = ViewBindings.findChildViewById(rootView, id);
      if (sdLoading == null) {
        break missingId;
      }

      id = ViewIds2.tvBtnAll;
      TextView tvBtnAll = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAll == null) {
        break missingId;
      }

      id = ViewIds2.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = ViewIds2.vDot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      id = ViewIds2.vLeftDot;
      View vLeftDot = ViewBindings.findChildViewById(rootView, id);
      if (vLeftDot == null) {
        break missingId;
      }

      id = ViewIds2.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout, so the layout's top view must be one.
      return new PdLayoutSubLoadingBinding((ConstraintLayout) rootView, brLine, gpBtnAll,
          lyBtnAll, sBackPanel, sBottom, sdLoading, tvBtnAll, tvLoading, vDot, vLeftDot, vLine);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
