/*
 * Receives the seller home response for a SellerClickListener and routes it back through that
 * listener's adapter.
 */
package unnamed;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.result.IResult;

public class SellerRequestCallback extends ResultCallback.EmptyResultCallback<BaseNetRequest, IResult> {

    public final SellerClickListener listener;

    public SellerRequestCallback(SellerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onResultError(BaseNetRequest request, IResult result) {
        // On error the adapter may show the suspend popup, and then the view that the tap disabled
        // is re-enabled here.
        SellerRecommendAdapter.deliverSuspendPopup(listener.adapter, result, listener.storeName);
        this.listener.view.setEnabled(true);
        return true;
    }

    @Override
    public void onResultSuccess(boolean fromDataStore, BaseNetRequest request, IResult result) {
        // The base success handling runs first, and then the adapter dispatches the result.
        super.onResultSuccess(fromDataStore, request, result);
        SellerRecommendAdapter.deliverStoreClick(listener.adapter, this.listener.view, result);
    }
}
