package com.minolio.base.presentation.ssgtalk.util;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolio.base.data.entity.ssgtalk.EmoticonImage;
import com.minolio.base.data.entity.ssgtalk.EmoticonTabData;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import unnamed.EmojiHistoryManager;

/**
 * 이모티콘 다운로드 유틸
 */

public class EmoticonDownloader {
    /**
     * Lazily created by getInstance(); volatile so the double-checked locking there never hands
     * out a half-built object.
     */
    public static volatile EmoticonDownloader instance = null;
    /**
     * Replaced by each runDownloads call, so cancelDownLoad shuts down only the most recent
     * batch's executor. A failed download shuts down its own batch's executor.
     */
    public static ExecutorService executor;

    public ArrayList<EmoticonTabData> tabList;
    public boolean cancelled;
    /**
     * Maps each running AsyncTask to its target file so clearDownloads can cancel the task and
     * delete the partial file.
     */
    public HashMap<AsyncTask, File> downloadTasks;
    public final int timeoutSeconds = 30;
    /**
     * Counts the items in the current batch; each item counts down once, either because its file
     * already exists or because its download succeeded.
     */
    public CountDownLatch latch;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public EmoticonDownloader() {
    }

    public static EmoticonDownloader getInstance() {
        if (instance == null) {
            synchronized (EmoticonDownloader.class) {
                if (instance == null) {
                    instance = new EmoticonDownloader();
                }
            }
        }
        return instance;
    }

    /**
     * 이모티콘 이미지 다운로드
     *
     * @param context
     * @param emoticonId
     * @param urlList
     * @param callback
     */
    public void asyncStartImageDownloads(@NonNull Context context, @NonNull String emoticonId, @NonNull List<EmoticonImage> urlList, @Nullable DownloadCallback callback) {
        if (urlList == null) {
            return;
        }

        // Each image can contribute a still URL and a moving URL, hence room for two items per
        // entry.
        ArrayList<DownloadItem> fileList = new ArrayList<>(urlList.size() * 2);

        for (EmoticonImage emoticon : urlList) {
            String url = emoticon.getEmoticonUrl();
            String emoUrl = emoticon.getMovingEmoticonUrl();

            if (!TextUtils.isEmpty(url)) {
                DownloadItem item = new DownloadItem();
                item.emoticonId = emoticonId;
                item.url = url;
                fileList.add(item);
            }

            if (!TextUtils.isEmpty(emoUrl)) {
                DownloadItem item = new DownloadItem();
                item.emoticonId = emoticonId;
                item.url = emoUrl;
                fileList.add(item);
            }
        }

        if (fileList.size() > 0) {
            // Each batch gets its own task map and latch; runDownloads keeps them for that batch,
            // so a new batch started while one is running does not disturb it.
            downloadTasks = new HashMap<>(fileList.size());
            latch = new CountDownLatch(fileList.size());
            String defaultPath = context.getFilesDir().getPath() + "/emoticon/";
            // Files end up under filesDir/emoticon/<id>/image/<name>.
            runDownloads("/image/", defaultPath, fileList, callback);
        }
    }

    /**
     * 이모티콘 다운로드 취소
     */
    public void cancelDownLoad() {
        cancelled = true;
        // Throws NullPointerException if no batch has been started yet, because executor is only
        // assigned in runDownloads.
        executor.shutdownNow();
    }

    /**
     * url에서 이모티콘 파일명 가져오기
     *
     * @param url
     * @return
     */
    public String getEmoticonFileName(@NonNull String url) {
        String fileName = "";
        try {
            fileName = url.substring(url.lastIndexOf('/') + 1);
        } catch (IndexOutOfBoundsException e) {
        }


        return fileName;
    }

    /**
     * 이모티콘 이미지 파일 경로 가져오기
     *
     * @param context
     * @param emoticonId
     * @param emoticonUrl
     * @return
     */
    public String getEmoticonImageFilePath(@NonNull Context context, @NonNull String emoticonId, @NonNull String emoticonUrl) {
        if (context == null) {
            return "";
        }

        String filePath = context.getFilesDir().getPath();
        filePath += "/emoticon/";
        filePath += emoticonId;
        filePath += "/image/";
        filePath += getEmoticonFileName(emoticonUrl);

        return filePath;
    }

    /**
     * 이모티콘 이미지 파일 Url 가져오기
     *
     * @param api
     * @param emoticonId
     * @param fileName
     * @return
     */
    public String getEmoticonImageFileUrl(@NonNull String api, @NonNull String emoticonId, @NonNull String fileName) {
        try {
            URL url = new URL(api);
            String strUrl = String.format("%s://%s", url.getProtocol(), url.getHost());

            // Returns null when the API string is not a valid URL.
            return String.format("%s/emoticon/%s/%s", strUrl, emoticonId, fileName);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 이모티콘 이름 가져오기
     *
     * @param url
     * @return
     */
    public String getEmoticonName(@NonNull String url) {
        String fileName = url;

        try {
            // Gives the text between the last '/' and the last '.', e.g. "x/smile.png" gives
            // "smile". If there is no '.', or the '.' comes before the '/', substring throws and
            // the full URL is returned unchanged.
            fileName = url.substring(url.lastIndexOf('/') + 1, url.lastIndexOf('.'));
        } catch (IndexOutOfBoundsException e) {

        }

        return fileName;
    }

    /**
     * 이모티콘 홈 디렉토리 파일 경로 가져오기
     *
     * @param context
     * @param emoticonId
     * @return
     */
    public String getEmoticonParentFilePath(@NonNull Context context, @NonNull String emoticonId) {
        if (context == null) {
            return "";
        }

        String filePath = context.getFilesDir().getPath();
        filePath += "/emoticon/";
        filePath += emoticonId;

        return filePath;
    }



    /**
     * 이모티콘 이미지 부모 파일 경로 가져오기
     *
     * @param context
     * @param emoticonId
     * @return
     */
    public String getEmoticonParentImageFilePath(@NonNull Context context, @NonNull String emoticonId) {
        if (context == null) {
            return "";
        }

        String filePath = context.getFilesDir().getPath();
        filePath += "/emoticon/";
        filePath += emoticonId;
        filePath += "/image/";

        return filePath;
    }

    /**
     * 이모티콘 아이콘 부모 파일 경로 가져오기
     *
     * @param context
     * @param emoticonId
     * @param emoticonUrl
     * @return
     */
    public String getEmoticonParentTabFilePath(@NonNull Context context, @NonNull String emoticonId, @NonNull String emoticonUrl) {
        if (context == null) {
            return "";
        }

        // The name suggests a parent directory, but this builds the same full tab file path as
        // getEmoticonTabFilePath.
        String filePath = context.getFilesDir().getPath();
        filePath += "/emoticon/";
        filePath += emoticonId;
        filePath += "/tab/";
        filePath += getEmoticonFileName(emoticonUrl);

        return filePath;
    }

    /**
     * 이모티콘 아이콘 파일 경로 가져오기
     *
     * @param context
     * @param emoticonId
     * @param emoticonUrl
     * @return
     */
    public String getEmoticonTabFilePath(@NonNull Context context, @NonNull String emoticonId, @NonNull String emoticonUrl) {
        if (context == null) {
            return "";
        }

        String filePath = context.getFilesDir().getPath();
        filePath += "/emoticon/";
        filePath += emoticonId;
        filePath += "/tab/";
        filePath += getEmoticonFileName(emoticonUrl);

        return filePath;
    }

    /**
     * 이모티콘 탭 정보 가져오기
     *
     * @return
     */
    public ArrayList<EmoticonTabData> getEmoticonTabList() {
        return tabList;
    }

    /**
     * 이모티콘 파일 존재 여부
     *
     * @param url
     * @return
     */
    public boolean isEmoticonFile(@NonNull String url) {
        return new File(url).exists();
    }

    /**
     * 이모티콘 이미지 파일 존재 여부 확인
     *
     * @param context
     * @param emoticonId
     * @param emoticonUrl
     * @return
     */
    public boolean isEmoticonImageFile(@NonNull Context context, @NonNull String emoticonId, @NonNull String emoticonUrl) {
        if (context == null) {
            return false;
        }

        String filePath = getEmoticonImageFilePath(context, emoticonId, emoticonUrl);
        return new File(filePath).exists();
    }

    /**
     * 이모티콘 홈디렉토리 파일 존재 여부 확인
     *
     * @param context
     * @param emoticonId
     * @return
     */
    public boolean isEmoticonParentFile(@NonNull Context context, @NonNull String emoticonId) {
        if (context == null) {
            return false;
        }

        String filePath = getEmoticonParentFilePath(context, emoticonId);
        return new File(filePath).exists();
    }

    /**
     * 이모티콘 이미지 부모 디렉토리 파일 존재 여부 확인
     *
     * @param context
     * @param emoticonId
     * @return
     */
    public boolean isEmoticonParentImageFile(@NonNull Context context, @NonNull String emoticonId) {
        if (context == null) {
            return false;
        }

        String filePath = getEmoticonParentImageFilePath(context, emoticonId);
        return new File(filePath).exists();
    }

    /**
     * 이모티콘 아이콘 파일 존재 여부 가져오기
     *
     * @param context
     * @param emoticonId
     * @param emoticonUrl
     * @return
     */
    public boolean isEmoticonTabFile(@NonNull Context context, @NonNull String emoticonId, @NonNull String emoticonUrl) {
        if (context == null) {
            return false;
        }

        String filePath = getEmoticonTabFilePath(context, emoticonId, emoticonUrl);
        return new File(filePath).exists();
    }

    /**
     * 이모티콘 탭 on/off 이미지 다운로드
     *
     * @param context
     * @param urlList
     */
    public final void downloadTabImages(@NonNull Context context, @NonNull List<EmoticonTabData> urlList) {
        if (urlList == null) {
            return;
        }

        ArrayList<DownloadItem> fileList = new ArrayList<>(urlList.size() * 2);

        for (EmoticonTabData tabData : urlList) {
            DownloadItem onItem = new DownloadItem();
            onItem.emoticonId = tabData.getEmoticonId();
            onItem.url = tabData.getOnImageUrl();
            fileList.add(onItem);

            DownloadItem offItem = new DownloadItem();
            offItem.emoticonId = tabData.getEmoticonId();
            offItem.url = tabData.getOffImageUrl();
            fileList.add(offItem);
        }

        if (fileList.size() > 0) {
            downloadTasks = new HashMap<>(fileList.size());
            latch = new CountDownLatch(fileList.size());
            String defaultPath = context.getFilesDir().getPath() + "/emoticon/";
            // Tab images report no progress to a callback, so completion is only visible through
            // the files on disk.
            runDownloads("/tab/", defaultPath, fileList, null);
        }
    }

    /**
     * 디렉터리 삭제를 위한 내부 재귀 함수
     *
     * @param file
     */
    public final void deleteRecursively(File file) {
        if (file.isDirectory()) {
            // listFiles() can return null, for example on an I/O error, which would throw here.
            for (File child : file.listFiles()) {
                deleteRecursively(child);
            }
        }

        // Children are removed first, because a directory can only be deleted once it is empty.
        file.delete();
    }

    /**
     * Cleaning up and cancelling download tasks that are currently in progress
     */
    public final void clearDownloads(HashMap<AsyncTask, File> downloadTasks) {
        if (downloadTasks != null && downloadTasks.keySet() != null && downloadTasks.values() != null) {
            try {
                for (AsyncTask runningTask : downloadTasks.keySet()) {
                    // Passing true lets running tasks be interrupted.
                    runningTask.cancel(true);
                }
                for (File pendingFile : downloadTasks.values()) {
                    try {
                        // Files still in the map are treated as incomplete and deleted, including
                        // ones that finished before the cancel.
                        if (pendingFile.exists()) {
                            pendingFile.delete();
                        }
                    } catch (SecurityException ex) {
                        ex.printStackTrace();
                    }
                }
                downloadTasks.clear();
            } catch (NullPointerException e) {
            }
        }
    }

    /**
     * 이모티콘 히스토리와 이모티콘 디렉토리 삭제
     *
     * @param context
     * @param emoticonId
     */
    public void removeFile(@NonNull Context context, @NonNull String emoticonId) {
        if (context == null) {
            return;
        }

        // History is removed before the files, so the history entry is dropped even if no
        // directory exists.
        EmojiHistoryManager.getInstance().removeEmotiHistoryData(context, emoticonId);
        File file = new File(getEmoticonParentFilePath(context, emoticonId));

        if (file.exists()) {
            deleteRecursively(file);
        }
    }

    /**
     * 다운로드할 이모티콘 id와 url
     */
    public class DownloadItem {
        public String emoticonId;
        public String url;
    }

    /**
     * 노출 기간 안에 있고 노출 설정된 탭만 남기고, 나머지는 파일을 삭제한 뒤 탭 이미지를 다운로드
     *
     * @param context
     * @param tabList
     */
    public void setEmoticonTabList(Context context, ArrayList<EmoticonTabData> tabList) {
        if (tabList != null) {
            long curTime = System.currentTimeMillis();
            ArrayList<EmoticonTabData> newList = new ArrayList<>();

            for (int i = 0; i < tabList.size(); i++) {
                EmoticonTabData emoticonData = tabList.get(i);

                // Display times are epoch milliseconds parsed from strings. A tab is kept only
                // while start < now < end and displayed is not "false"; an unparsable time throws
                // NumberFormatException. Tabs that are dropped also have their files deleted.
                if (curTime - Long.parseLong(emoticonData.getDisplayEndAt()) >= 0 || curTime - Long.parseLong(emoticonData.getDisplayStartAt()) <= 0 || emoticonData.getDisplayed().equals("false")) {
                    removeFile(context, emoticonData.getEmoticonId());
                } else {
                    // The title URL is built on the on-image's host as
                    // <host>/emoticon/<id>/emoticon_01.png.
                    emoticonData.setEmoticonTitleUrl(getEmoticonImageFileUrl(emoticonData.getOnImageUrl(), emoticonData.getEmoticonId(), "emoticon_01.png"));
                    newList.add(emoticonData);
                }
            }

            this.tabList = newList;
        }

        // Runs even when tabList is null, in which case the previously stored list is downloaded
        // again.
        downloadTabImages(context, this.tabList);
    }

    public final void runDownloads(@NonNull String subdirname, @NonNull String subdirpath, @NonNull ArrayList<DownloadItem> items, @Nullable DownloadCallback callback) {
        // The batch keeps the latch and task map its caller has just set, and its own executor
        // and result, so a batch started later cannot count, clear or stop this one.
        final CountDownLatch batchLatch = latch;
        final HashMap<AsyncTask, File> batchTasks = downloadTasks;
        final ExecutorService batchExecutor = Executors.newSingleThreadExecutor();
        // download
        executor = batchExecutor;
        batchExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Background work here
                // wait
                boolean failed;
                try {
                    for (DownloadItem item : items) {
                        downloadItem(subdirname, subdirpath, item, callback, batchLatch, batchTasks, batchExecutor);
                    }
                    // All downloads are queued first, then the thread waits up to 30 seconds for
                    // every item. A timeout counts as cancellation.
                    failed = !batchLatch.await(timeoutSeconds, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    failed = true;
                }
                final boolean batchFailed = failed;
                // The result callbacks are posted to the main thread so callers can update the UI.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // UI Thread work here
                        if (batchFailed) {
                            // 다운로드 중 예외 발생
                            clearDownloads(batchTasks);
                            if (callback != null) {
                                callback.onFail();
                            }
                        } else if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                });
            }
        });
    }

    /**
     * 파일이 이미 있으면 완료 처리하고, 없으면 다운로드 시작
     * The latch, task map and executor are those of the item's batch.
     *
     * @param subdirname
     * @param subdirpath
     * @param item
     * @param callback
     */
    public final void downloadItem(@NonNull String subdirname, @NonNull String subdirpath, @NonNull DownloadItem item, @Nullable DownloadCallback callback,
                                   @NonNull CountDownLatch latch, @NonNull HashMap<AsyncTask, File> downloadTasks, @NonNull ExecutorService executor) {
        if (item == null) {
            return;
        }

        String filePath;
        // Any subdirname other than "/tab/" is stored under /image/.
        if (subdirname.equals("/tab/")) {
            // subdirpath already ends in '/', so the path contains "//". Java's File normalizes
            // this.
            filePath = subdirpath + "/" + item.emoticonId + "/tab/" + getEmoticonFileName(item.url);
        } else {
            filePath = subdirpath + "/" + item.emoticonId + "/image/" + getEmoticonFileName(item.url);
        }
        final File file = new File(filePath);

        if (file.exists()) {
            // exists
            latch.countDown();
            if (callback != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onProgressing(1);
                    }
                });
            }
        } else {
            TalkNetUtil.DownloadCallback talkNetCallback = new TalkNetUtil.DownloadCallback() {
                long lastBytes = 0;
                long lastTotal = -1;

                @Override
                public void onDownloadFinish(boolean isSuccess) {
                    if (!isSuccess) {
                        cancelled = true;
                        // A single failure stops the batch's executor, which interrupts the latch
                        // wait and reports onFail.
                        executor.shutdownNow();
                    } else {
                        latch.countDown();
                        // onProgressing(1) is reported only when no progress was ever posted (no
                        // positive declared length), so small files still give feedback.
                        if (lastTotal <= 0 && callback != null) {
                            callback.onProgressing(1);
                        }
                    }
                }

                @Override
                public void onProgressUpdate(long receivedLength, long declaredLength) {
                    lastTotal = declaredLength;
                    // Progress is posted only after at least 10% more of the declared size
                    // arrives. Nothing is posted while declaredLength is not positive.
                    if (declaredLength > 0 && (double) (receivedLength - lastBytes) / (double) declaredLength >= 0.1) {
                        lastBytes = receivedLength;
                        if (callback != null) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // UI Thread work here
                                    callback.onProgressing(receivedLength / declaredLength);
                                }
                            });
                        }
                    }
                }
            };
            AsyncTask newTask = TalkNetUtil.downloadFile(item.url, file, talkNetCallback);
            // The task is registered so clearDownloads can cancel it and delete its partial file.
            downloadTasks.put(newTask, file);
        }
    }

    public interface DownloadCallback {
        void onProgressing(long progress); // progress = 1 : 이미 다운로드 완료된 파일로 성공 처리
        void onSuccess();
        void onFail();
    }
}
