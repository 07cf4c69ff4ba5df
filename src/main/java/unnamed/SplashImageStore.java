/*
 * Keeps one splash image on disk and its display window in preferences. init compares the image
 * name in server data with the stored one. On a change it deletes the cache and starts an
 * asynchronous Glide load whose SplashBitmapTarget writes the PNG and records the name, while the
 * start and end times are saved at once. loadValidSplashImageSavedFilePath later returns the
 * cached path only while a name is stored and the current time falls within the saved window.
 */
package unnamed;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.SplashImage;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 스플래시 이미지 정보 관리 (저장 및 로드)
 */
public class SplashImageStore {

    /**
     * 저장할 스플래시 이미지 비트맵 설정
     */
    public static void cacheBitmap(Bitmap bitmap, String splashFileName) {
        writeBitmapFile(bitmap, splashFileName);
    }

    /**
     * 저장할 스플래시 이미지 파일 정보 설정
     */
    public static void rememberFileName(String splashFileName) {
        saveSplashFileName(splashFileName);
    }

    /**
     * 스플래시 이미지의 노출 시작-종료 사간을 체크
     */
    public static boolean isWithinDisplayPeriod(String startTime, String endTime) {
        // A missing bound means the image is not displayable; otherwise the check is delegated
        // with both times in the fourteen-digit yyyyMMddHHmmss pattern.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) return false;
        return DateUtils.checkTimeWithCurTime(startTime, endTime, "yyyyMMddHHmmss");
    }

    //1. 저장된 스플래시 이미지 관련 정보 삭제
    public static void clearSplashPrefs() {
        // Writes empty strings directly, because saveSplashFileName ignores empty names and could
        // not clear the stored one.
        AppPreferences2.setSplashImgFileName("");
        AppPreferences2.setSplashImgStartTime("");
        AppPreferences2.setSplashImgEndTime("");
    }

    //2. 스플래시 이미지 삭제
    public static void deleteCachedFile() {
        try {
            // The target is the splashImage directory from getCacheDirectory, which creates it
            // when absent; any exception is printed and swallowed.
            File file = new File(getCacheDirectory());
            if (file.exists()) {
                file.delete();
                AppLogger.d("SplashImageManager> deleteFile=" + file.getAbsolutePath());
            } else {
                AppLogger.d("SplashImageManager> deleteFile(not exist)=" + file.getAbsolutePath());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static String getFileNameFromUrl(String imgUrl) {
        try {
            // URL의 마지막 경로 조각을 파일명으로 사용
            String splashFileName = Uri.parse(imgUrl).getLastPathSegment();
            // getLastPathSegment returns null for a URI without path segments, and mapping that to
            // an empty string lets init treat it as no new image. Example: a path ending in
            // /img/splash.png yields splash.png.
            return splashFileName != null ? splashFileName : "";
        } catch (Exception ex) {
            // 파싱 실패 시 빈 문자열
        }
        return "";
    }

    public static String getSplashEndTime(){
        return AppPreferences2.getSplashImgEndTime();
    }

    @Nullable
    public static String getSplashFileName(){
        return AppPreferences2.getSplashImgFileName();
    }

    public static String getSplashStartTime(){
        return AppPreferences2.getSplashImgStartTime();
    }

    /**
     * 스플래시 서버 매니저
     */
    public static void init(SplashImage splashdata) {
        //1.새로 받아온 스플래시 이미지가 있는지
        if (!TextUtils.isEmpty(splashdata.getImgFileNm())) {
            //2.있으면 기존과 비교해서 다르면 새로받음
            String oldSplashFile = getSplashFileName();
            String newSplashFile = getFileNameFromUrl(splashdata.getImgFileNm());
            // A download starts only for a non-empty name that differs from the stored one; a null
            // stored name counts as different.
            if (!newSplashFile.isEmpty() && !TextUtils.equals(oldSplashFile, newSplashFile)) {
                //2.3 새로 받을때는 파일삭제부터 한다
                deleteCachedFile();

                //2-1 새로 받아오면 이미지 파일도 받고/SpalshImageStore에 이미지도 셋팅
                AppLogger.d("SplashImageManager> loadImage=" + oldSplashFile + "!=" + newSplashFile);
                Class<?> clazz = SplashImageStore.class;
                // The load is asynchronous: the stored file name changes only when
                // SplashBitmapTarget receives the bitmap, while the old file has already been
                // deleted above.
                GlideImageLoader.loadImage(new ImageLoadTag(clazz, "init"), 800, splashdata.getImgFileNm(), new SplashBitmapTarget(newSplashFile), null);
            } else {
                //2-2 기존과 같으면 아무 동작도 하지않는다.
                AppLogger.d("SplashImageManager> loadImage=" + oldSplashFile + "==" + newSplashFile);
            }
            // Runs on both branches, so the display window is refreshed even when the image itself
            // is unchanged.
            saveSplashDates(splashdata);
        } else {
            //3. 새로 받아온 스플래시 이미지가 없으면 기존 파일 또는 모든 정보 삭제
            deleteCachedFile();
            // Clearing the name makes loadValidSplashImageSavedFilePath return null until a later
            // init stores a new one.
            clearSplashPrefs();
            AppLogger.d("SplashImageManager> clear");
        }
    }

    public static class SplashBitmapTarget extends SimpleTarget<Bitmap> {
        public String fileName;

        public SplashBitmapTarget(String fileName) {
            this.fileName = fileName;
        }

        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> glideAnimation) {
            SplashImageStore.cacheBitmap(resource, fileName);
            SplashImageStore.rememberFileName(fileName);
        }
    }

    /**
     * 스플래시/이미지 캐시 파일 경로
     */

    public static String getCachedFilePath(String fileName) {
        // Example: splash.png becomes <app cache dir>/splashImage/splash.png.
        return getCacheDirectory() + "/" + fileName;
    }

    public static String getCacheDirectory() {
        File splashFile = new File(SsgApplication.getContext().getCacheDir().getPath() + "/" + "splashImage");
        if (!splashFile.exists()) splashFile.mkdir();
        return splashFile.getPath();
    }

    public static void writeBitmapFile(Bitmap srcBitmap, String fileName) {
        try {
            File file = new File(getCachedFilePath(fileName));
            // createNewFile does nothing for an existing file and FileOutputStream truncates it,
            // so a rewrite replaces the old content; PNG is lossless, so the quality value 100 has
            // no effect.
            file.createNewFile();
            FileOutputStream out = new FileOutputStream(file);
            srcBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Nullable
    public static String loadValidSplashImageSavedFilePath() {
        //검증 1. 파일명이 setting되어 있는지
        String savedImgFile = getSplashFileName();
        // Does not check that the file exists, so callers must handle a path to a missing file.
        if (TextUtils.isEmpty(savedImgFile)) {
            AppLogger.d("SplashImageManager> load file= null2");
            return null;
        }

        //검증 2. 기간 내에있는지
        if (!SplashImageStore.isWithinDisplayPeriod(getSplashStartTime(), getSplashEndTime())) {
            AppLogger.d("SplashImageManager> load file= null2");
            return null;
        }

        //3. return
        AppLogger.d("SplashImageManager> load file= " + SplashImageStore.getCachedFilePath(savedImgFile));
        return SplashImageStore.getCachedFilePath(savedImgFile);

    }

    /**
     * 스플래시 이미지Preference
     */
    public static void saveSplashFileName(@Nullable String fileName) {
        // A null or empty name is ignored and the previous name stays stored; the log line is
        // written either way.
        if (!TextUtils.isEmpty(fileName)) {
            AppPreferences2.setSplashImgFileName(fileName);
        }
        AppLogger.d("SplashImageManager> saveSplashFileName start=" + fileName);
    }

    public static void saveSplashDates(SplashImage splashdata) {
        String imgStartDate = splashdata.getStrtDts();
        String imgEndDate = splashdata.getEndDts();
        // A missing date becomes "0", which is non-empty, so isWithinDisplayPeriod passes it to
        // DateUtils.checkTimeWithCurTime instead of returning false early.
        if (TextUtils.isEmpty(imgStartDate)) imgStartDate = "0";
        if (TextUtils.isEmpty(imgEndDate)) imgEndDate = "0";
        AppPreferences2.setSplashImgStartTime(imgStartDate);
        AppPreferences2.setSplashImgEndTime(imgEndDate);
        AppLogger.d("SplashImageManager> saveDate start=" + imgStartDate + ",end=" + imgEndDate);
    }


}
