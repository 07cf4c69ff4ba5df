/*
 * Sends an image style search for an item and reports the result through StyleSearchCallback.
 * requestSearchItem shows a global loading view over RxEventBus, registers a waiting token with
 * StyleSearchHelper and sends the request for the mall's site. Each response path hides the
 * loading view; the error and retry-cancel paths pass null, and the success path delivers the
 * result only if its token still matches.
 */
package unnamed;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.BaseNetRequest.ViewSiteParam;
import com.minolio.base.data.datastore.style.ReqImgSearchItem;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.style.StyleSearch;

/*
 *
 * 스타일 요청 네트워크 핸들러
 *
 */

public class StyleSearchRequester {
    public interface StyleSearchCallback {
        void onResult(StyleSearch _item);
    }

    public StyleSearchRequester() {

    }

    public static StyleSearchRequester getInstance() {
        // Returns a new instance on each call; the class holds no state, so instances are
        // interchangeable.
        return new StyleSearchRequester();
    }

    public void requestSearchItem(DisplayMall mall, String itemId, int pageNo, final StyleSearchCallback _callback) {

        RxEventBus.get().send("SHOW_GLOBAL_LOADING_VIEW");

        // Kept for the success handler, where an id of 0 or below turns off the token check.
        final int id = StyleSearchHelper.setWaitingForStyleSearch(SsgApplication.sActivityContext, true);
        int imSize = StyleSearchHelper.getStyleImgViewWidth(SsgApplication.sActivityContext);
        RequestParams params = RequestParams.create();
        params.put("itemId", itemId);
        params.put("imgId", "");
        params.put("page", pageNo);
        params.put("imgWidth", imSize + "");
        // The image is requested square, both sides set to the style image view width, e.g. 720
        // gives 720 by 720.
        params.put("imgHeight", imSize + "");

        new ReqImgSearchItem().send(new ViewSiteParam(mall.getSiteNo()), params, new ResultCallback.EmptyResultCallback<ReqImgSearchItem, GetCommonData<StyleSearch>>() {
            @Override
            public void onResultSuccess(boolean fromCache, ReqImgSearchItem baseStore, GetCommonData<StyleSearch> data) {
                RxEventBus.get().send("HIDE_GLOBAL_LOADING_VIEW");
                // Neither the callback nor the waiting flag is touched on this early return, so
                // the caller gets no result at all.
                if (SsgApplication.sActivityContext == null || data == null) return;

                StyleSearch _item = data.getData();
                _item.setLabelSearch(false);
                boolean callbackSkip = false;

                if (id > 0) {
                    // Clearing the waiting flag returns the current token; a different value means
                    // it no longer matches this request, so the result is dropped.
                    if (id != StyleSearchHelper.setWaitingForStyleSearch(SsgApplication.sActivityContext, false)) {
                        callbackSkip = true;
                    }
                }

                if (!callbackSkip) {
                    _callback.onResult(_item);
                }
            }

            @Override
            public boolean onResultError(ReqImgSearchItem store, GetCommonData<StyleSearch> data) {
                RxEventBus.get().send("HIDE_GLOBAL_LOADING_VIEW");
                _callback.onResult(null);
                return true;
            }

            @Override
            public void onRetryCancel() {
                RxEventBus.get().send("HIDE_GLOBAL_LOADING_VIEW");
                _callback.onResult(null);
            }
        });
    }
}
