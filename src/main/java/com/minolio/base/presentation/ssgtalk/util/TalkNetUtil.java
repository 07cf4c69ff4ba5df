/*
 * Networking helpers for file transfer: downloading a URL to a file on a background AsyncTask,
 * uploading a file as multipart form data either without progress or with progress, and sending a
 * tracking request. Uploads go through ReqTalkImageUpload, which posts the body to the given path
 * on the talk domain and picks one of two endpoints by its showProgress flag. In the progress
 * path, FileUploadTask builds the multipart body, wraps it in ProgressRequestBody with an
 * UploadProgressListener, and executes the call synchronously on its worker thread. It then hands
 * the response body or null to the callback on the main thread.
 */
package com.minolio.base.presentation.ssgtalk.util;

import android.net.Uri;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkSharePrdTracking;
import com.minolio.base.data.entity.ssgtalk.AccountResult;
import com.minolio.base.data.entity.ssgtalk.ChatResponseData;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

import unnamed.AppLogger;
import unnamed.DisplayMallProvider;
import unnamed.MimeTypes;
import unnamed.ResultCallback;
import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

public class TalkNetUtil {

    public static class ReqTalkImageUpload extends BaseNetRequest {
        public interface Service {
            /**
             * Both methods post the same arguments and differ only in the type the response is
             * converted to: ChatResponseData here, AccountResult below.
             */
            @POST()
            retrofit2.Call<ChatResponseData> callUploadProgress(@Url String path, @Body RequestBody image, @HeaderMap Map<String, String> header);

            @POST()
            retrofit2.Call<AccountResult> callUpload(@Url String path, @Body RequestBody image, @HeaderMap Map<String, String> header);
        }

        public String path;
        public RequestBody body;
        public boolean showProgress;


        public ReqTalkImageUpload(String path, RequestBody body, boolean showProgress) {
            this.path = path;
            this.body = body;
            this.showProgress = showProgress;
        }

        @Override
        public retrofit2.Call createCall() {
            // true selects the ChatResponseData endpoint, used by FileUploadTask; false selects
            // the AccountResult one, used by the ResultCallback overload of uploadFile.
            if (showProgress) {
                return createApiWithSavedCookie(getReqHost()).service(Service.class).callUploadProgress(getReqPath(), body, new TalkRequestFactory.HeaderBuilder().addMbrIdToAuthorization().build());
            } else {
                return createApiWithSavedCookie(getReqHost()).service(Service.class).callUpload(getReqPath(), body, new TalkRequestFactory.HeaderBuilder().addMbrIdToAuthorization().build());
            }
        }

        @Override
        public String getReqHost() {
            return AppConfig.getInstance().getTalkDomain();
        }

        @Override
        public String getReqPath() {
            return path;
        }
    }

    /**
     * Returns the started task; cancelling it deletes the target file and skips onDownloadFinish.
     */
    public static AsyncTask downloadFile(@NonNull String url, @NonNull File file, @Nullable DownloadCallback listener) {
        return new AsyncTask<Void, Void, Boolean>() {
            // Written on the worker thread and read in onProgressUpdate on the main thread;
            // totalBytes is -1 when the server sends no length.
            public long totalBytes;
            public long downloadedBytes;
            // Set in onPreExecute; a failed mkdirs makes doInBackground return false at once, and
            // onPostExecute then deletes the file and reports failure.
            public boolean dirReady = true;

            public final void deleteFile(@Nullable File file) {
                if (file != null && file.exists()) {
                    try {
                        file.delete();
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                }
            }

            // After a cancel, AsyncTask calls this instead of onPostExecute, so a partly written
            // file is removed and the listener gets no finish call.
            @Override
            public void onCancelled() {
                super.onCancelled();
                deleteFile(file);
            }

            @Override
            public Boolean doInBackground(Void... voids) {
                if (!dirReady)
                    return false;

                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(url)
                        .build();
                Call downloadCall = client.newCall(request);

                try {
                    Response response = FirebasePerfOkHttpClient.execute(downloadCall);

                    // A non-2xx status skips writing and falls through to return false; a 404, for
                    // example, ends with the file deleted in onPostExecute.
                    if (!isCancelled() && response.isSuccessful()) {
                        BufferedInputStream inputStream = null;
                        BufferedOutputStream outputStream = null;
                        try {
                            inputStream = new BufferedInputStream(response.body().byteStream());
                            outputStream = new BufferedOutputStream(new FileOutputStream(file));

                            byte data[] = new byte[8192];
                            long total = 0;
                            int count;

                            // The first progress call reports 0 of totalBytes before any data is
                            // read.
                            totalBytes = response.body().contentLength();
                            publishProgress();

                            // Each read takes up to 8192 bytes, so a 20000-byte body might report
                            // 8192, 16384 and then 20000, though read may return fewer bytes per
                            // call. A cancel stops the loop, and the true returned after it is
                            // ignored because onCancelled runs instead.
                            while (!isCancelled() && (count = inputStream.read(data)) != -1) {
                                total += count;
                                outputStream.write(data, 0, count);
                                downloadedBytes = total;
                                publishProgress();
                            }
                            return true;
                        } catch (Exception e) {
                            return false;
                        } finally {
                            if (inputStream != null)
                                inputStream.close();
                            if (outputStream != null) {
                                outputStream.flush();
                                outputStream.close();
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return false;
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();

                // Runs on the main thread before doInBackground; if the directory already exists,
                // dirReady stays true.
                File dir = file.getParentFile();
                if (!dir.exists()) {
                    dirReady = dir.mkdirs();
                }
            }

            @Override
            public void onProgressUpdate(Void... values) {
                // Runs on the main thread with the latest field values, which may already be ahead
                // of the publishProgress call that scheduled it.
                if (listener != null && !isCancelled()) {
                    listener.onProgressUpdate(downloadedBytes, totalBytes);
                }
            }

            @Override
            public void onPostExecute(Boolean result) {
                AppLogger.debug("download: result=" + result + ",size=" + totalBytes + ",url=" + url);
                // On failure the file is deleted if it exists, so the listener never sees a
                // partial file alongside false.
                if (!result) {
                    deleteFile(file);
                }
                if (listener != null)
                    listener.onDownloadFinish(result);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public static void onSendTracking(@NonNull String path) {
        ReqTalkSharePrdTracking sharePrdTracking = new ReqTalkSharePrdTracking(path);
        // The result is discarded through an empty callback; the site number is read from the top
        // display mall at call time.
        sharePrdTracking.send(new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()), null, false, new ResultCallback.EmptyResultCallback());
    }

    /**
     * Posts to the AccountResult endpoint without progress, and only callback receives the
     * outcome.
     */
    public static void uploadFile(@NonNull String url, @NonNull File file, @Nullable ResultCallback callback) {
        try {
            String mimeType = MimeTypes.getMimeType(file.getPath());
            // The part is named "file" and uses the raw file name, whereas FileUploadTask
            // URL-encodes it.
            MultipartBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse(mimeType), file))
                    .build();

            ReqTalkImageUpload req = new ReqTalkImageUpload(url, requestBody, false);
            req.send(new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()), callback);
        } catch (Exception e) {
            // errors while building or sending the upload are ignored
        }
    }

    public interface DownloadCallback {
        void onDownloadFinish(boolean result);

        void onProgressUpdate(long downloadedBytes, long totalBytes);
    }

    public static class FileUploadTask extends AsyncTask<Object, Void, Object> {
        public final File file;
        public final UploadCallback callback;
        public final String url;
        /**
         * Kept so that onCancelled can cancel the request; null until doInBackground creates it.
         */
        public retrofit2.Call call;

        public FileUploadTask(File file, UploadCallback callback, String url) {
            this.file = file;
            this.callback = callback;
            this.url = url;
        }

        @Override
        public Object doInBackground(Object... params) {
            try {
                String mimeType = MimeTypes.getMimeType(file.getPath());
                RequestBody body = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("file", Uri.encode(file.getName()), RequestBody.create(MediaType.parse(mimeType), file))
                        .build();

                ProgressRequestBody requestBody = new ProgressRequestBody(body, new UploadProgressListener(this));
                ReqTalkImageUpload req = new ReqTalkImageUpload(url, requestBody, true);
                call = req.createCall();

                // A cancel that lands before execute returns null without sending anything.
                if (isCancelled())
                    return null;

                retrofit2.Response response = call.execute();
                // Only a 2xx response yields its converted body; other statuses and exceptions
                // give null.
                if (response.isSuccessful()) {
                    return response.body();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            // The call is cancelled and the callback told null only when a call exists; a task
            // cancelled before the call was created reports nothing.
            if (call != null) {
                call.cancel();
                if (callback != null) {
                    callback.onUploadFinish(null);
                }
            }
        }

        @Override
        public void onPostExecute(Object object) {
            if (callback != null) {
                callback.onUploadFinish(object);
            }
        }
    }

    public static class UploadProgressListener implements ProgressRequestBody.ProgressListener {

        public final FileUploadTask owner;

        public UploadProgressListener(FileUploadTask owner) {
            this.owner = owner;
        }

        @Override
        public void onProgress(long bytes) {
            // Runs on the thread writing the request, which is the task's worker thread rather
            // than the main thread. The count covers the whole multipart body, boundaries and part
            // headers included, so for a 10000-byte file the last report slightly exceeds 10000.
            if (owner.callback != null && !owner.isCancelled()) {
                owner.callback.onProgressUpdate(bytes, owner.file.length());
            }
        }
    }

    public interface UploadCallback {

        void onProgressUpdate(long uploadedBytes, long fileSize);

        @Nullable
        void onUploadFinish(Object retObj);
    }

    public static AsyncTask uploadFile(@NonNull String url, @NonNull File file, @Nullable UploadCallback callback) {
        FileUploadTask task = new FileUploadTask(file, callback, url);
        // The thread-pool executor lets several uploads run at once instead of queuing on the
        // serial default executor.
        return task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
