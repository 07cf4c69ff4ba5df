/*
 * Static helpers for the style image search screens. They pick camera preview and picture sizes,
 * scale detected boxes and text points to the on-screen thumbnail, fit and center images inside a
 * view, and pop or inspect the fragment back stack around StyleSearchFragment and
 * StyleLabelDescFragment. Shared mutable state lives in static fields: the screen id counter, the
 * category list, the tutorial flag and the chosen preview size. Every caller in the process
 * therefore sees the same values. Several methods read the current activity from the application's
 * static activity field instead of taking it as a parameter.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ItemUnit;
import com.minolio.base.data.entity.SsgConfig;
import com.minolio.base.data.entity.style.StyleCategory;
import com.minolio.base.data.entity.style.StyleImgDetect;
import com.minolio.base.data.entity.style.StyleLabel;
import com.minolio.base.data.entity.style.StyleSearch;
import com.minolio.base.data.entity.style.StyleTextDetect;
import com.minolio.base.infrastructure.policy.config.SsgAppsRemoteConfig;
import com.minolio.feature.search_old.data.entity.StyleScaleInfo;
import com.minolio.feature.search_old.presentation.style.fragment.StyleLabelDescFragment;
import com.minolio.feature.search_old.presentation.style.fragment.StyleSearchFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StyleSearchHelper {
    public static final int DEFAULT_UPLOAD_IMG_MAX = 800;
    /**
     * Whether the camera tutorial has been shown; being static, it is reset only when the process
     * restarts.
     */
    public static boolean cameraTutorialShown;

    /**
     * Next value returned by generateStyleScrnId, starting at 1.
     */
    public static int STYLE_SCRN_ID = 1;
    public static final String styleUploadFileName = "style.jpg";
    /**
     * Preview size last stored through setPreviewSize; null until then.
     */
    public static Camera.Size previewSize;
    /**
     * Two-digit category codes. isFashionCategory compares a detect's imgr type code against
     * CD_FASHION and CD_KID_FASHION.
     */
    public static final String CD_CTG = "06";
    public static final String CD_FASHION = "10"; //패션 잡화(의류)
    public static final String CD_KID_FASHION = "30"; //키즈패션
    public static final String CD_LIFE = "20"; //생활용품
    public static final String CD_COLOR = "07"; //색상

    /**
     * Fallback used by getStyleMinRectWidth when remote config gives no rect size or a width of 0
     * or below.
     */
    public static final int DEF_MIN_RECT_WIDTH = 32;

    public static final String STYLE_POPUP_TAG = "style_popup";
    /**
     * Category list shared across screens through getCtgList and setCtgList; null until set.
     */
    public static ArrayList<StyleCategory> ctgList;

    /**
     * Full width of the default display in pixels; a null activity gives 0.
     */
    public static int getViewWidth(Activity activity) {
        if (activity == null) return 0;

        Display display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point outSize = new Point();

        display.getSize(outSize);

        return outSize.x;
    }

    /**
     * Display height minus the action bar height, giving the space left under the bar. For
     * example, a 2000 px display with a 150 px bar gives 1850. A null activity gives 0.
     */
    public static int getViewHeight(Activity activity) {
        if (activity == null) return 0;

        Display display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point outSize = new Point();

        display.getSize(outSize);

        int actionBarHeight = DisplayUtils.getActionBarHeight(activity);

        return outSize.y - actionBarHeight;
    }

    public static int getStyleImgViewWidth(Activity activity) {
        if (activity == null) return 0;
        return getViewWidth(activity);
    }

    /**
     * Post-increment returns the current id and then advances it, so the first call gives 1 and
     * the next gives 2.
     */
    public static int generateStyleScrnId() {
        return STYLE_SCRN_ID++;
    }

    /**
     * Uses the shared external storage root when FilePathResolver reports legacy storage,
     * otherwise the app-specific external files dir, then appends a fixed two-level subfolder.
     */
    public static File getFileDirForStyleImg(Context context) {
        File fileDir;
        if (FilePathResolver.isExternalStorageLegacy()) {
            fileDir = Environment.getExternalStorageDirectory();
        } else {
            fileDir = context.getExternalFilesDir(null);
        }
        return new File(fileDir.getAbsolutePath() + "/SSG/" + "SSGStyleImg");
    }

    public static void deleteUploadFile(Context context) {
        File dir = getFileDirForStyleImg(context);
        // Creates the folder tree first. An absent upload file is left alone, so calling this when
        // nothing was uploaded only ensures the folder exists.
        dir.mkdirs();
        File file = new File(dir, styleUploadFileName);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * True only when more than one fragment is on the stack and the fragment just below the top is
     * a StyleSearchFragment or a StyleLabelDescFragment.
     */
    public static boolean prevScrnIsStyleSearch(FragmentActivity activity) {
        if (activity == null) return false;

        if (FragmentManagerUtils.getStackCount() > 1) {
            if (FragmentManagerUtils.isTopBelowFragmentInStack(activity, StyleSearchFragment.class)) { // 스타일 검색(카메라 찍기후, 또는 제품찾기 결과 표시 화면) 에서 백으로 돌아오는 경우
                return true;
            } else if (FragmentManagerUtils.isTopBelowFragmentInStack(activity, StyleLabelDescFragment.class)) {
                return true;
            }
        }
        return false;
    }

    public static ArrayList<StyleCategory> getCtgList() {
        return ctgList;
    }

    public static void setCtgList(ArrayList<StyleCategory> ctgList) {
        StyleSearchHelper.ctgList = ctgList;
    }

    /**
     * Pops fragments while the back target is a StyleSearchFragment or StyleLabelDescFragment and
     * stops at the first fragment of any other type. The loop runs at most the initial stack count
     * times. A null back target skips that round without popping, so the loop just counts down.
     */
    public static void closeStyleSearch(final FragmentActivity activity) {
        if (activity == null) return;

        int stkCnt = FragmentManagerUtils.getStackCount();

        if (stkCnt > 0) {
            for (int i = stkCnt - 1; i >= 0; i--) {
                Fragment targetFragment = FragmentManagerUtils.getBackTargetFragment(activity);

                if (targetFragment != null) {
                    if (targetFragment instanceof StyleSearchFragment) {
                        FragmentManagerUtils.back(activity);
                    } else if (targetFragment instanceof StyleLabelDescFragment) {
                        FragmentManagerUtils.back(activity);
                    } else {
                        break;
                    }
                }
            }
        }
    }

    /**
     * parseInt throws NumberFormatException on a non-numeric width string. A parsed width of 0 or
     * less falls through to the default of 32.
     */
    public static int getStyleMinRectWidth() {
        SsgConfig.RectSize rectSize = SsgAppsRemoteConfig.getImageRectBoxSize();

        if (rectSize != null) {
            int width = Integer.parseInt(rectSize.getW());
            if (width > 0) return width;
        }

        return DEF_MIN_RECT_WIDTH;
    }

    /**
     * Sets or clears the waiting-for-new-result flag on the top StyleSearchFragment and returns
     * its screen id. It returns -1 for a null activity, no top fragment, or a top fragment of
     * another type. When clearing, it also returns -1 for a fragment that was not waiting. For
     * example, flag false on a waiting fragment with id 3 clears the flag and returns 3, and a
     * second identical call returns -1.
     */
    public static int setWaitingForStyleSearch(FragmentActivity activity, boolean flag) {
        if (activity == null) return -1;

        Fragment topFragment = FragmentManagerUtils.getTopFragment(activity);

        if (topFragment == null) return -1;

        int scrnId = -1;

        if (flag) {
            if (topFragment instanceof StyleSearchFragment) {
                StyleSearchFragment fragment = (StyleSearchFragment) topFragment;
                fragment.setWaitingForNewResult(true);
                scrnId = fragment.getStyleScrnId();
            }
        } else {
            if (topFragment instanceof StyleSearchFragment) {
                StyleSearchFragment fragment = (StyleSearchFragment) topFragment;

                if (fragment.isWaitingForNewResult()) {
                    fragment.setWaitingForNewResult(false);
                    scrnId = fragment.getStyleScrnId();
                }
            }
        }

        return scrnId;
    }

    /**
     * Ignores the context argument and uses the application's static activity, both for the
     * fragment manager check and for the dialog. Data is valid when it is non-null, has a detect
     * list, a non-empty image url, image id and item id, and at least one product or text
     * annotation. Otherwise the empty-result alert is shown and false is returned.
     */
    public static boolean isValidSearchData(Context context, StyleSearch searchData)
    {
        FragmentActivity activity = SsgApplication.sActivityContext;

        if (activity == null || activity.getSupportFragmentManager() == null) {
            return false;
        }

        // Product and text-annotation counts, left at 0 when the data or the list is null, so
        // either list alone can make the data valid.
        int cnt1 = 0;
        int cnt2 = 0;

        if (searchData != null) {
            cnt1 = (searchData.getItemList() == null) ? 0 : searchData.getItemList().size();
            cnt2 = (searchData.getImgTextAnnotationDataList() != null) ? searchData.getImgTextAnnotationDataList().size() : 0;
        }

        if (searchData == null
                || searchData.getImgDetectList() == null
                || TextUtils.isEmpty(searchData.getImgUrl())
                || TextUtils.isEmpty(searchData.getImgId())
                || TextUtils.isEmpty(searchData.getItemId())
                || (cnt1 == 0 && cnt2 == 0)) {
            new AlertDialogBuilder(SsgApplication.sActivityContext)
                    .setMessage(StringResourceIds.style_empty_product_search)
                    .setPositiveButton(StringResourceIds.ok, null)
                    .show();
            return false;
        }

        return true;
    }

    /**
     * Groups labels by label code, starting with a copy of the selected label so it is first in
     * its code's list. Labels from newList then append to the matching list in iteration order. An
     * entry equal to the selected label becomes a second element. For example, selected A with
     * code 1 plus [B(1), C(2)] gives {1:[copy of A, B], 2:[C]}.
     */
    public static HashMap<String, ArrayList<StyleLabel>> makeHashMapForSelectedLabels(StyleLabel selectedItem, ArrayList<StyleLabel> newList) {
        HashMap<String, ArrayList<StyleLabel>> labelsByCode = new HashMap();

        StyleLabel newItem = new StyleLabel(selectedItem);
        ArrayList<StyleLabel> labels = new ArrayList();
        labels.add(newItem);
        labelsByCode.put(newItem.getLabelCd(), labels);

        if (newList != null && newList.size() > 0) {
            for (StyleLabel label : newList) {
                if (labelsByCode.containsKey(label.getLabelCd())) {
                    labelsByCode.get(label.getLabelCd()).add(label);
                } else {
                    labels = new ArrayList();
                    labels.add(label);
                    labelsByCode.put(label.getLabelCd(), labels);
                }
            }
        }

        return labelsByCode;
    }

    public static boolean isShownCameraTutorial() {
        return cameraTutorialShown;
    }

    public static void setShownCameraTutorial(boolean shown) {
        cameraTutorialShown = shown;
    }

    // rescales the image size and the detect/text coordinates to the thumbnail size on screen.
    public static boolean processThumbnailPosAndImgSize(int thumbnailSizeOnScreen, StyleSearch curStyleSearch) {
        // A run already in progress returns false with nothing changed, which keeps the same data
        // from being rescaled by a second pass at the same time.
        if (curStyleSearch.isProcessingSizeInfo()) {
            return false;
        }

        int imgW = curStyleSearch.getImgWidth();
        int imgH = curStyleSearch.getImgHeight();
        int maxSize = (imgW >= imgH) ? imgW : imgH; // max size of image

        if (maxSize == thumbnailSizeOnScreen) {  // same as current size
            return true;
        }

        // The flag stays true while image size, boxes and text points are rewritten in place.
        curStyleSearch.setProcessingSizeInfo(true);

        // Scale factor applied to every value below, with casts truncating fractions. For example,
        // a 1000x800 image on a 500 px thumbnail gives rate 0.5, so the image becomes 500x400 and
        // a box minX of 200 becomes 100.
        float rate = (float) thumbnailSizeOnScreen / maxSize;

        curStyleSearch.setImgWidth((int) (imgW * rate));
        curStyleSearch.setImgHeight((int) (imgH * rate));

        ArrayList<StyleImgDetect> detectList = curStyleSearch.getImgDetectList();

        if (detectList != null && detectList.size() > 0) {
            for (StyleImgDetect detect : detectList) {
                // Coordinates are overwritten, so a second pass would shrink them again. The early
                // return when maxSize already equals the thumbnail size is what skips a repeat
                // pass once the image size matches.
                int x1 = (int) (detect.getMinX() * rate);
                int x2 = (int) (detect.getMaxX() * rate);
                int y1 = (int) (detect.getMinY() * rate);
                int y2 = (int) (detect.getMaxY() * rate);

                detect.setMinX(x1);
                detect.setMaxX(x2);
                detect.setMinY(y1);
                detect.setMaxY(y2);
            }
        }

        ArrayList<StyleTextDetect> annoDataList = curStyleSearch.getImgTextAnnotationDataList();

        if (annoDataList != null && annoDataList.size() > 0) {
            for (StyleTextDetect textDetect : annoDataList) {
                // Only text polygons with at least four points are scaled; shorter or null point
                // lists keep their original coordinates.
                if (textDetect.getPoints() != null && textDetect.getPoints().size() >= 4) {
                    for (android.graphics.Point pt : textDetect.getPoints()) {
                        pt.x = (int) (pt.x * rate);
                        pt.y = (int) (pt.y * rate);
                    }
                }
            }
        }

        curStyleSearch.setProcessingSizeInfo(false);

        return true;
    }

    //ImgRectView 에 표시될 이미지의 크기 및 시작 좌표를 리턴
    public static void getScaledImgInfo(StyleScaleInfo info) {
        // Fits the source into the destination while keeping its aspect ratio. The side that
        // reaches the view edge first fills it, and the other axis gets a centering offset. For
        // example, dst 1000x1000 and src 500x1000 has a larger source ratio (2 > 1), so scale is
        // 1.0, the image is 500x1000 and offsetX is 250.
        if (info == null) return;

        RectF imgRect = new RectF();
        int scaledW;
        int scaledH;
        float scale;
        int offsetX = 0;
        int offsetY = 0;

        int width1 = info.getDstW(); // target size
        int height1 = info.getDstH();

        int width2 = info.getSrcW(); // original size
        int height2 = info.getSrcH();

        // Height-to-width ratios; a larger source ratio means the source is relatively taller than
        // the destination.
        float sizeRatio1 = (float) height1 / width1;
        float sizeRatio2 = (float) height2 / width2;

        // Exact float comparison, so ratios that differ only slightly take one of the other
        // branches with a small offset.
        if (sizeRatio2 == sizeRatio1) {
            scale = (float) height1 / height2;
            scaledW = width1;
            scaledH = height1;
            imgRect.left = offsetX;
            imgRect.top = offsetY;
            imgRect.right = imgRect.left + scaledW;
            imgRect.bottom = imgRect.top + scaledH;
        } else if (sizeRatio2 > sizeRatio1) { // 세로로 긴 이미지
            scale = (float) height1 / height2;
            scaledW = (int) (width2 * scale);
            scaledH = height1;
            offsetX = (int) ((width1 - scaledW) / 2f);
            imgRect.left = offsetX;
            imgRect.top = offsetY;
            imgRect.right = imgRect.left + scaledW;
            imgRect.bottom = imgRect.top + scaledH;
        } else { // 가로로 긴 이미지
            // Wide source case: dst 1000x1000 with src 1000x500 gives scale 1.0, height 500 and
            // offsetY 250.
            scale = (float) width1 / width2;
            scaledW = width1;
            scaledH = (int) (height2 * scale);
            offsetY = (int) ((height1 - scaledH) / 2f);
            imgRect.left = offsetX;
            imgRect.top = offsetY;
            imgRect.right = imgRect.left + scaledW;
            imgRect.bottom = imgRect.top + scaledH;
        }

        info.setImgW(scaledW); // 배율 조정된 이미지의 픽셀 단위 width
        info.setImgH(scaledH); // 배율 조정된 이미지의 픽셀 단위 height
        info.setImgRect(imgRect); // ImgRectView 에서 이미지가 표시될 영역의 RectF
        info.setScale(scale); // 원본크기 대비 화면표시 이미지의 비율
        info.setOffsetX(offsetX); // View 내부에 표시될 이미지 시작 좌표
        info.setOffsetY(offsetY);
    }

    // 표시에 적당한 비율로 조절하여 다시 저장
    public static void getImgViewSize(int maxSize, StyleSearch searchData) {
        // Fits the image into a maxSize square while keeping its ratio, and writes only the resize
        // fields; imgWidth and imgHeight stay unchanged. Square images and zero or negative sizes
        // get maxSize on both sides. For example, maxSize 800 with a 400x1000 image gives 320x800.
        int w = searchData.getImgWidth();
        int h = searchData.getImgHeight();
        int width;
        int height;

        if (w > 0 && h > 0 && w != h) {
            if (h > w) {
                width = (int) (w * ((float) maxSize / h));
                height = maxSize;
            } else {
                width = maxSize;
                height = (int) (h * ((float) maxSize / w));
            }
            searchData.setResizeW(width);
            searchData.setResizeH(height);
        } else {
            searchData.setResizeW(maxSize);
            searchData.setResizeH(maxSize);
        }
    }

    // 정사각형 뷰 안에서 이미지가 가운데 오도록 하는 시작 좌표
    public static Point getImgOffset(int realImgW, int realImgH) {
        // The square's side is the screen width taken from the application's static activity. A
        // tall image (ratio above 1) gets a horizontal offset, and any other shape gets a vertical
        // one. For example, width 1080 with a 600x1200 image gives ratio 2 and x = (1080 - 540) /
        // 2 = 270. A zero image width leaves the ratio at 0, which takes the vertical branch and
        // gives y = 540 for width 1080.
        int width1 = getStyleImgViewWidth(SsgApplication.sActivityContext);
        Point imgOffset = new Point(0, 0);
        float sizeRatio1 = 0;

        if (realImgW != 0) {
            sizeRatio1 = (float) realImgH / realImgW;
        }

        if (realImgW != realImgH) {
            if (sizeRatio1 > 1) {
                imgOffset.x = (int) (width1 - width1 / sizeRatio1) / 2;
            } else {
                imgOffset.y = (int) (width1 - sizeRatio1 * width1) / 2;
            }
        }

        return imgOffset;
    }

    /**
     * A null list or an index past the end gives false instead of reading a detect.
     */
    public static boolean isFashionCategory(ArrayList<StyleImgDetect> detectList, int index) {
        if ((detectList != null) && detectList.size() > index) {
            StyleImgDetect detect = detectList.get(index);
            String imgrTypeCd = detect.getImgrTypeCd();

            if (CD_FASHION.equals(imgrTypeCd) || CD_KID_FASHION.equals(imgrTypeCd)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns an empty string, not null, when the list is null or the index is past the end.
     */
    public static String getImgrTypeCd(ArrayList<StyleImgDetect> detectList, int index) {
        if ((detectList != null) && detectList.size() > index) {
            StyleImgDetect detect = detectList.get(index);
            return detect.getImgrTypeCd();
        }
        return "";
    }

    public static Camera.Size getOptimalPreviewSize(List<Camera.Size> previewSizes, Camera.Size pictureSize, Camera.Size screenSize, int screenWidth, int screenHeight) {
        // 화면 비율에 맞으면서 pictureSize 의 높이에 가장 가까운 크기를, 조건을 점점 완화해 가며 찾는다.
        Camera.Size optimalSize = null;

        // Both preview sides must be at least two-thirds of the picture height. A 1080 picture
        // height gives 720, so a 640x480 preview is skipped.
        final int minPreviewH = pictureSize.height * 2 / 3;

        final double ASPECT_TOLL = 0.1;
        // Screen width over height; each pass compares a candidate's width over height against
        // this value.
        double targetRatio = (double) screenWidth / screenHeight;

        if (previewSizes == null) return null;

        int w, h;
        double ratioTolerance;

        double minDiff = Double.MAX_VALUE;

        float safeWidth = 1.0f * screenWidth; // 일단 이 사이즈 내라면 사용.

        // Pass 1 keeps sizes narrower than the screen with a ratio within 0.1, and picks the one
        // whose height is closest to the picture height. Because of the strict less-than, ties
        // keep the earlier size. For example, a 1920x1080 screen gives 1.78, and a 1280x720
        // preview passes when the picture height is 1080.
        for (Camera.Size size : previewSizes) {
            w = size.width;
            h = size.height;

            if (h < minPreviewH || w < minPreviewH) { // 너무 해상도가 낮더라도 원치 않음..
                continue;
            }

            if (w >= safeWidth) {
                continue;
            }

            double ratio = (double) w / h;

            if (Math.abs(ratio - targetRatio) > ASPECT_TOLL) continue;

            if (Math.abs(size.height - pictureSize.height) < minDiff) {
                optimalSize = size;
                minDiff = Math.abs(size.height - pictureSize.height);
            }
        }

        // Pass 2 widens the ratio tolerance to 0.2 and pass 3 to 0.3; both keep the minimum-size
        // and width filters.
        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE;
            final double MIN_ASPECT_RATIO_DIFF = 0.2f;

            for (Camera.Size size : previewSizes) {
                w = size.width;
                h = size.height;

                // 너무 해상도가 낮더라도 원치 않음..
                if (h < minPreviewH || w < minPreviewH) continue;

                if (w >= safeWidth) continue;

                double ratio = (double) w / h;

                if (Math.abs(ratio - targetRatio) > MIN_ASPECT_RATIO_DIFF) continue;

                if (Math.abs(size.height - pictureSize.height) < minDiff) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - pictureSize.height);
                }
            }
        }

        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE;
            ratioTolerance = 0.3f;

            for (Camera.Size size : previewSizes) {
                w = size.width;
                h = size.height;

                if (h < minPreviewH || w < minPreviewH) { // 너무 해상도가 낮더라도 원치 않음..
                    continue;
                }

                if (w >= safeWidth) {
                    continue;
                }

                double ratio = (double) w / h;

                if (Math.abs(ratio - targetRatio) > ratioTolerance) continue;

                if (Math.abs(size.height - pictureSize.height) < minDiff) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - pictureSize.height);
                }
            }
        }

        // Pass 4 raises the width cap to twice the screen width and accepts a ratio gap of up to
        // 3.
        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE;
            safeWidth = screenWidth * 2.0f;

            for (Camera.Size size : previewSizes) {
                w = size.width;
                h = size.height;

                // 비율무시
                if (h < minPreviewH || w < minPreviewH) { // 너무 해상도가 낮더라도 원치 않음..
                    continue;
                }

                if (w >= safeWidth) {
                    continue;
                }

                double ratio = (double) w / h;

                if (Math.abs(ratio - targetRatio) > 3) continue;

                if (Math.abs(size.height - pictureSize.height) < minDiff) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - pictureSize.height);
                }
            }
        }

        // The last resort drops every filter and takes the closest height, so a non-empty list
        // yields a size here.
        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE;
            for (Camera.Size size : previewSizes) {
                if (Math.abs(size.height - pictureSize.height) < minDiff) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - pictureSize.height);
                }
            }
        }

        AppLogger.d("Cam", "previewSize  w: " + optimalSize.width + " ,h: " + optimalSize.height);
        return optimalSize;
    }

    /**
     * An empty supportedPictureSizes, or one with no usable size, gives a null result.
     */
    public static Camera.Size getOptimalPictureSize(List<Camera.Size> supportedPictureSizes, int screenWidth, int screenHeight) {
        // 화면 비율에 맞으면서 화면 높이에 가장 가까운 크기를, 조건을 점점 완화해 가며 찾는다.
        Camera.Size optimalSize = null;

        // Unlike the preview search, a size counts as too small only when both of its sides are
        // below 800.
        final int minPictureH = 800;
        final double ASPECT_TOLL = 0.1;
        double targetRatio = (double) screenWidth / screenHeight;

        if (supportedPictureSizes == null) return null;

        int w, h;
        double ratioTolerance;

        double minDiff = Double.MAX_VALUE;

        float safeWidth = 1.0f * screenWidth; // 일단 이 사이즈 내라면 사용.

        // Pass 1 keeps sizes narrower than the screen with a ratio within 0.1 and picks the height
        // closest to the screen height; ties keep the earlier size.
        for (Camera.Size size : supportedPictureSizes) {
            w = size.width;
            h = size.height;

            if (h < minPictureH && w < minPictureH) { // 해상도가 너무 낮은 크기는 제외
                continue;
            }

            if (w >= safeWidth) {
                continue;
            }

            double ratio = (double) w / h;

            if (Math.abs(ratio - targetRatio) > ASPECT_TOLL) continue;

            if (Math.abs(size.height - screenHeight) < minDiff) {
                optimalSize = size;
                minDiff = Math.abs(size.height - screenHeight);
            }
        }

        // Passes 2 and 3 raise the width cap to 1.5 and then 2 times the screen width, with the
        // same 0.1 ratio tolerance.
        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE;
            safeWidth = 1.5f * screenWidth; // 일단 이 사이즈 내라면 사용.

            for (Camera.Size size : supportedPictureSizes) {
                w = size.width;
                h = size.height;

                if (h < minPictureH && w < minPictureH) {// 해상도가 너무 낮은 크기는 제외
                    continue;
                }

                if (w >= safeWidth) {
                    continue;
                }

                double ratio = (double) w / h;

                if (Math.abs(ratio - targetRatio) > ASPECT_TOLL) continue;

                if (Math.abs(size.height - screenHeight) < minDiff) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - screenHeight);
                }
            }
        }

        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE;
            safeWidth = 2.0f * screenWidth; // 일단 이 사이즈 내라면 사용.

            for (Camera.Size size : supportedPictureSizes) {
                w = size.width;
                h = size.height;

                if (h < minPictureH && w < minPictureH) { // 해상도가 너무 낮은 크기는 제외
                    continue;
                }

                if (w >= safeWidth) {
                    continue;
                }

                double ratio = (double) w / h;

                if (Math.abs(ratio - targetRatio) > ASPECT_TOLL) continue;

                if (Math.abs(size.height - screenHeight) < minDiff) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - screenHeight);
                }
            }
        }

        // safeWidth is not reset here, so passes 4 and 5 keep pass 3's 2x width cap while widening
        // the ratio tolerance to 0.2 and then 0.3.
        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE;
            ratioTolerance = 0.2f;

            for (Camera.Size size : supportedPictureSizes) {
                w = size.width;
                h = size.height;

                if (h < minPictureH && w < minPictureH) { // 해상도가 너무 낮은 크기는 제외
                    continue;
                }

                if (w >= safeWidth) {
                    continue;
                }

                double ratio = (double) w / h;

                if (Math.abs(ratio - targetRatio) > ratioTolerance) continue;

                if (Math.abs(size.height - screenHeight) < minDiff) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - screenHeight);
                }
            }
        }

        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE;
            ratioTolerance = 0.3f;

            for (Camera.Size size : supportedPictureSizes) {
                w = size.width;
                h = size.height;

                if (h < minPictureH && w < minPictureH) { // 해상도가 너무 낮은 크기는 제외
                    continue;
                }

                if (w >= safeWidth) {
                    continue;
                }

                double ratio = (double) w / h;

                if (Math.abs(ratio - targetRatio) > ratioTolerance) continue;

                if (Math.abs(size.height - screenHeight) < minDiff) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - screenHeight);
                }
            }
        }

        // The final pass drops the width and ratio checks and keeps only the low-resolution
        // filter. A list whose sizes are all below 800 on both sides therefore still returns null.
        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE;

            for (Camera.Size size : supportedPictureSizes) {
                w = size.width;
                h = size.height;

                // 비율무시
                if (h < minPictureH && w < minPictureH) {
                    continue;
                } else if (Math.abs(size.height - screenHeight) < minDiff) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - screenHeight);
                }
            }
        }

        // Logged only when a size was found, since null is a possible result here.
        if (optimalSize != null) {
            AppLogger.d("Cam", "pictureSize  w: " + optimalSize.width + " ,h: " + optimalSize.height);
        }
        return optimalSize;
    }

    public static void setPreviewSize(Camera.Size previewSize) {
        StyleSearchHelper.previewSize = previewSize;
    }

    public static Camera.Size getPreviewSize() {
        return previewSize;
    }

    public static void setInfraCode(ItemUnit itemUnit, String viewName){
        // A null item is ignored; otherwise a fixed first reacting-depth label is set on the item.
        if(itemUnit == null){
            return;
        }

        itemUnit.setReactingDepth1("이미지검색결과|상품_목록|");
    }
}
