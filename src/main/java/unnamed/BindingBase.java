/*
 * Declares the views of the admin_debug_setting layout for data binding and offers the static ways
 * to get a binding for it. Every inflate overload funnels into ViewDataBinding.inflateInternal
 * with the admin_debug_setting layout id, and both bind overloads into ViewDataBinding's bind with
 * that id. The overloads without a component use DataBindingUtil's default component. The class is
 * abstract, so the object returned is a subclass that the data-binding mapper picks for the
 * layout, and that subclass's constructor fills every view field. No listener or state is set
 * here; wiring the controls is left to the code that holds the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.minolio.base.presentation.common.widget.SsgSwitch;

/**
 * Data-binding base for admin_debug_setting; AdminDebugSettingBinding is the implementation.
 */
public abstract class BindingBase extends ViewDataBinding {
  /**
   * The fields from here down are the layout's views, all final and marked non-null; the
   * constructor sets each one once and nothing here reassigns them, so a holder of the binding
   * reaches the same views for its whole life.
   */
  @NonNull
  public final Button btnGo;

  @NonNull
  public final Button btnSetCurDate;

  @NonNull
  public final EditText editCurDate;

  @NonNull
  public final EditText edtProdId;

  @NonNull
  public final ImageView ivBack;

  /**
   * The ly fields are typed LinearLayout, so each is a container row rather than a single control;
   * this class attaches no click or other listener to any of them.
   */
  @NonNull
  public final LinearLayout lyComponentTest;

  @NonNull
  public final LinearLayout lyCopyCommonInfo;

  @NonNull
  public final LinearLayout lyHideToolbar;

  @NonNull
  public final LinearLayout lyLocalWebTest;

  @NonNull
  public final LinearLayout lyPcid;

  @NonNull
  public final LinearLayout lyResetAll;

  @NonNull
  public final LinearLayout lyResetLoginCookie;

  @NonNull
  public final LinearLayout lyServerSetting;

  @NonNull
  public final LinearLayout lySettingCurDate;

  @NonNull
  public final LinearLayout lyShowPushData;

  @NonNull
  public final LinearLayout lyTemplateLocalSetting;

  @NonNull
  public final LinearLayout lyTestCaseProd;

  @NonNull
  public final LinearLayout lyTestCaseSearch;

  @NonNull
  public final LinearLayout lyTestCaseStore;

  @NonNull
  public final LinearLayout lyTestCustomUrl;

  @NonNull
  public final LinearLayout lyTestProdDetailUrl;

  @NonNull
  public final LinearLayout lyTestUrlCase;

  @NonNull
  public final LinearLayout lyUrlLanding;

  /**
   * The sw fields are SsgSwitch widgets from the shared widget package; this class neither reads
   * nor sets their checked state, leaving both to whoever holds the binding.
   */
  @NonNull
  public final SsgSwitch swAdLog;

  @NonNull
  public final SsgSwitch swApiMonitor;

  @NonNull
  public final SsgSwitch swBaseComponent;

  @NonNull
  public final SsgSwitch swCacheSetting;

  @NonNull
  public final SsgSwitch swChromeWebDebug;

  @NonNull
  public final SsgSwitch swClientModuleDebug;

  @NonNull
  public final SsgSwitch swClientModuleLocalData;

  @NonNull
  public final SsgSwitch swDebugTemplateUnit;

  @NonNull
  public final SsgSwitch swHttpToHttps;

  @NonNull
  public final SsgSwitch swImageDebug;

  @NonNull
  public final SsgSwitch swImageMonitor;

  @NonNull
  public final SsgSwitch swImgTest;

  @NonNull
  public final SsgSwitch swMetaDataDebug;

  @NonNull
  public final SsgSwitch swMockUp;

  @NonNull
  public final SsgSwitch swPerformance;

  @NonNull
  public final SsgSwitch swProductUnitInfo;

  @NonNull
  public final SsgSwitch swReactingLog;

  @NonNull
  public final SsgSwitch swReactingLog2;

  @NonNull
  public final SsgSwitch swRemoteImage;

  @NonNull
  public final SsgSwitch swReplaceDataMode;

  @NonNull
  public final SsgSwitch swSection;

  @NonNull
  public final SsgSwitch swShowCustomUrl;

  @NonNull
  public final SsgSwitch swShowHttpCookieInfo;

  @NonNull
  public final SsgSwitch swShowUnitData;

  @NonNull
  public final SsgSwitch swTrackingLog;

  @NonNull
  public final SsgSwitch swViewHolderNm;

  @NonNull
  public final SsgSwitch swWebDataStorage;

  @NonNull
  public final SsgSwitch swWebHistory;

  @NonNull
  public final SsgSwitch swWebViewCache;

  @NonNull
  public final SsgSwitch swWebViewJs;

  @NonNull
  public final SsgSwitch swWebViewMasking;

  @NonNull
  public final SsgSwitch swWebViewWebMessage;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding; every other parameter is
   * stored in the field of the same name, one for one. Many parameters share a type, so a caller
   * that passes two of them in swapped order still compiles and silently binds the wrong view to a
   * field.
   */
  public BindingBase(Object _bindingComponent, View _root, int _localFieldCount, Button btnGo, Button btnSetCurDate, EditText editCurDate, EditText edtProdId, ImageView ivBack, LinearLayout lyComponentTest, LinearLayout lyCopyCommonInfo, LinearLayout lyHideToolbar, LinearLayout lyLocalWebTest, LinearLayout lyPcid, LinearLayout lyResetAll, LinearLayout lyResetLoginCookie, LinearLayout lyServerSetting, LinearLayout lySettingCurDate, LinearLayout lyShowPushData, LinearLayout lyTemplateLocalSetting, LinearLayout lyTestCaseProd, LinearLayout lyTestCaseSearch, LinearLayout lyTestCaseStore, LinearLayout lyTestCustomUrl, LinearLayout lyTestProdDetailUrl, LinearLayout lyTestUrlCase, LinearLayout lyUrlLanding, SsgSwitch swAdLog, SsgSwitch swApiMonitor, SsgSwitch swBaseComponent, SsgSwitch swCacheSetting, SsgSwitch swChromeWebDebug, SsgSwitch swClientModuleDebug, SsgSwitch swClientModuleLocalData, SsgSwitch swDebugTemplateUnit, SsgSwitch swHttpToHttps, SsgSwitch swImageDebug, SsgSwitch swImageMonitor, SsgSwitch swImgTest, SsgSwitch swMetaDataDebug, SsgSwitch swMockUp, SsgSwitch swPerformance, SsgSwitch swProductUnitInfo, SsgSwitch swReactingLog, SsgSwitch swReactingLog2, SsgSwitch swRemoteImage, SsgSwitch swReplaceDataMode, SsgSwitch swSection, SsgSwitch swShowCustomUrl, SsgSwitch swShowHttpCookieInfo, SsgSwitch swShowUnitData, SsgSwitch swTrackingLog, SsgSwitch swViewHolderNm, SsgSwitch swWebDataStorage, SsgSwitch swWebHistory, SsgSwitch swWebViewCache, SsgSwitch swWebViewJs, SsgSwitch swWebViewMasking, SsgSwitch swWebViewWebMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGo = btnGo;
    this.btnSetCurDate = btnSetCurDate;
    this.editCurDate = editCurDate;
    this.edtProdId = edtProdId;
    this.ivBack = ivBack;
    this.lyComponentTest = lyComponentTest;
    this.lyCopyCommonInfo = lyCopyCommonInfo;
    this.lyHideToolbar = lyHideToolbar;
    this.lyLocalWebTest = lyLocalWebTest;
    this.lyPcid = lyPcid;
    this.lyResetAll = lyResetAll;
    this.lyResetLoginCookie = lyResetLoginCookie;
    this.lyServerSetting = lyServerSetting;
    this.lySettingCurDate = lySettingCurDate;
    this.lyShowPushData = lyShowPushData;
    this.lyTemplateLocalSetting = lyTemplateLocalSetting;
    this.lyTestCaseProd = lyTestCaseProd;
    this.lyTestCaseSearch = lyTestCaseSearch;
    this.lyTestCaseStore = lyTestCaseStore;
    this.lyTestCustomUrl = lyTestCustomUrl;
    this.lyTestProdDetailUrl = lyTestProdDetailUrl;
    this.lyTestUrlCase = lyTestUrlCase;
    this.lyUrlLanding = lyUrlLanding;
    this.swAdLog = swAdLog;
    this.swApiMonitor = swApiMonitor;
    this.swBaseComponent = swBaseComponent;
    this.swCacheSetting = swCacheSetting;
    this.swChromeWebDebug = swChromeWebDebug;
    this.swClientModuleDebug = swClientModuleDebug;
    this.swClientModuleLocalData = swClientModuleLocalData;
    this.swDebugTemplateUnit = swDebugTemplateUnit;
    this.swHttpToHttps = swHttpToHttps;
    this.swImageDebug = swImageDebug;
    this.swImageMonitor = swImageMonitor;
    this.swImgTest = swImgTest;
    this.swMetaDataDebug = swMetaDataDebug;
    this.swMockUp = swMockUp;
    this.swPerformance = swPerformance;
    this.swProductUnitInfo = swProductUnitInfo;
    this.swReactingLog = swReactingLog;
    this.swReactingLog2 = swReactingLog2;
    this.swRemoteImage = swRemoteImage;
    this.swReplaceDataMode = swReplaceDataMode;
    this.swSection = swSection;
    this.swShowCustomUrl = swShowCustomUrl;
    this.swShowHttpCookieInfo = swShowHttpCookieInfo;
    this.swShowUnitData = swShowUnitData;
    this.swTrackingLog = swTrackingLog;
    this.swViewHolderNm = swViewHolderNm;
    this.swWebDataStorage = swWebDataStorage;
    this.swWebHistory = swWebHistory;
    this.swWebViewCache = swWebViewCache;
    this.swWebViewJs = swWebViewJs;
    this.swWebViewMasking = swWebViewMasking;
    this.swWebViewWebMessage = swWebViewWebMessage;
  }

  /**
   * Chains to the deprecated two-argument overload with the default component, which inflates with
   * no parent and without attaching.
   */
  @NonNull
  public static BindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * parent, when given, supplies the layout params of the root; the root is added to parent only
   * when attachToParent is true.
   */
  @NonNull
  public static BindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent the root gets no layout params from a container, and nothing is attached;
   * component may be null.
   */
  @NonNull
  @Deprecated
  public static BindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BindingBase>inflateInternal(inflater, LayoutIds.admin_debug_setting, null, false, component);
  }

  /**
   * The base of the other inflate overloads: inflateInternal inflates admin_debug_setting with the
   * given parent, attach flag and component, and returns the binding typed as BindingBase.
   */
  @NonNull
  @Deprecated
  public static BindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BindingBase>inflateInternal(inflater, LayoutIds.admin_debug_setting, parent, attachToParent, component);
  }

  /**
   * Binds a view that is already inflated from admin_debug_setting, using the default component,
   * rather than inflating a new one.
   */
  public static BindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The generic bind returns a ViewDataBinding built for the given layout id, so the result is
   * cast to BindingBase before it is returned.
   */
  @Deprecated
  public static BindingBase bind(@NonNull View view, @Nullable Object component) {
    return (BindingBase) bind(component, view, LayoutIds.admin_debug_setting);
  }
}
