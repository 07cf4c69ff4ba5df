/*
 * Sends one "reacting" analytics log per call. The deprecated positional overloads fill the fields
 * they don't take with empty strings and all lead to the twelve-argument form, which packs the
 * values into a ReactingParam and calls send(newTarea, param). That method reads the last depth1
 * from AnalyticsTracker2, normalises the tarea and stores it back on the tracker, and may show a
 * debug display through showReactingLog. It then builds request params with buildParams, posts
 * them through ReqReactingLog, and passes the same params to two other trackers.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.analytics.ReqReactingLog;

public class ReactingLogSender {

    /**
     * The deprecated overloads pass "" for every field they omit; buildParams drops empty values,
     * so those fields never appear in the request.
     */
    @Deprecated
    public static void send(String siteNo, JsonObject logObject) {
        // This overload passes "" as newTarea, so the main send returns at once unless the debug
        // flag is on.
        send("", siteNo, "", logObject);
    }

    @Deprecated
    public static void send(String oldL1, String siteNo, String newTarea) {
        send(oldL1, siteNo, "","","","", "", "", "", "", newTarea, null);
    }

    @Deprecated
    public static void send(String oldL1, String siteNo, String newTarea, String itemId) {
        send(oldL1, siteNo, "","","", itemId, "", "", "", "", newTarea, null);
    }

    @Deprecated
    public static void send(String oldL1, String siteNo, String newTarea, JsonObject logObject) {
        send(oldL1, siteNo, "","","","", "", "", "", "", newTarea, logObject);
    }

    @Deprecated
    public static void send(String oldL1, String siteNo, String newTarea, String itemId, JsonObject logObject) {
        send(oldL1, siteNo, "","","", itemId, "", "", "", "", newTarea, logObject);
    }

    @Deprecated
    public static void send(String oldL1, String siteNo, String newTarea, String itemId, String talkId) {
        // talkId goes into the seller-talk slot, and newTarea stays last, as the twelve-argument
        // form expects.
        send(oldL1, siteNo, "","","", itemId, "", "", "", talkId, newTarea, null);
    }

    @Deprecated
    public static void send(String oldL1, String siteNo, String newTarea, String itemId, String talkId, JsonObject logObject) {
        send(oldL1, siteNo, "","", "", itemId, "", "", "", talkId, newTarea, logObject);
    }

    @Deprecated
    public static void send(String oldL1, String siteNo, String ctgId, String query, String brandId, String itemId, String planShopId, String promId) {
        send(oldL1, siteNo, ctgId, query, brandId, itemId, planShopId, promId, "", "", "", null);
    }

    @Deprecated
    public static void send(String oldL1, String siteNo, String ctgId, String query, String brandId, String itemId, String planShopId, String promId, JsonObject logObject) {
        send(oldL1, siteNo, ctgId, query, brandId, itemId, planShopId, promId, "", "", "", logObject);
    }

    @Deprecated
    public static void send(String oldL1, String siteNo, String ctgId, String query, String brandId, String itemId, String planShopId, String promId, String newTarea, JsonObject logObject) {
        send(oldL1, siteNo, ctgId, query, brandId, itemId, planShopId, promId, "", "", newTarea, logObject);
    }

    @Deprecated
    public static void send(String oldL1, String siteNo, String ctgId, String query, String brandId, String itemId, String planShopId, String promId, String newTarea) {
        send(oldL1, siteNo, ctgId, query, brandId, itemId, planShopId, promId, "", "", newTarea, null);
    }

    @Deprecated
    public static void send(String oldL1, String siteNo, String ctgId, String query, String brandId, String itemId, String planShopId, String promId, String shpgMgzId, String sllerTalkId, String newTarea, JsonObject logObject) {
        // Each positional value goes to the builder setter of the same field; siteNo is the one
        // value the builder takes at construction.
        send(newTarea
                ,new ReactingParam.Builder(siteNo)
                        .setCtgId(ctgId)
                        .setQuery(query)
                        .setBrandId(brandId)
                        .setItemId(itemId)
                        .setPlanShopId(planShopId)
                        .setPromotionId(promId)
                        .setMagazineId(shpgMgzId)
                        .setTalkId(sllerTalkId)
                        .toParam());
    }

    public static void send(String newTarea, ReactingParam param) {
        // An empty tarea is only allowed through in debug builds, where it is still logged and
        // sent.
        if (TextUtils.isEmpty(newTarea) && !DebugConfig2.getDEBUG()) {
            return;
        }
        // l1 is read once, before anything else, and used both as the depth1 request value and as
        // the screen name in the debug display.
        String l1 = AnalyticsTracker2.get().getLastDepth1();
        // Whitespace becomes "_", so "main banner|x" turns into "main_banner|x". buildParams later
        // splits on "_" to find the clicked item, so spaces also act as segment breaks.
        String tarea = newTarea.replaceAll("\\p{Space}", "_");
        AnalyticsTracker2.get().setInfloReactingTarea(tarea);
        // The display is built when either the config flag or the debug flag is set;
        // showReactingLog checks each flag again to pick toast or log output.
        if (ReactingConfig.isShowReactingLog() || DebugConfig2.getDEBUG()) {
            showReactingLog(tarea, l1, param);
        }
        RequestParams logParams = buildParams(l1, tarea, param);
        ReqReactingLog requestData = new ReqReactingLog();
        // Auto-retry is turned off, so a failed log request is not sent again.
        requestData.setAutoRetry(false);
        // The request targets the top display mall's site, which can differ from param's site
        // number; that one is sent as domainSiteNo.
        requestData.send(new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()), logParams, false, null);

        // Both trackers receive the same params object that went into the request.
        AnalyticsTracker.getInstance().reactingEvent(logParams);
        AdobeManager.getInstance().reactingEvent(logParams);
    }

    /**
     * Every field is added only when it is non-empty, so unset values leave no empty keys behind.
     * param must be non-null.
     */
    public static RequestParams buildParams(String l1, String tarea, ReactingParam param) {
        RequestParams params = RequestParams.create();
        if (!TextUtils.isEmpty(param.getSiteNo())) {
            params.put("domainSiteNo", param.getSiteNo());
        }

        if (!TextUtils.isEmpty(l1)) {
            params.put("depth1", l1);
        }

        if (!TextUtils.isEmpty(param.getCtgId())) {
            params.put("ctgId", param.getCtgId());
        }

        if (!TextUtils.isEmpty(param.getQuery())) {
            params.put("query", param.getQuery());
        }

        if (!TextUtils.isEmpty(param.getBrandId())) {
            params.put("brandId", param.getBrandId());
        }

        if (!TextUtils.isEmpty(param.getItemId())) {
            params.put("itemId", param.getItemId());
        }

        if (!TextUtils.isEmpty(param.getPlanShopId())) {
            params.put("planShopId", param.getPlanShopId());
        }

        if (!TextUtils.isEmpty(param.getPromId())) {
            params.put("promId", param.getPromId());
        }

        if (!TextUtils.isEmpty(param.getShpgMgzId())) {
            params.put("shpgMgzId", param.getShpgMgzId());
        }

        if (!TextUtils.isEmpty(param.getSellerTalkId())) {
            params.put("sellerTalkId", param.getSellerTalkId());
        }

        if (!TextUtils.isEmpty(tarea)) {
            params.put("tarea", tarea);
            // The segments are scanned from the last to the first, and the first one containing
            // "itemId" wins. For "list_itemId=100_btn_itemId=200" that gives clickitemid "200".
            // Only the text "itemId=" is removed, so a segment such as "a|itemId=7" gives "a|7".
            String[] itemsSplit = tarea.split("_");
            if (itemsSplit != null && itemsSplit.length > 0) {
                for (int cnt = itemsSplit.length - 1 ; cnt >= 0 ; cnt--) {
                    if(itemsSplit[cnt].contains("itemId")) {
                        params.put("clickitemid", itemsSplit[cnt].replace("itemId=", ""));
                        break;
                    }
                }
            }
        }

        return params;
    }

    /**
     * Builds a multi-line summary: screen name, mall, one depthN line for each "|"-separated part
     * of tarea, then the non-empty fields as "name:value, " pairs. tarea must be non-null here.
     */
    public static void showReactingLog(String tarea, String screenName, ReactingParam params) {
        StringBuilder reactingLog = new StringBuilder("[Screen Name]" + screenName);
        reactingLog.append("\nmall:");
        reactingLog.append(params.getSiteNo());
        reactingLog.append("\n");
        // "home|banner" produces "depth1 : home" and "depth2 : banner".
        String[] tareaSplit = tarea.split("\\|");
        for (int i = 0; i < tareaSplit.length; i++) {
            reactingLog.append("depth" + (i + 1) + " : ");
            reactingLog.append(tareaSplit[i]);
            reactingLog.append("\n");
        }

        if (!TextUtils.isEmpty(params.getCtgId())) {
            reactingLog.append("ctgId : ");
            reactingLog.append(params.getCtgId());
            reactingLog.append(", ");
        }

        if (!TextUtils.isEmpty(params.getQuery())) {
            reactingLog.append("query : ");
            reactingLog.append(params.getQuery());
            reactingLog.append(", ");
        }

        if (!TextUtils.isEmpty(params.getBrandId())) {
            reactingLog.append("brandId:");
            reactingLog.append(params.getBrandId());
            reactingLog.append(", ");
        }

        if (!TextUtils.isEmpty(params.getItemId())) {
            reactingLog.append("itemId:");
            reactingLog.append(params.getItemId());
            reactingLog.append(", ");
        }

        if (!TextUtils.isEmpty(params.getPlanShopId())) {
            reactingLog.append("planShopId:");
            reactingLog.append(params.getPlanShopId());
            reactingLog.append(", ");
        }

        if (!TextUtils.isEmpty(params.getPromId())) {
            reactingLog.append("promId:");
            reactingLog.append(params.getPromId());
            reactingLog.append(", ");
        }

        if (!TextUtils.isEmpty(params.getShpgMgzId())) {
            reactingLog.append("shpgMgzId:");
            reactingLog.append(params.getShpgMgzId());
            reactingLog.append(", ");
        }

        if (!TextUtils.isEmpty(params.getSellerTalkId())) {
            reactingLog.append("sellerTalkId:");
            reactingLog.append(params.getSellerTalkId());
            reactingLog.append(", ");
        }

        if (!TextUtils.isEmpty(tarea)) {
            reactingLog.append("tarea:");
            reactingLog.append(tarea);
            reactingLog.append(", ");
        }

        // The toast appears only with the config flag, so a call made only because of debug
        // produces just the log line below.
        if (ReactingConfig.isShowReactingLog()) {
            ToastUtils.showCustomToast(SsgApplication.getContext(), "[Reacting Log]\n\n" + reactingLog.toString(), 1, Color.RED, Color.WHITE);
        }

        if (DebugConfig2.getDEBUG()) {
            Logger3.w(String.format("--> [App Reacting] %s", reactingLog.toString()));
        }
    }

}
