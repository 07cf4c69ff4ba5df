/*
 * Builds and sends JSON network requests by wrapping subclass parameters in a "common" block of
 * app and device fields, an optional "params" block and an optional cache flag. Subclasses supply
 * the host, the path and the Retrofit call. createApi assembles an SsgNetApi with cookie handling
 * and interceptors, then hands urlParams and getFrontApiVersion() to the interceptors it finds.
 * send() is the entry point: it may replace parameters, adds the viewSiteNo values when neither
 * host nor path is excluded, merges and then clears the static additionalGetParams, and passes
 * this request to a new SsgNetCallHandler.
 */
package com.minolio.base.data.datastore;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapterFactory;
import com.minolio.base.SsgApplication;
import com.minolio.net.SsgNetApi;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Interceptor;

import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

import unnamed.ApiRequest;
import unnamed.ApiVersionInterceptor;
import unnamed.AppConfig2;
import unnamed.AppCookieManager;
import unnamed.AppPreferences2;
import unnamed.BuildConfig;
import unnamed.DeviceUtil2;
import unnamed.DeviceUtils;
import unnamed.ExtraCookieHandler;
import unnamed.MandatoryParamInterceptor;
import unnamed.NetCallback;
import unnamed.NetListenerHolder;
import unnamed.PersistentCookieJar;
import unnamed.RequestParams;
import unnamed.ResultCallback;
import unnamed.FragmentManagerUtils;
import unnamed.SsgNetCallHandler;

public abstract class BaseNetRequest<T> implements ApiRequest {
    /**
     * Keys that putJsonParam accepts; putJsonParam silently drops any other key.
     */
    public static final String[] MANDATORY_JSON_PARAM_KEYs = {"viewSiteNo" /*노출사이트번호*/};
    /**
     * Keys that putUrlParam accepts, so additionalGetParams entries under any other key never
     * reach urlParams.
     */
    public static final String[] MANDATORY_URL_PARAM_KEYs = {"viewSiteNo" /*노출사이트번호*/, "pushid", "pushdtlid"};
    /**
     * Each entry is matched against the request host with contains(), so any host holding one of
     * these substrings skips the mandatory parameters.
     */
    public static final String[] MANDATORY_EXCEPT_HOSTs = {".ssgcdn.com", ".ssglog.com", "adpay.minolio.com"};
    public static final String[] MANDATORY_EXCEPT_PATHs = {};
    /**
     * Matched with endsWith(), so a path such as "/list.json" skips the mandatory parameters.
     */
    public static final String[] MANDATORY_EXCEPT_PATH_EXTENSIONs = {".json"};
    /**
     * Static and shared by every request instance; each six-argument send clears it, whether or
     * not its entries were applied.
     */
    public static Map<String /*key*/, String /*value*/> additionalGetParams = new HashMap<>();
    /**
     * Holds the last object built by buildParams; it stays null until a build method runs.
     */
    public JsonObject requestValue;
    public RequestParams parameters = RequestParams.create();
    public SsgNetCallHandler task;
    public boolean autoRetry = true;
    /**
     * Produces a 14-digit timestamp from year down to second with no separators, used as the "ts"
     * common field.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA);
    /**
     * Passed unchanged to the builder in createApi; it stays 0 unless set.
     */
    public long customTimeout;
    public boolean splash;
    public String identifier = "";
    /**
     * Accumulates "key=value;" pairs from addExtraCookie and stays null until the first call;
     * createApi uses it in place of the persistent cookie jar when it is passed in as the cookie.
     */
    public String extraCookie;
    /**
     * Copied into the "common" block after the default fields, so an entry here overrides a
     * default field with the same key.
     */
    public Map<String /*key*/, String /*value*/> jsonParams = new HashMap<>();
    /**
     * Handed to each MandatoryParamInterceptor found in the API that createApi builds.
     */
    public Map<String /*key*/, String /*value*/> urlParams = new HashMap<>();

    /**
     * A later call with the same key replaces the earlier value until the next send clears the
     * map.
     */
    public static void addMandatory_additionalGetParams(String key, String value) {
        additionalGetParams.put(key, value); /*동일한 key 잇으면 last value override*/
    }

    /**
     * 필수 파라미터 제외 대상 호스트
     */
    public static boolean checkExceptMandatory_host(String host) {
        // A null or empty host counts as not excluded, so the mandatory parameters are still
        // added.
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        for (String exceptMandatoryHost : MANDATORY_EXCEPT_HOSTs) {
            if (host.contains(exceptMandatoryHost)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 필수 파라미터 제외 대상 경로
     */
    public static boolean checkExceptMandatory_path(String path) {
        // With the array empty this loop matches nothing, and only the extension check below can
        // exclude a path.
        for (String exceptMandatoryPARAM : MANDATORY_EXCEPT_PATHs) {
            if (path.contains(exceptMandatoryPARAM)) {
                return true;
            }
        }
        for (String exceptMandatoryPARAM_extension : MANDATORY_EXCEPT_PATH_EXTENSIONs) {
            if (path.endsWith(exceptMandatoryPARAM_extension)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Exact, case-sensitive match, so "viewsiteno" is rejected.
     */
    public static boolean checkValidMandatory_jsonParamKey(String key) {
        for (String mandatoryKey : MANDATORY_JSON_PARAM_KEYs) {
            if (mandatoryKey.equals(key)) {
                return true;
            }
        }
        return false;
    }

    public static boolean checkValidMandatory_urlParamKey(String key) {
        for (String mandatoryKey : MANDATORY_URL_PARAM_KEYs) {
            if (mandatoryKey.equals(key)) {
                return true;
            }
        }
        return false;
    }

    public void setSplash(boolean splash) {
        this.splash = splash;
    }

    /**
     * Appends without a separator between calls, e.g. ("a","1") then ("b","2") gives "a=1;b=2;".
     */
    public void addExtraCookie(String key, String value) {
        StringBuilder sb = new StringBuilder();
        sb.append(key);
        sb.append("=");
        sb.append(value);
        sb.append(";");
        if (extraCookie == null) {
            extraCookie = sb.toString();
        } else {
            extraCookie += sb.toString();
        }
    }

    /**
     * Mutates and returns the object it is given, adding only String values; values of any other
     * type are skipped.
     */
    public JsonObject appendStringParams(JsonObject json) {
        for (int idx = 0; idx < parameters.size(); idx++) {
            String key = parameters.keyAt(idx);
            Object value = parameters.valueAt(idx);
            if (value instanceof String) {
                json.addProperty(key, (String) value);
            }
        }
        return json;
    }

    @Deprecated
    public JsonObject buildRequestBody(@Nullable JsonObject value) {
        return buildParams(value, false);
    }

    /**
     * Result shape is {"common":{...},"params":value,"cacheCmd":"pass"}. "params" is omitted when
     * value is null, and "cacheCmd" is added when the server-no-cache preference is on or
     * excludeCache is true. The result is also stored in requestValue.
     */
    public final JsonObject buildParams(@Nullable JsonObject value, boolean excludeCache) {
        JsonObject common = new JsonObject();
        // App APIs get camelCase keys and the rest get snake_case keys with the same values; only
        // app APIs also get dispDvicDivCd and, when the version allows, appFuncNo.
        if (isAppApi()) {
            common.addProperty("ts", dateFormat.format(new Date(System.currentTimeMillis())));
            common.addProperty("mobilAppNo", AppConfig2.getInstance().getAppNo());
            common.addProperty("aplVer", DeviceUtils.getVersionName());
            common.addProperty("osCd", "10");
            // The install-type field is left out when no activity context is held.
            if (SsgApplication.sActivityContext != null) {
                common.addProperty("instlDvcd", DeviceUtil2.isTablet(SsgApplication.sActivityContext, true)
                        ? "30" : "20");
            }
            common.addProperty("dispDvicDivCd", "30");
            // With the default version of -1, appFuncNo is never sent; a subclass must report a
            // version of 2 or more.
            if (getFrontApiVersion() > 1) {
                common.addProperty("appFuncNo", AppCookieManager.getAppFuncNo());
            }
        } else {
            common.addProperty("ts", dateFormat.format(new Date(System.currentTimeMillis())));
            common.addProperty("mobil_app_no", AppConfig2.getInstance().getAppNo());
            common.addProperty("apl_ver", DeviceUtils.getVersionName());
            common.addProperty("os_cd", "10");
            if (SsgApplication.sActivityContext != null) {
                common.addProperty("instl_dvcd", DeviceUtil2.isTablet(SsgApplication.sActivityContext, true)
                        ? "30" : "20");
            }
        }

        /*공통값 추가*/
        for (String property : jsonParams.keySet()) {
            common.addProperty(property, jsonParams.get(property));
        }

        JsonObject root = new JsonObject();
        root.add("common", common);

        if (value != null) {
            root.add("params", value);
        }

        if (AppPreferences2.isServerNoCache() || excludeCache) {
            root.addProperty("cacheCmd", "pass");
        }

        requestValue = root;
        return root;
    }

    /**
     * Each entry goes through putUrlParam, so a "pushid" entry is kept while an entry under any
     * unlisted key is dropped.
     */
    public final void applyAdditionalGetParams() {
        if (additionalGetParams == null || additionalGetParams.size() <= 0) {
            return;
        }
        /*동일한 key 잇으면 last value override*/
        for (String property : additionalGetParams.keySet()) {
            putUrlParam(property, additionalGetParams.get(property));
        }
    }

    public final void putJsonParam(String property, String value) {
        if (checkValidMandatory_jsonParamKey(property)) {
            jsonParams.put(property, value);
        }
    }

    public final void putUrlParam(String property, String value) {
        if (checkValidMandatory_urlParamKey(property)) {
            urlParams.put(property, value);
        }
    }

    public String getIdentifier() {
        return identifier;
    }

    public RequestParams getParameters() {
        return parameters;
    }

    public JsonObject getRequestValue() {
        return requestValue;
    }

    public abstract String getReqHost();

    public abstract String getReqPath();

    @Override
    public Type getResponseType() {
        // Returns null unless a subclass overrides it.
        return null;
    }

    @Override
    public abstract Call createCall();

    /**
     * Enables auto retry whatever the autoRetry field holds, and sets neither a cookie handler nor
     * the mandatory-parameter interceptor.
     */
    public SsgNetApi createApiWithInterceptors(String reqHost, Interceptor... interceptors) {
        SsgNetApi.Builder builder = new SsgNetApi.Builder(reqHost, getReqPath());

        builder.interceptors(interceptors);
        builder.setAutoRetry(true);
        return builder.build();
    }

    public SsgNetApi createApiWithSavedCookie(String reqHost) {
        return createApiWithCookie(reqHost, extraCookie);
    }

    public SsgNetApi createApiWithTypeAdapter(String reqHost, @Nullable TypeAdapterFactory typeAdapterFactory) {
        return createApi(reqHost, extraCookie, false, typeAdapterFactory);
    }

    public SsgNetApi createApiWithCookie(String reqHost, String cookie) {
        return createApi(reqHost, cookie, false, null);
    }

    /**
     * A non-empty cookie string is sent through ExtraCookieHandler; a null or empty one falls back
     * to PersistentCookieJar.
     */
    public SsgNetApi createApi(String reqHost, String cookie, boolean isCacheIncluded, @Nullable TypeAdapterFactory typeAdapterFactory) {
        SsgNetApi.Builder builder = new SsgNetApi.Builder(reqHost, getReqPath());

        if (!TextUtils.isEmpty(cookie)) {
            builder.addExtraCookieHandler(new ExtraCookieHandler(cookie));
        } else {
            builder.setCookieHandler(new PersistentCookieJar());
        }

        builder.interceptors(new MandatoryParamInterceptor());
        if (isAppApi()) {
            builder.interceptors(new ApiVersionInterceptor());
            // Posting to the main looper lets createApi run off the UI thread while the snackbar
            // is still shown on it; this triggers only for an app API that keeps the -1 default
            // version.
            if (BuildConfig.DEBUG && getFrontApiVersion() < 0) { // 디버그 빌드에서 버전 정보 누락을 알려준다.
                new Handler(Looper.getMainLooper()).post(() -> showVersionMissingSnackbar());
            }
        }
        // The shown wrappers all pass false, so the response cache is set only by direct callers
        // of createApi.
        if (isCacheIncluded) {
            builder.setCache(SsgApplication.getContext(), isCacheIncluded);
        }
        builder.setAutoRetry(autoRetry);
        builder.setCustomTimeout(customTimeout);
        builder.setTypeAdapterFactory(typeAdapterFactory);

        // Interceptors are configured after build() by scanning the built API's own list, so
        // urlParams and the version reach whichever instances it holds.
        SsgNetApi netApi = builder.build();
        if (netApi != null && netApi.getInterceptors() != null) {
            for (Interceptor interceptor : netApi.getInterceptors()) {
                if (interceptor instanceof MandatoryParamInterceptor) {
                    MandatoryParamInterceptor mandatoryParamInterceptor = (MandatoryParamInterceptor) interceptor;
                    mandatoryParamInterceptor.setMandatoryUrlParams(urlParams);
                }
                if (interceptor instanceof ApiVersionInterceptor) {
                    ((ApiVersionInterceptor) interceptor).setVersion(getFrontApiVersion());
                }
            }
        }
        return netApi;
    }

    /**
     * Defaults to a non-app API; subclasses override this to switch to camelCase common keys and
     * to version handling.
     */
    public boolean isAppApi() {
        return false;
    }

    /**
     * -1 means no version; app APIs that keep it trigger the debug snackbar, and any value of 1 or
     * less leaves out appFuncNo.
     */
    public int getFrontApiVersion() {
        return -1;
    }

    /**
     * Anchors on the top fragment's view, or else on the activity's decor view, so
     * SsgApplication.sActivityContext must be set when this runs.
     */
    private void showVersionMissingSnackbar() {
        View snackbarView = null;
        Fragment fragment = FragmentManagerUtils.getTopFragment(SsgApplication.sActivityContext);
        if (fragment != null) {
            snackbarView = fragment.getView();
        }
        Snackbar.make(snackbarView != null ? snackbarView : SsgApplication.sActivityContext.getWindow().getDecorView(),
                "Version 정보가 없습니다!\n" + getReqPath(),
                Snackbar.LENGTH_LONG)
                .addCallback(new VibrateOnShownCallback(this))
                .show();
    }

    /**
     * Goes through the deprecated buildRequestBody, so "params" is omitted and caching is not
     * excluded.
     */
    public JsonObject buildDefaultParams() {
        return buildRequestBody(null);
    }

    public JsonObject buildObjectParams() { // Object 을 받아서 common prams를 붙인다.
        return buildObjectParamsWithCache(false);
    }

    /**
     * Keeps JsonElement, Boolean, Number and String values with their JSON types; null keys, null
     * values and any other type are dropped.
     */
    public JsonObject buildObjectParamsWithCache(boolean excludeCache) {
        JsonObject params = new JsonObject();
        if (!parameters.isEmpty()) {
            for (int idx = 0; idx < parameters.size(); idx++) {
                String key = parameters.keyAt(idx);
                if (key == null) {
                    continue;
                }
                Object value = parameters.getObject(key);
                if (value == null) {
                    continue;
                }
                if(value instanceof JsonElement) {
                    params.add(key, (JsonElement) value);
                } else if (value instanceof Boolean) {
                    params.addProperty(key, (Boolean) value);
                } else if (value instanceof Number) {
                    params.addProperty(key, (Number) value);
                } else if (value instanceof String) {
                    params.addProperty(key, (String) value);
                }
            }
        }
        return buildParams(params, excludeCache);
    }

    public JsonObject buildStringParams() { // String 만 받아서 common prams를 붙인다.
        return buildStringParamsWithCache(false);
    }

    /**
     * Unlike buildObjectParamsWithCache, each non-array value is sent as its toString(), so the
     * number 5 becomes "5"; empty arrays and empty strings are dropped.
     */
    public JsonObject buildStringParamsWithCache(boolean excludeCache) { // String 만 받아서 common prams를 붙인다.
        JsonObject params = new JsonObject();
        if (!parameters.isEmpty()) {
            for (int idx = 0; idx < parameters.size(); idx++) {
                String key = parameters.keyAt(idx);
                Object value = parameters.get(key);
                if (key == null || value == null) {
                    continue; // 키나 밸류없는 경우는 뺀다.
                }
                // 배열 넣을때
                if (value instanceof JsonArray) {
                    JsonArray jsonArray = (JsonArray) value;
                    if (jsonArray.size() > 0) {
                        params.add(key, jsonArray);
                    }
                } else { // 스트링 넣을때
                    if (!value.toString().isEmpty()) {
                        params.addProperty(key, value.toString());
                    }
                }
            }
        }
        return buildParams(params, excludeCache);
    }

    /**
     * Safe to call before any send; it does nothing while task is null.
     */
    public void removeTask() {
        if(task != null) {
            task.remove();
        }
    }

    public void send(ViewSiteParam viewSiteParam) {
        send(viewSiteParam, null, null, null);
    }

    /**
     * Does nothing when listenerHolder is null; otherwise it sends with caching allowed and
     * once=true, passing the holder's two listeners as the callbacks.
     */
    public void sendWithMallBottomInspection(ViewSiteParam viewSiteParam, RequestParams params, NetListenerHolder listenerHolder) {
        if (listenerHolder != null) {
            send(viewSiteParam, params, false, true, listenerHolder.getSsgNetTaskListener(), listenerHolder.getNetTaskListener());
        }
    }

    public void setAutoRetry(boolean autoRetry) {
        this.autoRetry = autoRetry;
    }

    public void setCustomTimeout(long timeout) {
        this.customTimeout = timeout;
    }

    /**
     * Returns this cast to T for chaining, which holds only when T is the concrete subclass type;
     * otherwise the caller's assignment fails with ClassCastException.
     */
    public T setIdentifier(String identifier) {
        this.identifier = identifier;
        return (T) this;
    }

    /**
     * Stored among the body parameters under "IDENTY" rather than in the common block.
     */
    public void setIdenty(String identy) {
        parameters.put("IDENTY", identy);
    }

    public void send(ViewSiteParam viewSiteParam, boolean excludeCache) {
        // Goes straight to the six-argument form, with once left at its default of true.
        send(viewSiteParam, null, excludeCache, true, null, null);
    }

    /**
     * The casts select the four-argument overload, since plain nulls would make the call
     * ambiguous.
     */
    public void send(ViewSiteParam viewSiteParam, RequestParams parameters) {
        send(viewSiteParam, parameters, (ResultCallback) null, (NetCallback) null);
    }

    public void send(ViewSiteParam viewSiteParam, ResultCallback resultCallback) {
        send(viewSiteParam, null, resultCallback, null);
    }

    public void send(ViewSiteParam viewSiteParam, ResultCallback resultCallback, NetCallback netCallback) {
        send(viewSiteParam, null, resultCallback, netCallback);
    }

    public void send(ViewSiteParam viewSiteParam, RequestParams parameters, ResultCallback resultCallback) {
        send(viewSiteParam, parameters, resultCallback, null);
    }

    public void send(ViewSiteParam viewSiteParam, RequestParams parameters, ResultCallback resultCallback, NetCallback netCallback) {
        send(viewSiteParam, parameters, false, true, resultCallback, netCallback);
    }

    public void send(ViewSiteParam viewSiteParam, RequestParams parameters, boolean once, ResultCallback resultCallback) {
        send(viewSiteParam, parameters, false, once, resultCallback, null);
    }

    public void send(ViewSiteParam viewSiteParam, RequestParams parameters, boolean once, ResultCallback resultCallback, NetCallback netCallback) {
        send(viewSiteParam, parameters, false, once, resultCallback, netCallback);
    }

    public void send(ViewSiteParam viewSiteParam, RequestParams parameters, boolean excludeCache, boolean once, ResultCallback resultCallback) {
        send(viewSiteParam, parameters, excludeCache, once, resultCallback, null);
    }

    /**
     * Every send overload ends here.
     */
    public void send(ViewSiteParam viewSiteParam, RequestParams parameters, boolean excludeCache, boolean once, ResultCallback resultCallback, NetCallback netCallback) {
        // A null argument keeps the current parameters; a non-null one replaces them for this send
        // and for later ones.
        if (parameters != null) {
            this.parameters = parameters;
        }

        // All three mandatory steps run only when viewSiteNo is non-empty and neither host nor
        // path is excluded; a path ending ".json", for example, skips them all.
        if (viewSiteParam != null && !TextUtils.isEmpty(viewSiteParam.viewSiteNo) // viewSiteNo 값이 있어야 넣어준다.
                && !checkExceptMandatory_host(getReqHost()) && !checkExceptMandatory_path(getReqPath())) {
            putUrlParam("viewSiteNo", viewSiteParam.viewSiteNo);
            putJsonParam("viewSiteNo", viewSiteParam.viewSiteNo);
            applyAdditionalGetParams();
        }
        // Cleared unconditionally, so queued values are used or discarded by the next send from
        // any instance.
        additionalGetParams.clear();

        // A new handler replaces any earlier one in task, so a later removeTask affects only the
        // latest request.
        task = new SsgNetCallHandler(this);
        task.setMode(excludeCache ? 0 : 1);
        task.setRetryDialog(once);
        task.setSplash(splash);
        task.request(resultCallback, netCallback);
    }

    /**
     * A null instance or an empty viewSiteNo makes send skip the mandatory parameters.
     */
    public static class ViewSiteParam {
        public String viewSiteNo;

        public ViewSiteParam(String viewSiteNo) {
            this.viewSiteNo = viewSiteNo;
        }
    }
}
