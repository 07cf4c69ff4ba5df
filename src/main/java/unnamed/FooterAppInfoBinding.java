/*
 * Holds direct references to every view of the app-info footer layout so callers skip repeated
 * lookups. inflate adds the layout into a caller-given parent and then hands that parent to bind;
 * bind looks up each required child by its ViewIds constant, in declaration order, and passes them
 * all to the constructor, which just stores them in final fields. No view is optional: the first
 * ID not found stops binding with a NullPointerException naming that ID's resource, so no partly
 * filled binding is ever returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.minolio.base.presentation.common.widget.RippleButton;
import com.minolio.base.presentation.common.widget.RippleImageButton;

public final class FooterAppInfoBinding implements ViewBinding {
  /**
   * The view bind searched under; when built by inflate it is the caller's parent, so getRoot
   * returns that parent rather than a view created by the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final RippleButton btnAlarmSetting;

  @NonNull
  public final RippleButton btnCall;

  @NonNull
  public final TextView btnCompanyIntro;

  @NonNull
  public final TextView btnConsumerDispute;

  @NonNull
  public final RippleButton btnCsTalk;

  @NonNull
  public final TextView btnFinancialContract;

  @NonNull
  public final RippleButton btnLogin;

  @NonNull
  public final TextView btnMarketJoin;

  @NonNull
  public final RippleImageButton btnNoticeMore;

  @NonNull
  public final RippleButton btnPcVersion;

  @NonNull
  public final TextView btnPersonalInfo;

  @NonNull
  public final RippleButton btnSignUp;

  @NonNull
  public final TextView btnUseContract;

  @NonNull
  public final TextView btnYouthProtection;

  /**
   * Flow and Guideline are constraint-layout helpers without visible content, yet bind treats
   * their IDs as required like any other view.
   */
  @NonNull
  public final Flow flButton;

  @NonNull
  public final FlexboxLayout flMandatoryInfos;

  @NonNull
  public final Flow flQuickMenu;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final Space sLine;

  /**
   * Fresco image view; bind only finds it, and nothing in this class sets its image.
   */
  @NonNull
  public final SimpleDraweeView sdChannelBanner;

  @NonNull
  public final AppCompatTextView tvBankContractDesc;

  @NonNull
  public final AppCompatTextView tvBankContractTitle;

  @NonNull
  public final AppCompatTextView tvBusinessInfo;

  @NonNull
  public final AppCompatTextView tvBusinessNm;

  @NonNull
  public final AppCompatTextView tvMallInfo;

  @NonNull
  public final AppCompatTextView tvNotice;

  @NonNull
  public final AppCompatTextView tvWarning;

  /**
   * Stores each argument as given; it checks neither nullness nor that the views come from one
   * layout, so bind is the path that ensures both.
   */
  public FooterAppInfoBinding(@NonNull View rootView, @NonNull RippleButton btnAlarmSetting,
      @NonNull RippleButton btnCall, @NonNull TextView btnCompanyIntro,
      @NonNull TextView btnConsumerDispute, @NonNull RippleButton btnCsTalk,
      @NonNull TextView btnFinancialContract, @NonNull RippleButton btnLogin,
      @NonNull TextView btnMarketJoin, @NonNull RippleImageButton btnNoticeMore,
      @NonNull RippleButton btnPcVersion, @NonNull TextView btnPersonalInfo,
      @NonNull RippleButton btnSignUp, @NonNull TextView btnUseContract,
      @NonNull TextView btnYouthProtection, @NonNull Flow flButton,
      @NonNull FlexboxLayout flMandatoryInfos, @NonNull Flow flQuickMenu, @NonNull Guideline glLeft,
      @NonNull Guideline glRight, @NonNull Space sLine, @NonNull SimpleDraweeView sdChannelBanner,
      @NonNull AppCompatTextView tvBankContractDesc, @NonNull AppCompatTextView tvBankContractTitle,
      @NonNull AppCompatTextView tvBusinessInfo, @NonNull AppCompatTextView tvBusinessNm,
      @NonNull AppCompatTextView tvMallInfo, @NonNull AppCompatTextView tvNotice,
      @NonNull AppCompatTextView tvWarning) {
    this.rootView = rootView;
    this.btnAlarmSetting = btnAlarmSetting;
    this.btnCall = btnCall;
    this.btnCompanyIntro = btnCompanyIntro;
    this.btnConsumerDispute = btnConsumerDispute;
    this.btnCsTalk = btnCsTalk;
    this.btnFinancialContract = btnFinancialContract;
    this.btnLogin = btnLogin;
    this.btnMarketJoin = btnMarketJoin;
    this.btnNoticeMore = btnNoticeMore;
    this.btnPcVersion = btnPcVersion;
    this.btnPersonalInfo = btnPersonalInfo;
    this.btnSignUp = btnSignUp;
    this.btnUseContract = btnUseContract;
    this.btnYouthProtection = btnYouthProtection;
    this.flButton = flButton;
    this.flMandatoryInfos = flMandatoryInfos;
    this.flQuickMenu = flQuickMenu;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.sLine = sLine;
    this.sdChannelBanner = sdChannelBanner;
    this.tvBankContractDesc = tvBankContractDesc;
    this.tvBankContractTitle = tvBankContractTitle;
    this.tvBusinessInfo = tvBusinessInfo;
    this.tvBusinessNm = tvBusinessNm;
    this.tvMallInfo = tvMallInfo;
    this.tvNotice = tvNotice;
    this.tvWarning = tvWarning;
  }

  /**
   * Satisfies ViewBinding; returns the same stored root on every call.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is mandatory because the layout's views are attached straight into it, and the
   * binding is built by searching that parent afterwards.
   */
  @NonNull
  public static FooterAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, this inflate call attaches the new views to parent;
    // its returned view is not used.
    inflater.inflate(LayoutIds.view_footer_app_info, parent);
    // bind searches all of parent, so if parent already held a view with one of these IDs, the
    // lookup could resolve to that one.
    return bind(parent);
  }

  /**
   * Performs 28 lookups under rootView, one per field besides rootView itself; e.g. with all
   * present it returns a binding whose fields are those views, and with only tvWarning absent it
   * fails at the last check after 27 successful lookups.
   */
  @NonNull
  public static FooterAppInfoBinding bind(@NonNull View rootView) {
    // Kept outside the block and updated before each lookup so that, after a break, it still holds
    // the ID that was not found.
    int id;
    // Labelled block: every break jumps straight to the error code after it, skipping the
    // constructor; only a run with all lookups non-null reaches the return.
    missingId: {
      id = ViewIds.btnAlarmSetting;
      // The generic lookup casts to the variable's type at this assignment, so a view of another
      // class under this ID throws ClassCastException instead of reaching the missing-ID path.
      RippleButton btnAlarmSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnAlarmSetting == null) {
        break missingId;
      }

      // When several IDs are missing, only the earliest in this sequence is reported, e.g. both
      // btnCall and tvNotice absent yields an error for btnCall.
      id = ViewIds.btnCall;
      RippleButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = ViewIds.btnCompanyIntro;
      TextView btnCompanyIntro = ViewBindings.findChildViewById(rootView, id);
      if (btnCompanyIntro == null) {
        break missingId;
      }

      id = ViewIds.btnConsumerDispute;
      TextView btnConsumerDispute = ViewBindings.findChildViewById(rootView, id);
      if (btnConsumerDispute == null) {
        break missingId;
      }

      id = ViewIds.btnCsTalk;
      RippleButton btnCsTalk = ViewBindings.findChildViewById(rootView, id);
      if (btnCsTalk == null) {
        break missingId;
      }

      id = ViewIds.btnFinancialContract;
      TextView btnFinancialContract = ViewBindings.findChildViewById(rootView, id);
      if (btnFinancialContract == null) {
        break missingId;
      }

      id = ViewIds.btnLogin;
      RippleButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = ViewIds.btnMarketJoin;
      TextView btnMarketJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnMarketJoin == null) {
        break missingId;
      }

      id = ViewIds.btnNoticeMore;
      RippleImageButton btnNoticeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnNoticeMore == null) {
        break missingId;
      }

      id = ViewIds.btnPcVersion;
      RippleButton btnPcVersion = ViewBindings.findChildViewById(rootView, id);
      if (btnPcVersion == null) {
        break missingId;
      }

      id = ViewIds.btnPersonalInfo;
      TextView btnPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonalInfo == null) {
        break missingId;
      }

      id = ViewIds.btnSignUp;
      RippleButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = ViewIds.btnUseContract;
      TextView btnUseContract = ViewBindings.findChildViewById(rootView, id);
      if (btnUseContract == null) {
        break missingId;
      }

      id = ViewIds.btnYouthProtection;
      TextView btnYouthProtection = ViewBindings.findChildViewById(rootView, id);
      if (btnYouthProtection == null) {
        break missingId;
      }

      id = ViewIds.flButton;
      Flow flButton = ViewBindings.findChildViewById(rootView, id);
      if (flButton == null) {
        break missingId;
      }

      id = ViewIds.flMandatoryInfos;
      FlexboxLayout flMandatoryInfos = ViewBindings.findChildViewById(rootView, id);
      if (flMandatoryInfos == null) {
        break missingId;
      }

      id = ViewIds.flQuickMenu;
      Flow flQuickMenu = ViewBindings.findChildViewById(rootView, id);
      if (flQuickMenu == null) {
        break missingId;
      }

      id = ViewIds.glLeft;
      Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
      if (glLeft == null) {
        break missingId;
      }

      id = ViewIds.glRight;
      Guideline glRight = ViewBindings.findChildViewById(rootView, id);
      if (glRight == null) {
        break missingId;
      }

      id = ViewIds.sLine;
      Space sLine = ViewBindings.findChildViewById(rootView, id);
      if (sLine == null) {
        break missingId;
      }

      id = ViewIds.sdChannelBanner;
      SimpleDraweeView sdChannelBanner = ViewBindings.findChildViewById(rootView, id);
      if (sdChannelBanner == null) {
        break missingId;
      }

      id = ViewIds.tvBankContractDesc;
      AppCompatTextView tvBankContractDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBankContractDesc == null) {
        break missingId;
      }

      id = ViewIds.tvBankContractTitle;
      AppCompatTextView tvBankContractTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankContractTitle == null) {
        break missingId;
      }

      id = ViewIds.tvBusinessInfo;
      AppCompatTextView tvBusinessInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessInfo == null) {
        break missingId;
      }

      id = ViewIds.tvBusinessNm;
      AppCompatTextView tvBusinessNm = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessNm == null) {
        break missingId;
      }

      id = ViewIds.tvMallInfo;
      AppCompatTextView tvMallInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMallInfo == null) {
        break missingId;
      }

      id = ViewIds.tvNotice;
      AppCompatTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = ViewIds.tvWarning;
      AppCompatTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // All 28 locals are non-null here; argument order must match the constructor's parameter
      // list, since many share a type and a swap would still compile.
      return new FooterAppInfoBinding(rootView, btnAlarmSetting, btnCall, btnCompanyIntro,
          btnConsumerDispute, btnCsTalk, btnFinancialContract, btnLogin, btnMarketJoin,
          btnNoticeMore, btnPcVersion, btnPersonalInfo, btnSignUp, btnUseContract,
          btnYouthProtection, flButton, flMandatoryInfos, flQuickMenu, glLeft, glRight, sLine,
          sdChannelBanner, tvBankContractDesc, tvBankContractTitle, tvBusinessInfo, tvBusinessNm,
          tvMallInfo, tvNotice, tvWarning);
    }
    // Turns the numeric ID into its resource name, in Android's package:type/entry form, so the
    // message tells which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never hold a binding with gaps.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
