/*
 * Turns a layout rooted at a ConstraintLayout into typed fields for its back bar, progress bar,
 * header view and web view. Both inflate overloads inflate the layout without attaching it, add it
 * to the parent only when asked, and then call bind. bind looks up each required child by id and
 * throws NullPointerException naming the first id it cannot find. The root is stored twice, as
 * root and as clRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.base.presentation.appbar.view.AppBarViewBack;
import com.minolio.base.presentation.csbot.widget.CSHeaderView;

public final class CsbotHeaderWebviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppBarViewBack btnBack;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final CSHeaderView vHeader;

  @NonNull
  public final WebView wvWeb;

  public CsbotHeaderWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarViewBack btnBack, @NonNull ConstraintLayout clRoot,
      @NonNull ProgressBar pbLoading, @NonNull CSHeaderView vHeader, @NonNull WebView wvWeb) {
    this.root = rootView;
    this.btnBack = btnBack;
    this.clRoot = clRoot;
    this.pbLoading = pbLoading;
    this.vHeader = vHeader;
    this.wvWeb = wvWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CsbotHeaderWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsbotHeaderWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards makes inflate return the layout root,
    // not the parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(LayoutIds.fragment_csbot_header_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsbotHeaderWebviewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id last tried. Only the
    // return statement skips the error path below.
    missingId: {
      id = ViewIds2.btnBack;
      AppBarViewBack btnBack = (AppBarViewBack) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // clRoot is the root itself, not a child, so it needs no null check. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = ViewIds2.pbLoading;
      ProgressBar pbLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = ViewIds2.vHeader;
      CSHeaderView vHeader = (CSHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      id = ViewIds2.wvWeb;
      WebView wvWeb = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (wvWeb == null) {
        break missingId;
      }

      return new CsbotHeaderWebviewBinding((ConstraintLayout) rootView, btnBack, clRoot, pbLoading,
          vHeader, wvWeb);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
