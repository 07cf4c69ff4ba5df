/*
 * Holds the typed views of fragment_idpwd_login and the bound IdPwdLoginFragment. The concrete
 * binding passes most views to the constructor, which finds the rest under the root by id. The
 * static inflate and bind methods hand the layout id to the data binding library, which creates
 * the concrete binding. They differ only in the parent, the attaching and the component they pass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for fragment_idpwd_login; LoginBinding is the implementation.
 */
public abstract class LoginBindingBase extends ViewDataBinding {
  /**
   * Field types follow the layout's views, not the prefixes, so ivFirstButton is a TextView and
   * tvFifthLink is an ImageView.
   */
  @NonNull
  public final TextView ivFirstButton;

  @NonNull
  public final CheckBox cbAutoLogin;

  @NonNull
  public final ConstraintLayout clAboveWrapper;

  @NonNull
  public final ConstraintLayout clTitleWrapper;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final EditText etUserId;

  @NonNull
  public final EditText etUserPw;

  @NonNull
  public final ImageView ivSecondButton;

  @NonNull
  public final ImageView tvFifthLink;

  @NonNull
  public final ConstraintLayout lyAdultInfo;

  @NonNull
  public final ConstraintLayout lyBottomBtnArea;

  @NonNull
  public final RelativeLayout rlLayoutIdZone;

  @NonNull
  public final RelativeLayout rlLayoutPwZone;

  @NonNull
  public final ScrollView svLogin;

  @NonNull
  public final TextView tvFirstLink;

  @NonNull
  public final TextView tvFourthLink;

  @NonNull
  public final TextView tvSecondLink;

  @NonNull
  public final TextView tvSeventhLink;

  @NonNull
  public final TextView tvSixthLink;

  @NonNull
  public final TextView tvThirdLink;

  @NonNull
  public final TextView tvTopButton;

  // Views that the fragment reads and the generated constructor does not pass: found under the root.
  @NonNull
  public final TextView tvNonMember;

  @NonNull
  public final LinearLayout llNonMember;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivResetId;

  @NonNull
  public final ImageView ivResetPw;

  @NonNull
  public final View idFocusLayer;

  @NonNull
  public final View pwFocusLayer;

  @NonNull
  public final View viewWhenAdultTrue;

  @NonNull
  public final View viewWhenAdultFalse;

  @Bindable
  @Nullable
  public IdPwdLoginFragment viewModel;

  /**
   * Receives the 21 views the concrete binding located, in this fixed order; any change to the
   * order here must be matched in that call.
   */
  public LoginBindingBase(Object _bindingComponent, View _root, TextView ivFirstButton, CheckBox cbAutoLogin, ConstraintLayout clAboveWrapper, ConstraintLayout clTitleWrapper, View dividerLine, EditText etUserId, EditText etUserPw, ImageView ivSecondButton, ImageView tvFifthLink, ConstraintLayout lyAdultInfo, ConstraintLayout lyBottomBtnArea, RelativeLayout rlLayoutIdZone, RelativeLayout rlLayoutPwZone, ScrollView svLogin, TextView tvFirstLink, TextView tvFourthLink, TextView tvSecondLink, TextView tvSeventhLink, TextView tvSixthLink, TextView tvThirdLink, TextView tvTopButton) {
    // The last argument is the count of observable local fields, 0 here, so the binding watches no
    // observable fields of its own.
    super(_bindingComponent, _root, 0);
    this.ivFirstButton = ivFirstButton;
    this.cbAutoLogin = cbAutoLogin;
    this.clAboveWrapper = clAboveWrapper;
    this.clTitleWrapper = clTitleWrapper;
    this.dividerLine = dividerLine;
    this.etUserId = etUserId;
    this.etUserPw = etUserPw;
    this.ivSecondButton = ivSecondButton;
    this.tvFifthLink = tvFifthLink;
    this.lyAdultInfo = lyAdultInfo;
    this.lyBottomBtnArea = lyBottomBtnArea;
    this.rlLayoutIdZone = rlLayoutIdZone;
    this.rlLayoutPwZone = rlLayoutPwZone;
    this.svLogin = svLogin;
    this.tvFirstLink = tvFirstLink;
    this.tvFourthLink = tvFourthLink;
    this.tvSecondLink = tvSecondLink;
    this.tvSeventhLink = tvSeventhLink;
    this.tvSixthLink = tvSixthLink;
    this.tvThirdLink = tvThirdLink;
    this.tvTopButton = tvTopButton;
    // findViewById searches the whole tree under the root, so these views may sit at any depth of
    // the layout.
    this.tvNonMember = _root.findViewById(R.id.tvNonMember);
    this.llNonMember = _root.findViewById(R.id.llNonMember);
    // The layout's root view itself must be a ConstraintLayout, or construction fails with a class
    // cast error.
    this.rootLayout = (ConstraintLayout) _root;
    this.ivResetId = _root.findViewById(R.id.ivResetId);
    this.ivResetPw = _root.findViewById(R.id.ivResetPw);
    this.idFocusLayer = _root.findViewById(R.id.idFocusLayer);
    this.pwFocusLayer = _root.findViewById(R.id.pwFocusLayer);
    this.viewWhenAdultTrue = _root.findViewById(R.id.viewWhenAdultTrue);
    this.viewWhenAdultFalse = _root.findViewById(R.id.viewWhenAdultFalse);
  }

  public abstract void setViewModel(@Nullable IdPwdLoginFragment viewModel);

  @Nullable
  public IdPwdLoginFragment getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LoginBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the view is inflated without a parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the component variant, with the default component set on DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's XML layout params are not applied until the caller adds
    // the view somewhere.
    return ViewDataBinding.<LoginBindingBase>inflateInternal(inflater, R.layout.fragment_idpwd_login, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LoginBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the view is added to parent, which must then be non-null.
    return ViewDataBinding.<LoginBindingBase>inflateInternal(inflater, R.layout.fragment_idpwd_login, parent, attachToParent, component);
  }

  public static LoginBindingBase bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding made for the view as a ViewDataBinding, so it is cast to
    // this type; the view must come from fragment_idpwd_login.
    return (LoginBindingBase) bind(component, view, R.layout.fragment_idpwd_login);
  }
}
