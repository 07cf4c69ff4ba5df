/*
 * Handles a tap on a recommended seller. It hides the keyboard, disables the tapped view, sends a
 * tracking log and requests the seller home; SellerRequestCallback receives the result and passes
 * it back to the adapter.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkSellerHome;

public class SellerClickListener implements View.OnClickListener {
    public final SellerRecommendAdapter adapter;
    public final String sellerId;
    public final View view;
    public final String storeName;


    public SellerClickListener(SellerRecommendAdapter adapter, String sellerId, View view, String storeName) {
        this.adapter = adapter;
        this.sellerId = sellerId;
        this.view = view;
        this.storeName = storeName;
    }

    @Override
    public void onClick(final View v) {
        KeyboardUtils.hide(SsgApplication.sActivityContext);
        // An empty seller id ends the tap here, before the view is disabled, so the view stays
        // clickable.
        if (TextUtils.isEmpty(sellerId)) return;

        view.setEnabled(false);

        String trackingStr = SellerRecommendAdapter.getTrackingFormat(adapter);
        // Only a format containing %s is filled, with the store name: a format of click_%s and
        // store ABC gives click_ABC. A null format is passed on unchanged.
        if(trackingStr != null && trackingStr.contains("%s")){
            trackingStr = String.format(trackingStr, storeName);
        }

        // 트랙킹
        ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), trackingStr);

        ReqTalkSellerHome req = new ReqTalkSellerHome(sellerId, false);
        req.setIdentifier("seller_home");
        BaseNetRequest.ViewSiteParam reqParam = new BaseNetRequest.ViewSiteParam(SellerRecommendAdapter.getSite(adapter).getSiteNo());

        req.send(reqParam, null, true, false, new SellerRequestCallback(this));

    }

}
