/*
 * Each instance wraps one listener. requestBarcodeSearch builds the request parameters from the
 * barcode and the current top display mall and sends ReqBarcodeScan. The callback funnels both
 * outcomes into the listener's single method, so a null result stands for any failure or empty
 * answer, and the listener cannot tell the two apart.
 */
package unnamed;

import com.minolio.base.data.datastore.BaseNetRequest.ViewSiteParam;
import com.minolio.base.data.datastore.style.barcode.ReqBarcodeScan;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.style.barcode.SearchBarcodeData2;

/**
 * Looks up one scanned or typed barcode (ReqBarcodeScan) for the style lens barcode screen and
 * hands the found item data to a single listener; null when the lookup failed or found nothing.
 */
public class BarcodeSearcher {

    public interface BarcodeSearchListener {
        void onResult(SearchBarcodeData2 barcodeData);
    }

    public final BarcodeSearchListener listener;

    public BarcodeSearcher(final BarcodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Returns a new instance on every call; nothing is shared between searches.
     */
    public static BarcodeSearcher getInstance(final BarcodeSearchListener listener) {
        return new BarcodeSearcher(listener);
    }

    /**
     * Sends the barcode with the top display mall as the viewing and inflow site.
     */
    public void requestBarcodeSearch(String barcode) {
        // Read on every request, so a change of top mall between scans is picked up; the same site
        // number is sent as the viewing site and as infloSiteNo.
        String siteNo = DisplayMallProvider.getTopDisplayMall().getSiteNo();
        RequestParams params = RequestParams.create();
        params.put("barcode", barcode);
        params.put("infloSiteNo", siteNo);

        new ReqBarcodeScan().send(new ViewSiteParam(siteNo), params,
                new ResultCallback.EmptyResultCallback<ReqBarcodeScan, GetCommonData<SearchBarcodeData2>>() {
                    @Override
                    public boolean onResultError(ReqBarcodeScan request, GetCommonData<SearchBarcodeData2> response) {
                        listener.onResult(null);
                        // After the listener is told, the default error handling still runs and
                        // its return value is passed back.
                        return super.onResultError(request, response);
                    }

                    @Override
                    public void onResultSuccess(boolean fromCache, ReqBarcodeScan request, GetCommonData<SearchBarcodeData2> response) {
                        listener.onResult(response == null ? null : response.getData());
                    }
                });
    }
}
