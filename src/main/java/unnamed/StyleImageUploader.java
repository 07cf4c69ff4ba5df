/*
 * Uploads a style image by file path for a mall's site and reports the outcome through an
 * UploadCallback. upload sends a ReqUploadStyleImage carrying the path under "file_path" and the
 * mall's site number. The network success and error callbacks both decide by the result code
 * alone. "SUCCESS" goes to onResultSuccess, and anything else, including a null result or null
 * code, goes to onResultError.
 */
package unnamed;

import com.minolio.base.data.datastore.BaseNetRequest.ViewSiteParam;
import com.minolio.base.data.datastore.style.ReqUploadStyleImage;
import com.minolio.base.data.entity.style.GetStyleImgUploadResult;

public class StyleImageUploader {

    public final UploadCallback callback;

    public interface UploadCallback {
        void onResultSuccess(GetStyleImgUploadResult style);
        void onResultError(GetStyleImgUploadResult style);
    }

    public StyleImageUploader(final UploadCallback callback) {
        this.callback = callback;
    }

    /**
     * Builds a new uploader on each call; no instance is cached or shared.
     */
    public static StyleImageUploader getInstance(final UploadCallback callback) {
        return new StyleImageUploader(callback);
    }

    public final void upload(DisplayMall displayMall, String filePath) {
        // A null path returns before any request, so neither callback method is called.
        if (filePath == null) {
            return;
        }
        RequestParams params = RequestParams.create();
        params.put("file_path", filePath);

        // displayMall must be non-null, because its site number is read here.
        new ReqUploadStyleImage().send(new ViewSiteParam(displayMall.getSiteNo()), params, new NetRequest.NetRequestCallback<ReqUploadStyleImage, GetStyleImgUploadResult>() {
            @Override
            public void onRetryCancel() {

            }

            @Override
            public boolean onResultError(ReqUploadStyleImage dataset, GetStyleImgUploadResult data) {
                // Even on the error path, a result whose code equals "SUCCESS" is reported as
                // success. The checks against null data and a null code keep this from throwing.
                if(data != null && data.getResult_code() != null && data.getResult_code().equals("SUCCESS")){
                    callback.onResultSuccess(data);
                }else{
                    callback.onResultError(data);
                }
                return true;
            }

            @Override
            public void onResultSuccess(boolean isFromCache, ReqUploadStyleImage dataset, GetStyleImgUploadResult data) {
                // Same routing as the error path, so the caller sees one outcome per response
                // whichever network path delivered it.
                if(data != null && data.getResult_code() != null && data.getResult_code().equals("SUCCESS")){
                    callback.onResultSuccess(data);
                }else{
                 callback.onResultError(data);
             }
            }
        });
    }

    /**
     * Delegates to upload with the same arguments.
     */
    public void start(DisplayMall displayMall, String filePath) {
        upload(displayMall, filePath);
    }

}
