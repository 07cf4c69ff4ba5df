/*
 * Runs two image-picking flows from a fragment and completes them when the activity result
 * returns. openFileChooser stores a WebView's pending ValueCallback pair and launches with
 * FILECHOOSER_RESULTCODE; on success the picked image is resized and its Uri is handed to one
 * callback. openPhotoChooser stores a script callback name and launches with
 * IMAGECHOOSER_RESULTCODE; on success the resized image is uploaded and the server reply becomes a
 * javascript: URL for UploadCallback. Both flows keep the camera output Uri in cameraImageUri, and
 * the shared instance from get() holds this state from launch until the result.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ReqUploadImage;
import com.minolio.base.data.entity.UploadImage;
import com.minolio.base.presentation.BaseFragment;

public class FileChooserManager {
    public static final int FILECHOOSER_RESULTCODE = 1000;
    public static final int IMAGECHOOSER_RESULTCODE = 2000;
    /**
     * volatile, so that the double-checked lazy creation in get publishes a fully constructed
     * instance.
     */
    public static volatile FileChooserManager instance = null;
    public String callbackName;
    public Uri cameraImageUri;
    public ValueCallback<Uri> singleUriCallback;
    public ValueCallback<Uri[]> multiUriCallback;

    public interface UploadCallback {
        void onUploadSuccess(String message);
    }

    public FileChooserManager() {
        clearPendingState();
    }

    public static String callbackNameOf(FileChooserManager manager) {
        return manager.callbackName;
    }

    public static void resetPendingState(FileChooserManager manager) {
        manager.clearPendingState();
    }

    public static FileChooserManager get() {
        if (instance == null) {
            synchronized (RxEventBus.class) {
                if (instance == null) {
                    instance = new FileChooserManager();
                }
            }
        }
        return instance;
    }

    public void openPhotoChooser(BaseFragment fragment, String callbackName) {
        this.callbackName = callbackName;
        // The returned Uri is kept so that MimeTypes.getImageUri can consider it together with the
        // result intent later.
        this.cameraImageUri = MimeTypes.openPhotoChooser(fragment.getActivity(), IMAGECHOOSER_RESULTCODE, 1005, fragment);
    }

    public void openFileChooser(BaseFragment fragment, ValueCallback<Uri> singleUriCallback, ValueCallback<Uri[]> multiUriCallback) {
        // An older callback that is still pending is answered with null before it is replaced, so
        // it is not left waiting.
        if (this.singleUriCallback != null) {
            this.singleUriCallback.onReceiveValue(null);
        }
        this.singleUriCallback = singleUriCallback;
        if (this.multiUriCallback != null) {
            this.multiUriCallback.onReceiveValue(null);
        }
        this.multiUriCallback = multiUriCallback;
        this.cameraImageUri = MimeTypes.openPhotoChooser(fragment.getActivity(), FILECHOOSER_RESULTCODE, 1004, fragment);
    }

    public void cancel() {
        if (this.singleUriCallback != null) {
            this.singleUriCallback.onReceiveValue(null);
            this.singleUriCallback = null;
        }
        if (this.multiUriCallback != null) {
            this.multiUriCallback.onReceiveValue(null);
            this.multiUriCallback = null;
        }
    }

    /**
     * The result is ignored when activity is null or when requestCode matches neither constant; -1
     * is Activity.RESULT_OK. A cancelled photo chooser does nothing, while a cancelled file
     * chooser answers the WebView callbacks with null through cancel.
     */
    public void onActivityResult(FragmentActivity activity, int requestCode, int resultCode, Intent intent, UploadCallback callback) {
        if (activity != null) {
            if (requestCode == IMAGECHOOSER_RESULTCODE) {
                if (resultCode == -1) {
                    get().uploadImageForCustomUrl(activity, intent, callback);
                }
            } else if (requestCode == FILECHOOSER_RESULTCODE) {
                if (resultCode == -1) {
                    get().uploadImageForWebViewCallback(activity, intent, resultCode);
                } else {
                    get().cancel();
                }
            }
        }
    }

    /**
     * Only one callback receives the Uri: singleUriCallback takes it when both are set, and the
     * multi callback then stays pending. If resizing yields null the method returns early and both
     * callbacks stay set. A result other than OK answers whichever callback is set with null.
     */
    public void uploadImageForWebViewCallback(FragmentActivity activity, Intent intent, int resultCode) {
        Uri imageUri;
        if (resultCode == -1) {
            imageUri = ImageUploadUtils.getResizedImageUri(activity, MimeTypes.getImageUri(intent, this.cameraImageUri));
            if (imageUri == null) {
                return;
            }
            if (this.singleUriCallback != null) {
                this.singleUriCallback.onReceiveValue(imageUri);
                this.singleUriCallback = null;
            } else if (this.multiUriCallback != null) {
                Uri[] resultUris = null;
                try {
                    // The multi-select callback receives a one-element array holding the resized
                    // image.
                    Uri[] results = new Uri[]{imageUri};
                    resultUris = results;
                } catch (Exception e) {
                }
                this.multiUriCallback.onReceiveValue(resultUris);
                this.multiUriCallback = null;
            }
        } else if (this.singleUriCallback != null) {
            this.singleUriCallback.onReceiveValue(null);
            this.singleUriCallback = null;
        } else if (this.multiUriCallback != null) {
            this.multiUriCallback.onReceiveValue(null);
            this.multiUriCallback = null;
        }
    }

    public void uploadImageForCustomUrl(FragmentActivity activity, Intent intent, final UploadCallback callback) {
        Uri imageUri = ImageUploadUtils.getResizedImageUri(activity, MimeTypes.getImageUri(intent, this.cameraImageUri));
        if (imageUri == null) {
            return;
        }
        RequestParams reqParams = RequestParams.create();
        // Sends the resized file's path under file_uri, together with the site number of the top
        // display mall.
        reqParams.put("file_uri", imageUri.getPath());
        new ReqUploadImage().send(new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()), reqParams, new ResultCallback.EmptyResultCallback<ReqUploadImage, UploadImage>() {
            @Override
            public void onRetryCancel() {
            }

            @Override
            public boolean onResultError(ReqUploadImage req, UploadImage res) {
                return super.onResultError(req, res);
            }

            @Override
            public void onResultSuccess(boolean isCache, ReqUploadImage req, UploadImage resp) {
                if (callback != null) {
                    try {
                        String json = new Gson().toJson(resp);
                        // For example, with callbackName cb the page receives
                        // javascript:addFileInfo({...json...},cb); the name is inserted as is,
                        // with no quotes.
                        callback.onUploadSuccess("javascript:addFileInfo(" + json + "," + FileChooserManager.callbackNameOf(FileChooserManager.this) + ")");
                    } catch (Exception e) {
                    }
                }
                // Pending state is reset only on success, whether or not callback was null; an
                // error leaves callbackName and cameraImageUri as they were.
                FileChooserManager.resetPendingState(FileChooserManager.this);
            }
        });
    }

    /**
     * Called from the constructor and after a successful upload; it clears only the photo-flow
     * fields and leaves the WebView callbacks untouched.
     */
    public final void clearPendingState() {
        this.cameraImageUri = null;
        this.callbackName = null;
    }
}
