/*
 * Drives the header row of an image-search result list: it shows the searched photo, cuts a
 * thumbnail for each detected object box, draws OCR text polygons over the photo, and manages the
 * recommended and chosen labels; all other rows go to the base adapter. setStyleData loads a
 * result, resets paging, selection and crops, and moves OCR points into view coordinates.
 * bindTopStyleItem then requests the photo once; after it is drawn, imageListener captures the
 * view into a bitmap and starts ImageCropTask, whose onPostExecute merges the crops on the main
 * thread and draws the thumbnail strip. Most user actions change adapter fields such as curImgPos,
 * thumbPage, ocrTextMode, selectedOcrIdx or selectedLabels and call notifyDataSetChanged, so the
 * next bind rebuilds the header from them. The single header holder, the crop lists and isActive
 * are shared by delayed runnables, animators and the background task, which recheck isActive and
 * holder before touching views.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.style.ImageBoundaryInfo;
import com.minolio.base.data.entity.style.StyleCtgLabel;
import com.minolio.base.data.entity.style.StyleImgDetect;
import com.minolio.base.data.entity.style.StyleLabel;
import com.minolio.base.data.entity.style.StyleSearch;
import com.minolio.base.data.entity.style.StyleSwapType;
import com.minolio.base.data.entity.style.StyleTextDetect;
import com.minolio.feature.search_old.presentation.style.fragment.StyleDetailMainFragment;
import com.minolio.feature.search_old.presentation.style.fragment.StyleSearchFragment;
import com.minolio.feature.search_old.presentation.style.layout.DimedPolygonView;
import com.minolio.feature.search_old.presentation.style.layout.FocusTransparentPolygonView;
import com.minolio.feature.search_old.presentation.style.layout.FocusTransparentRectView;

import java.util.ArrayList;

/**
 * Adds two view types of its own, TYPE_TOP_STYLE_IMG_ITEM and TYPE_NO_ITEM_CONTENT; every other
 * view type is created and bound by BaseAdapter2.
 */
public class StyleSearchAdapter extends BaseAdapter2 {
    /**
     * Log tag returned by getLogTag and used by every log call in this class, including the inner
     * task.
     */
    public static final String TAG = "lsa";

    public static final String QUERY = "query";
    /**
     * Key under which each empty-content row stores a boolean; onBindVHolder reads it to pick
     * which empty-search message to show.
     */
    public static final String LABEL_SEARCH = "label_search";

    /**
     * View type of the header row; it is bound by bindTopStyleItem, which also stores its holder
     * in the holder field.
     */
    public static final int TYPE_TOP_STYLE_IMG_ITEM = 15;

    /**
     * View type of the empty-result row, bound by bindEmptyText.
     */
    public static final int TYPE_NO_ITEM_CONTENT = 16;


    /**
     * ARGB colour with alpha 0x66 over black, used as the background of both the focused-box view
     * and the focused OCR polygon view.
     */
    public final int focusBgColor = 0x66000000;


    // 비활성 polygon Dim 배경
    public final int dimBgColor = 0x40000000;

    // 비활성 polygon 선색
    public final int polygonLineColor = 0xCCFFFFFF;

    // 활성 polygon 선색
    public final int focusLineColor = 0xFF47D0EA;

    /**
     * Passed unchanged to the label detail screen that the label-more button opens.
     */
    public StyleTracker tracker;
    /**
     * Number of thumbnail slots per page; it has to match the three slot views viewThumb01 to
     * viewThumb03 that drawCropThumbnail picks by loop index.
     */
    public final int thumbPageSize = 3;
    /**
     * Set in the constructor to 18 dp in pixels; a detected box narrower or shorter than this gets
     * no frame cover in drawCropThumbnail.
     */
    public int minFocusSize = 0;


    public Context context;
    public StyleSearchCallback callback;
    public StyleSearchFragment fragment;

    public StyleSearch styleSearch;

    /**
     * The one header-row holder that every draw method works on; bindTopStyleItem sets it, while
     * setStyleData and onDestroy set it back to null, after which the draw methods and async
     * callbacks return early.
     */
    public OcrViewHolder holder;
    /**
     * Horizontal distance in pixels (56 dp, set in the constructor) by which the image-mode sub
     * layout and the OCR label strip slide left; when it is 0, animateOcrSlide does nothing.
     */
    public int ocrSlideOffset = 0;
    /**
     * Set to true in the constructor and to false in onDestroy; delayed runnables, animator
     * callbacks and the crop loop test it so they stop once the adapter is torn down.
     */
    public boolean isActive = false;
    /**
     * Original image size copied from the search result in setStyleData and passed to
     * StyleSearchHelper.getImgOffset to get the offset that places image coordinates in the view.
     */
    public int imgOriginWidth = 0;
    public int imgOriginHeight = 0;

    /**
     * Recommended labels for the object at curImgPos; created in setStyleData and refilled by
     * fillRecomLabels each time the selected object changes.
     */
    public ArrayList<StyleLabel> recomLabelList;

    /**
     * Holds one crop per detected box, in the same order as boundaryList, so index curImgPos also
     * selects the thumbnail; it is filled only in ImageCropTask.onPostExecute and set to null by
     * onDestroy.
     */
    public ArrayList<Bitmap> cropBitmaps = new ArrayList<>(); // CROP 이미지들 리스트

    /**
     * Index into the detection list, and into cropBitmaps, of the object whose labels and frame
     * are shown; it is reset to 0 by setStyleData and changed by taps on the thumbnails.
     */
    public int curImgPos = 0; // 현재 이미지 위치

    public ArrayList<Rect> cropRects = new ArrayList<>();
    /**
     * Copy of each detection's min and max coordinates, rebuilt by setStyleData; an empty list
     * means no crop task does any work.
     */
    public ArrayList<ImageBoundaryInfo> boundaryList;

    /**
     * Non-null while a crop task is running; imageListener will not start a second one until
     * onPostExecute clears it.
     */
    public ImageCropTask cropTask = null;
    public ArrayList<StyleLabel> selectedLabels = new ArrayList<>(); // 선택한 라벨 리스트

    public boolean headerShrunk = false; // 현재 헤더가 줄어들어 있는지 여부 - 썸네일 / OCR 목록이 위로 올라가있는 상태일때 (OCR 리스트 클릭에 EVENT 예외 처리하기 위함)
    /**
     * Set only through setCurMode: mode 0 hides the kid/adult buttons in updateFashionButtons, and
     * mode 2 stops the OCR slide in updateOcrLabels.
     */
    public int curMode = 0;

    /**
     * Stays true from the image request in bindTopStyleItem until imageListener finishes, so
     * rebinds caused by notifyDataSetChanged do not start the same load again.
     */
    public boolean imageLoadRequested = false;

    /**
     * Zero-based page of the thumbnail strip; the up and down buttons wrap it around, and
     * setStyleData sets it back to 0.
     */
    public int thumbPage = 0;
    /**
     * When true the header shows the text (OCR) layout instead of the image layout; it is toggled
     * by the mode button and turned on by tapping an OCR label.
     */
    public boolean ocrTextMode = false;
    /**
     * Set to false as soon as a slide starts, so the slides that later binds schedule return
     * without animating.
     */
    public boolean canSlideOcr = true;
    /**
     * Index of the focused OCR polygon, or -1 for none; drawFocusPolygon highlights it and
     * drawOcrPolygons leaves it out.
     */
    public int selectedOcrIdx = -1;
    /**
     * When true the mode button calls onOcrGoBack instead of switching modes, the frame cover
     * stays hidden and the OCR slide is skipped.
     */
    public boolean ocrDataOnly = false;


    /**
     * Runs when the image has been set into imgStyle: after 500 ms it captures the view's drawing
     * cache as a bitmap and starts ImageCropTask on it, so the crops come from the photo at its
     * on-screen scale.
     */
    public ControllerListener<ImageInfo> imageListener = new BaseControllerListener<ImageInfo>() {
        @Override
        public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
            // Every early exit clears imageLoadRequested, so that a later bind is allowed to ask
            // for the image again.
            if (imageInfo == null) {
                AppLogger.error(getLogTag(), "imageInfo null => return  ");
                imageLoadRequested = false;
                return;
            }
            AppLogger.info(getLogTag(), "mTopStyleHolder  info w: " + imageInfo.getWidth() + " h: " + imageInfo.getHeight());
            // No crop is started after teardown, while a crop task is still running, or when there
            // is no header view to capture.
            if (!isActive || SsgApplication.getContext() == null || cropTask != null || holder == null || holder.imgStyle == null) {
                AppLogger.error(getLogTag(), "mTopStyleHolder  null => return");
                imageLoadRequested = false;
                return;
            }
            // Crops already made for the current data are reused by drawCropThumbnail, so a rebind
            // that reloads the image does not crop a second time.
            if (cropBitmaps != null && cropBitmaps.size() > 0) {
                AppLogger.info(getLogTag(), "mCropBitmapList exist => return");
                imageLoadRequested = false;
                return;
            }
            // The delay gives the view time to draw the new image before its drawing cache is
            // read.
            holder.imgStyle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The adapter may have been destroyed or the holder released while waiting, so
                    // this is checked again.
                    if (holder == null || SsgApplication.getContext() == null || !isActive) {
                        imageLoadRequested = false;
                        return;
                    }
                    // Turning on the drawing cache before getDrawingCache is what makes the view
                    // render into a bitmap that can be read.
                    holder.imgStyle.setDrawingCacheEnabled(true);
                    Bitmap cacheBitmap = holder.imgStyle.getDrawingCache();
                    if (cacheBitmap == null) {
                        AppLogger.error(getLogTag(), "cacheBitmap null");
                    } else {
                        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
                        if (bitmap != null) {
                            cropTask = new ImageCropTask(bitmap); // 이미지 크롭을 위한 비동기 처리
                            // THREAD_POOL_EXECUTOR lets the crop run in parallel instead of
                            // queuing behind other tasks on the default serial executor.
                            cropTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        }
                    }
                    // The cache is turned off again whether or not a bitmap was obtained, leaving
                    // the view as it was.
                    holder.imgStyle.setDrawingCacheEnabled(false);
                    // In this path the flag is cleared only after the capture attempt, so a bind
                    // during the 500 ms wait does not start another load.
                    imageLoadRequested = false;
                }
            }, 500L);
        }
    };

    /**
     * Needs the fragment for its click-enable state and lifecycle checks, and the callback for
     * user events; minFocusSize and ocrSlideOffset are turned into pixels here from dp.
     */
    public StyleSearchAdapter(Context context, DisplayMall displayMall, StyleTracker tracker, StyleSearchCallback callback, StyleSearchFragment fragment) {
        super(displayMall);
        this.context = context;
        this.tracker = tracker;
        this.callback = callback;
        this.fragment = fragment;
        isActive = true;
        // The application context is used here, not the given context, to convert dp to pixels.
        this.minFocusSize = DisplayUtils.dpToPx(SsgApplication.getContext(), 18);
        this.ocrSlideOffset = DisplayUtils.dpToPx(SsgApplication.getContext(), 56);
    }

    public static String getLogTag() {
        return TAG;
    }

    /**
     * Does nothing when the adult button is already selected; otherwise it passes "10" so
     * updateFashionButtons selects the adult button, then tells the callback that adult was
     * chosen.
     */
    private void onAdultFashionClick(OcrViewHolder holder, boolean fashionCtg, ArrayList<StyleImgDetect> imgDetects, View view) {
        if (holder.btnAdultFashion.isSelected()) {
            return;
        }
        updateFashionButtons(fashionCtg, imgDetects.get(curImgPos).getImgSwapList(), "10");
        callback.onKidAdultFashionBtnClick(false);
    }

    /**
     * Mirror of the adult handler: "30" makes updateFashionButtons select the kid button, and the
     * callback receives true.
     */
    private void onKidFashionClick(OcrViewHolder holder, boolean fashionCtg, ArrayList<StyleImgDetect> imgDetects, View view) {
        if (holder.btnKidFashion.isSelected()) {
            return;
        }
        updateFashionButtons(fashionCtg, imgDetects.get(curImgPos).getImgSwapList(), "30");
        callback.onKidAdultFashionBtnClick(true);
    }

    /**
     * OCR 영역 움직이는 애니메이션 실행
     */
    public final void animateOcrSlide() {
        // Each guard makes the slide a no-op when the fragment is gone, a slide has already run,
        // or there is no OCR data to reveal.
        if(!isActive) return;
        if (fragment == null || fragment.isRemoving() || !fragment.isAdded()) return;
        if (canSlideOcr == false) return;
        if (holder == null) return;
        if (styleSearch == null) return;
        ArrayList<StyleTextDetect> textDetectList = styleSearch.getImgTextAnnotationDataList();
        if (textDetectList == null || textDetectList.size() == 0) return;
        if (ocrSlideOffset == 0) return;

        // Cleared before anything animates, so the slides scheduled by later binds return at the
        // check above.
        canSlideOcr = false;

        // Starting margins are read once; every animation frame adds the same delta to them
        // instead of adding to margins it has already changed.
        final int layoutOcrLabelX = ((FrameLayout.LayoutParams) holder.scrollOcrLabel.getLayoutParams()).leftMargin;
        final int layoutSubX = ((FrameLayout.LayoutParams) holder.layoutImgModeSub.getLayoutParams()).leftMargin;

        // The dummy view's x is what actually animates, from x to x - ocrSlideOffset; the real
        // layouts follow it through their margins.
        float x = holder.dumyView.getX();

        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("x", x - ocrSlideOffset);
        ObjectAnimator dumyAnim = ObjectAnimator.ofPropertyValuesHolder(holder.dumyView, pvhX);
        dumyAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (holder == null || !isActive || fragment == null || fragment.isRemoving() || !fragment.isAdded())
                    return;

                // Distance the dummy has moved so far, as a negative number. With a 168 px offset,
                // halfway through it is about -84, so both margins become their start value minus
                // 84.
                int dumyX = (int) (holder.dumyView.getX() - x);

                // The margins are changed through layout params, not translation, so the views are
                // laid out at the new position.
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) holder.layoutImgModeSub.getLayoutParams();
                lp.leftMargin = layoutSubX + dumyX;
                holder.layoutImgModeSub.setLayoutParams(lp);

                lp = (FrameLayout.LayoutParams) holder.scrollOcrLabel.getLayoutParams();
                lp.leftMargin = layoutOcrLabelX + dumyX;
                holder.scrollOcrLabel.setLayoutParams(lp);
            }
        });
        // Fades textMode01 out at the same pace as the slide.
        PropertyValuesHolder pvhAlpha = PropertyValuesHolder.ofFloat("alpha", 0.0f);
        ObjectAnimator textModeAnim = ObjectAnimator.ofPropertyValuesHolder(holder.textMode01, pvhAlpha);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new DecelerateInterpolator());
        // Both animators run for 500 ms with a decelerating curve.
        animatorSet.setDuration(500);
        animatorSet.playTogether(dumyAnim, textModeAnim);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // On cancel or end only layoutImgModeSub is snapped to its final margin;
                // scrollOcrLabel keeps the margin from the last update frame.
                if (holder == null || !isActive || fragment == null || fragment.isRemoving() || !fragment.isAdded())
                    return;
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) holder.layoutImgModeSub.getLayoutParams();
                // Final margin equals the start margin minus the whole offset, matching the value
                // the update listener reaches at the end of the slide.
                lp.leftMargin = layoutSubX - ocrSlideOffset;
                holder.layoutImgModeSub.setLayoutParams(lp);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (holder == null || !isActive || fragment == null || fragment.isRemoving() || !fragment.isAdded())
                    return;
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) holder.layoutImgModeSub.getLayoutParams();
                lp.leftMargin = layoutSubX - ocrSlideOffset;
                holder.layoutImgModeSub.setLayoutParams(lp);
            }
        });
        // Must run on the main thread, since the update listener changes layout params.
        animatorSet.start();
    }

    /**
     * 이미지 라벨 및 썸네일 표시
     */
    public final void drawCropThumbnail(int pos) {
        // Does nothing before the crops exist; pos must index cropBitmaps as well as the detection
        // list.
        if (!isActive) return;
        if (SsgApplication.getContext() == null) return;
        if (cropBitmaps.size() <= pos) return;

        // While the result is still working out its size information, box positions are not final,
        // so drawing waits for a later bind.
        if (styleSearch.isProcessingSizeInfo()) {
            AppLogger.error(TAG, "return processingSizeInfo    ,drawCroppedThumbnail() pos: " + pos);
            return;
        }
        AppLogger.debug(TAG, "drawCroppedThumbnail() pos: " + pos);

        // Offset from the image's origin to its place in the view; the detection boxes are in
        // image coordinates and need it added.
        Point imgOffset = StyleSearchHelper.getImgOffset(imgOriginWidth, imgOriginHeight);

        int offsetX = imgOffset.x;
        int offsetY = imgOffset.y;

        StyleImgDetect imgDetect = styleSearch.getImgDetectList().get(pos);

        // Box size counts both end pixels: minX 100 and maxX 199 give a width of 100.
        int thumbW = imgDetect.getMaxX() - imgDetect.getMinX() + 1;
        int thumbH = imgDetect.getMaxY() - imgDetect.getMinY() + 1;

        // 상단/하단 상품 썸네일 투명 영역 처리
        holder.layoutThumbTransparent.removeAllViews();

        FocusTransparentRectView transparentRectangleView = new FocusTransparentRectView(SsgApplication.getContext());

        // Rectangle in view coordinates: with offset (0, 40) and a box from (100, 50) to (199,
        // 149) it spans left 100, top 90, right 200, bottom 190.
        Rect transparentRect = new Rect(offsetX + imgDetect.getMinX(), offsetY + imgDetect.getMinY(),
                offsetX + imgDetect.getMinX() + thumbW,
                offsetY + imgDetect.getMinY() + thumbH);
        transparentRectangleView.setTransParentRect(transparentRect);
        transparentRectangleView.setBgColor(focusBgColor);

        // The focus view fills the container, so the focus background covers the whole image
        // except the transparent box.
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        holder.layoutThumbTransparent.addView(transparentRectangleView, layoutParams);

        // The frame is shown only when both box sides reach minFocusSize; an 18 dp threshold hides
        // frames around tiny boxes.
        boolean useFrame = styleSearch != null && styleSearch.getImgDetectList() != null && styleSearch.getImgDetectList().size() > pos //
                && minFocusSize > 0 && thumbW >= minFocusSize && thumbH >= minFocusSize;

        // 상품 영역 프레임 표시
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.frameCover.getLayoutParams();
        // The frame cover is placed on the same box as the transparent rectangle, using the same
        // offset and size.
        lp.leftMargin = offsetX + imgDetect.getMinX();
        lp.topMargin = offsetY + imgDetect.getMinY();
        lp.width = thumbW;
        lp.height = thumbH;
        // Hidden when only OCR data is shown; applyTextModeLayout, which bindTopStyleItem calls
        // later in the same bind, sets this visibility again.
        holder.frameCover.setVisibility(useFrame && !ocrDataOnly ? View.VISIBLE : View.GONE);
        holder.frameCover.setLayoutParams(lp);
        holder.frameCover.invalidate();

        // Number of crops made, which can differ from the number of detections when the task
        // stopped early.
        int imgCnt = cropBitmaps.size();

        AppLogger.debug(TAG, "drawCroppedThumbnail() imgCnt: " + imgCnt);


        // 하단 상품 썸네일 표시
        int maxPageSize = (imgCnt % thumbPageSize) > 0? imgCnt / thumbPageSize + 1 : imgCnt / thumbPageSize;
        // Page arrows appear only when there are more crops than slots. With 7 crops, 7 % 3 leaves
        // 1, so maxPageSize is 7 / 3 + 1 = 3 pages, indexed 0 to 2.
        if (imgCnt > thumbPageSize) {
            holder.btnUpThumbnail.setVisibility(View.VISIBLE);
            // The up arrow moves to the next page, wrapping from the last page (2 when there are 3
            // pages) back to 0; the rebind then redraws the slots.
            holder.btnUpThumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (headerShrunk) return; // 헤더 안 열려있는 상태에서만 클릭 가능하게
                    if (thumbPage == maxPageSize - 1) {
                        thumbPage = 0;
                    } else {
                        thumbPage++;
                    }
                    notifyDataSetChanged();
                }
            });

            holder.btnDownThumbnail.setVisibility(View.VISIBLE);
            holder.btnDownThumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (headerShrunk) return; // 헤더 안 열려있는 상태에서만 클릭 가능하게
                    // The down arrow moves to the previous page, wrapping from page 0 to the last
                    // one.
                    if (thumbPage == 0) {
                        thumbPage = maxPageSize - 1;
                    } else {
                        thumbPage--;
                    }
                    notifyDataSetChanged();
                }
            });
        } else {
            holder.btnUpThumbnail.setVisibility(View.INVISIBLE);
            holder.btnDownThumbnail.setVisibility(View.INVISIBLE);
        }

        // The strip is shown only when there is more than one crop and image mode is active.
        holder.layoutThumbnailMain.setVisibility(imgCnt > 1 && !ocrTextMode ? View.VISIBLE : View.INVISIBLE);

        // 결과 이미지가 1개 이면 thumbnail 숨김
        if (imgCnt > 1) {
            // The strip background is shown only when there is more than one page.
            holder.viewThumbBg.setVisibility(imgCnt > thumbPageSize ? View.VISIBLE : View.GONE);
            // Crop range of the current page, with the end clipped to the last crop: on page 2
            // with 7 crops, start 6 and end 8 become 6 to 6.
            int startIdx = thumbPage * thumbPageSize;
            int endIdx = startIdx + thumbPageSize - 1;
            if (endIdx >= imgCnt) {
                endIdx = imgCnt - 1;
            }
            // Goes through all three slots; each slot past the last crop on a short page is hidden
            // instead of filled.
            for (int i = 0; i < thumbPageSize; i++) {

                // Stops filling slots once the adapter has been torn down during the loop.
                if (!isActive || SsgApplication.getContext() == null) break;

                // The loop index picks the slot view: 0, 1 and 2 map to viewThumb01, viewThumb02
                // and viewThumb03.
                View thumbnailView = holder.viewThumb01;
                if (i == 1) {
                    thumbnailView = holder.viewThumb02;
                }
                if (i == 2) {
                    thumbnailView = holder.viewThumb03;
                }

                // startIdx advances only when a slot is filled, so once it passes endIdx every
                // remaining slot is hidden.
                if (startIdx > endIdx) {
                    // INVISIBLE View 상태로 두기
                    thumbnailView.setVisibility(View.INVISIBLE);
                } else {
                    thumbnailView.setVisibility(View.VISIBLE);
                    // The tag holds the absolute crop index, which the click handler reads back;
                    // the loop variable gives only the slot position.
                    thumbnailView.setTag(startIdx);

                    thumbnailView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (headerShrunk) return; // 헤더 안 열려있는 상태에서만 클릭 가능하게
                            if (!isActive || fragment == null) return;
                            if (!fragment.getClickEnable()) return;
                            // Tapping the thumbnail that is already current does nothing.
                            int tappedPos = (int) v.getTag();
                            if (tappedPos != curImgPos) {
                                // 기존 탭한 상품 이미지와 다른 거 탭한 경우
                                curImgPos = tappedPos;
                                // Labels belong to one object, so switching objects rebuilds its
                                // recommended labels and drops the chosen ones before the rebind.
                                fillRecomLabels(curImgPos);
                                if (holder.recomLabelContainer != null) {
                                    holder.recomLabelContainer.removeAllViews();
                                }

                                if (selectedLabels != null) {
                                    selectedLabels.clear();
                                }
                                notifyDataSetChanged(); // 전체 갱신
                                // Called only after the whole header has been asked to rebind for
                                // the new position.
                                callback.onThumbnailSelect(tappedPos);
                            }
                        }
                    });

                    // Each slot layout contains an image view and a frame view, looked up by id
                    // inside that slot.
                    ImageView cropThumbImg = thumbnailView.findViewById(ViewIds2.imgDetect);
                    View frameView = thumbnailView.findViewById(ViewIds2.frame);

                    // Crops are shown through CircularBitmapDrawable, not set as plain bitmaps.
                    cropThumbImg.setImageDrawable(new CircularBitmapDrawable(cropBitmaps.get(startIdx)));
                    // The selection frame marks the slot whose crop index equals the drawn
                    // position.
                    frameView.setVisibility(startIdx == pos ? View.VISIBLE : View.INVISIBLE);
                    startIdx++;
                }

            }
        }
    }

    /**
     * OCR 영역 안에서 탭한 경우 이벤트 처리
     *
     * @param x
     * @param y
     */
    public final void findOcrPolygonAt(int x, int y) {
        // Hit-tests a tap in the polygon container against the stored OCR polygons; the points are
        // already in view coordinates because setStyleData added the image offset to them.
        if (holder == null || styleSearch == null) return;

        ArrayList<StyleTextDetect> textDetectList = styleSearch.getImgTextAnnotationDataList();
        if (textDetectList == null || textDetectList.size() == 0) return;

        // The first polygon in list order that contains the point wins; -1 means no polygon was
        // hit.
        int findIdx = -1;
        for (int i = 0; i < textDetectList.size(); i++) {
            ArrayList<Point> polygonPoints = textDetectList.get(i).getPoints();
            // Polygons with fewer than four points are skipped, the same rule the drawing methods
            // use.
            if (polygonPoints == null || polygonPoints.size() < 4) continue;

            // Even-odd ray-casting test: count how many polygon edges a ray from the tap toward
            // the left crosses.
            int nvert = polygonPoints.size();
            // j begins at the last vertex, so the first edge checked is the closing edge from the
            // last vertex back to the first.
            int vertex, j = polygonPoints.size() - 1;
            boolean oddNodes = false;

            // The tap as a Point, so the integer polygon coordinates can be compared directly.
            Point p = new android.graphics.Point(x, y);
            Point pj, pi;

            for (vertex = 0; vertex < nvert; vertex++)
            {
                pi = polygonPoints.get(vertex);
                pj = polygonPoints.get(j);

                // An edge counts only when it straddles the tap's y, with one end below it and the
                // other at or above it, and at least one end is at or left of the tap's x.
                if ((pi.y < p.y && pj.y >= p.y
                        || pj.y < p.y && pi.y >= p.y)
                        && (pi.x <= p.x || pj.x <= p.x))
                {
                    // Flips the parity when the edge meets the tap's horizontal line left of the
                    // tap. For a vertical edge from (4,0) to (4,10) and a tap at (8,5), the
                    // crossing is at x 4, which is less than 8, so the parity flips.
                    oddNodes ^= (pi.x + (p.y - pi.y) / (pj.y - pi.y) * (pj.x - pi.x) < p.x);
                }
                // j trails vertex, so each pass looks at the edge from the previous vertex to the
                // current one.
                j=vertex;
            }
            // An odd number of crossings means the tap is inside.
            if(oddNodes) {
                findIdx = i;
                break;
            }
        }
        if (findIdx > -1) {
            AppLogger.debug(TAG, "polygon findIdx : "+findIdx+" , "+textDetectList.get(findIdx).getCvTextDetecRcogVal());
            // Outside text mode a hit is only logged; polygons react to taps only in text mode.
            if(!ocrTextMode) return;
            // A rebind happens only when the focus moves to another polygon, and redraws the focus
            // and dimmed polygons.
            if (selectedOcrIdx != findIdx) {
                selectedOcrIdx = findIdx;
                notifyDataSetChanged();
            }
            // A missing recognised text is passed as an empty string, so the callback never
            // receives null text.
            String ocrText = textDetectList.get(findIdx).getCvTextDetecRcogVal() == null ? "" : textDetectList.get(findIdx).getCvTextDetecRcogVal();
            // The callback is told even when the same polygon is tapped again.
            if (callback != null) {
                callback.onOcrLabelSelect(findIdx, ocrText);
            }
        }
    }

    /**
     * OCR polygon 그리기
     *
     * @param ignoreIdx : 인덱스가 일치하는 경우는 그리지 않음
     */
    public final void drawOcrPolygons(int ignoreIdx) {
        // Adds one dimmed view for each OCR polygon except ignoreIdx; it assumes drawFocusPolygon
        // has just emptied the container and added the focus layer.
        if (holder == null || styleSearch == null) return;

        ArrayList<StyleTextDetect> textDetectList = styleSearch.getImgTextAnnotationDataList();
        if (textDetectList == null || textDetectList.size() == 0) return;

        for (int i = 0; i < textDetectList.size(); i++) {
            // The focused polygon is left out here because drawFocusPolygon already draws it as
            // the transparent hole.
            if (i == ignoreIdx) {
                continue;
            }
            // Polygons with fewer than four points are not drawn.
            ArrayList<Point> polygonPoints = textDetectList.get(i).getPoints();
            if (polygonPoints == null || polygonPoints.size() < 4) continue;

            DimedPolygonView polygonView = new DimedPolygonView(SsgApplication.getContext());
            // The -1 values mark sides not yet set, so the first point sets all four sides.
            Rect bound = new Rect(-1, -1, -1, -1); // OCR 결과 뷰 영역
            // Example: points (10,20), (50,20), (50,40) and (10,40) give left 10, top 20, right
            // 50, bottom 40.
            for (Point polygonPoint : polygonPoints) {
                // polygonPoint의 X, Y 값들을 순회하면서 PolygonView의 왼쪽, 위쪽, 오른쪽, 아래쪽 면의 값을 계산한다.
                if (bound.left == -1 || polygonPoint.x < bound.left) bound.left = polygonPoint.x;
                if (bound.top == -1 || polygonPoint.y < bound.top) bound.top = polygonPoint.y;
                if (bound.right == -1 || polygonPoint.x > bound.right) bound.right = polygonPoint.x;
                if (bound.bottom == -1 || polygonPoint.y > bound.bottom) bound.bottom = polygonPoint.y;
            }

            // 계산된 영역 기준으로 polygon point를 재계산 한다.
            ArrayList<Point> recalculatedPoints = new ArrayList<>();
            // Points are moved into the child view's own coordinates; the example above becomes
            // (0,0), (40,0), (40,20) and (0,20).
            for (Point point : polygonPoints) {
                recalculatedPoints.add(new Point(point.x - bound.left, point.y - bound.top));
            }

            // Each child view draws only its own polygon, filled with the dim colour and outlined
            // with the inactive line colour.
            polygonView.setPolygonPoints(recalculatedPoints);
            polygonView.setDimColor(dimBgColor);
            polygonView.setLineColor(polygonLineColor);

            // The view is sized to the bounds and placed at their top-left corner; the example
            // gives a 40x20 view at margins (10, 20).
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(bound.width(), bound.height());
            lp.topMargin = bound.top;
            lp.leftMargin = bound.left;
            // 해당 위치에 바운드 크기만큼의 polygonview layout 생성
            holder.layoutTextPolygonContainer.addView(polygonView, lp);
        }
    }


    /**
     * 선택된 OCR polygon 그리기
     *
     * @param pos : 선택된 OCR 라벨
     */
    public final void drawFocusPolygon(int pos) {
        // Rebuilds the polygon container from nothing: clears it, adds a full-size focus layer,
        // and installs the tap handling.
        if (holder == null || styleSearch == null) return;

        // Clearing here is the reason bindTopStyleItem calls this before drawOcrPolygons; called
        // the other way round, the dimmed polygons would be removed.
        holder.layoutTextPolygonContainer.removeAllViews();

        ArrayList<StyleTextDetect> textDetectList = styleSearch.getImgTextAnnotationDataList();

        ArrayList<Point> polygonPoints = null;
        // When pos is -1 or out of range, the focus view is given null points.
        if (pos != -1 && textDetectList != null && textDetectList.size() > pos) {
            polygonPoints = styleSearch.getImgTextAnnotationDataList().get(pos).getPoints();
        }

        FocusTransparentPolygonView polygonView = new FocusTransparentPolygonView(SsgApplication.getContext());
        // The focus view gets the points unchanged because it fills the whole container, so view
        // coordinates and container coordinates agree.
        polygonView.setPolygonPoints(polygonPoints);
        polygonView.setBgColor(focusBgColor);
        polygonView.setLineColor(focusLineColor);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        holder.layoutTextPolygonContainer.addView(polygonView, lp);

        // Only ACTION_UP is handled; the tap position is relative to the container, which is the
        // coordinate space of the stored points.
        holder.layoutTextPolygonContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    float x = event.getX();
                    float y = event.getY();
                    AppLogger.debug(getLogTag(), "ACTION_UP()   x : " + x + ", y : " + y);
                    findOcrPolygonAt((int) x, (int) y);
                }
                // Returning false lets the event continue to the click listener below.
                return false;
            }
        });
        // An empty click listener makes the container clickable, so it takes the down event and
        // therefore receives the later ACTION_UP that the touch listener needs.
        holder.layoutTextPolygonContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * StyleImgDetect 의 recomLabelList 를 설정
     *
     * @param pos
     */
    public final void fillRecomLabels(int pos) {

        // Does nothing for a missing result or a position past the end of the detection list.
        if (SsgApplication.getContext() == null || styleSearch == null || styleSearch.getImgDetectList() == null || pos >= styleSearch.getImgDetectList().size()) {
            return;
        }
        // The category label built from this detection is not stored anywhere.
        StyleImgDetect imgDetect = styleSearch.getImgDetectList().get(pos);

        StyleLabel categoryLabel = new StyleLabel();
        categoryLabel.setLabelCd(imgDetect.getImgCtgTypeCd());
        categoryLabel.setLabelNm(imgDetect.getImgCtgTypeNm());
        categoryLabel.setLabelDtlCd(imgDetect.getImgCtgDtlTypeCd());
        categoryLabel.setLabelDtlNm(imgDetect.getImgCtgDtlTypeNm());

        // The list is emptied in place, so code that holds a reference to it sees the new
        // contents.
        if (this.recomLabelList != null) {
            this.recomLabelList.clear();
        }

        // 이미지 ROI 영역에 대한 label list 담기
        ArrayList<StyleCtgLabel> styleLabels = imgDetect.getImgLabelList();
        // Each category label adds exactly one entry: its first detail label, changed in place to
        // carry the parent's code, name and colours while keeping its own detail code and name.
        for (StyleCtgLabel styleLabel: styleLabels) {
            StyleLabel label = styleLabel.getLabelDtlList().get(0);

            label.setLabelCd(styleLabel.getLabelCd());
            label.setLabelNm(styleLabel.getLabelNm());
            label.setImgrLabelBakgrndRgbCd(styleLabel.getImgrLabelBakgrndRgbCd());
            label.setImgrLabelOutlnRgbCd(styleLabel.getImgrLabelOutlnRgbCd());
            label.setImgrLabelTextRgbCd(styleLabel.getImgrLabelTextRgbCd());

            // The list may contain labels that are already selected; updateRecomLabels filters
            // those out when it builds the chips.
            this.recomLabelList.add(label);
        }
    }

    /**
     * Rebuilds the recommended labels and the more button for the current object without a full
     * rebind, then tells the callback the selection changed.
     */
    public final void refreshLabels() {
        if (holder == null || styleSearch == null) return;

        ArrayList<StyleImgDetect> imgDetects = styleSearch.getImgDetectList();
        // Recommended labels and the more button are shown only for a fashion category.
        boolean fashionCategory = StyleSearchHelper.isFashionCategory(imgDetects, curImgPos);

        updateRecomLabels(fashionCategory);

        updateLabelMoreButton(holder, fashionCategory);
        if (callback != null) {
            callback.onLabelSelectChanged();
        }
    }

    /**
     * The data argument is not read; only the label-search flag decides the message.
     */
    public final void bindEmptyText(
            OcrViewHolder holder,
            Object data,
            boolean isLabelSearch
    ) {
        // Binding is skipped after teardown.
        if (!isActive || SsgApplication.getContext() == null)
            return;

        // Label searches and plain searches have different empty messages, each an HTML string
        // resource.
        String htmlStr = isLabelSearch
                ? context.getString(StringResourceIds.style_empty_label_search)
                : context.getString(StringResourceIds.style_empty_search);
        // The resource is parsed as HTML, so markup in it shows as styled text.
        holder.textEmpty.setText(HtmlUtils2.fromHtml(htmlStr));
    }

    /**
     * option 버튼 업데이트
     *
     * @param fashionCategory
     */
    public final void updateLabelMoreButton(OcrViewHolder holder, boolean fashionCategory) {
        // The button is shown only for a fashion category; the options icon and the count text are
        // shown one at a time.
        if (fashionCategory) {
            this.holder.btnLabelMore.setVisibility(View.VISIBLE);

            // 라벨 선택 안되어 있을 땐 옵션 버튼으로 표시
            holder.imgOption.setVisibility(selectedLabels.size() > 0 ? View.GONE : View.VISIBLE);
            holder.textSelCnt.setVisibility(selectedLabels.size() > 0 ? View.VISIBLE : View.GONE);

            // Shows the number of chosen labels, capped at two digits: 150 labels display as 99.
            int selCnt = selectedLabels.size();
            if (selCnt >= 100) {
                selCnt = 99;
            }
            // The selected state marks the button whenever at least one label is chosen.
            holder.btnLabelMore.setSelected(selCnt > 0);
            holder.textSelCnt.setText(selCnt + ""); // 선택한 라벨 개수 표시
        } else {
            this.holder.btnLabelMore.setVisibility(View.GONE);
        }
    }

    /**
     * Returns false when no fragment is attached, so click handlers treat a missing fragment as
     * clicks being disabled.
     */
    public boolean getClickEnable() {
        if (fragment != null) return fragment.getClickEnable();
        return false;
    }

    /**
     * 현재 탭한 이미지 포지션
     *
     * @return
     */
    public int getCurImgPos() {
        return curImgPos;
    }

    /**
     * Returns the live list, not a copy; changes made by the caller show in the adapter.
     */
    public ArrayList<StyleLabel> getSelectedLabelList() {
        return this.selectedLabels;
    }

    /**
     * Binds the header row and then rebuilds it entirely from adapter state; each
     * notifyDataSetChanged in this class comes back here.
     */
    public final void bindTopStyleItem(OcrViewHolder holder, @Nullable Object data) {

        if (!isActive || SsgApplication.getContext() == null) return;
        if (styleSearch == null) return;
        // Binding stops when curImgPos does not index a detection or when there is no image URL.
        if (styleSearch.getImgDetectList() == null || styleSearch.getImgDetectList().size() <= curImgPos)
            return;
        if (TextUtils.isEmpty(styleSearch.getImgUrl())) return;

        AppLogger.debug(TAG, "setTopStyleImgItem()");

        // The holder is stored so that async callbacks and later calls can draw into this row.
        this.holder = holder;

        // The helper's style image view width is used as the height of the image area.
        int fullHeight = StyleSearchHelper.getStyleImgViewWidth(SsgApplication.sActivityContext);

        // When the helper returns false, the image, thumbnails, labels and OCR views are not bound
        // at all.
        boolean ret = StyleSearchHelper.processThumbnailPosAndImgSize(fullHeight, styleSearch);
        if(!ret) return;

        View imgLayout = this.holder.layoutStyleImg;
        imgLayout.getLayoutParams().height = fullHeight;

        // Without detection boundaries the image is neither sized, loaded nor cropped, but labels
        // and OCR still bind below.
        if (boundaryList != null && boundaryList.size() > 0) {

            // imgStyle 레이아웃 얻기 위해
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.imgStyle.getLayoutParams();

            // The image view takes the size the result reports for it, the same size the crop
            // boundaries are measured in.
            lp.width = styleSearch.getImgWidth();
            lp.height = styleSearch.getImgHeight();
            holder.imgStyle.setLayoutParams(lp);

            AppLogger.debug(TAG, "imgStyle w: " + lp.width + " ,h: " + lp.height);

            // A rebind while a load is pending does not request the image again; imageListener
            // clears the flag when it finishes.
            if (!imageLoadRequested) {
                imageLoadRequested = true;

                String imgUrl = styleSearch.getImgUrl();

                ImageLoadTag loadTag = new ImageLoadTag(this.getClass(), "StyleSearchImage");
                // imageListener is passed in, so finishing this load leads to the crop step.
                FrescoImageLoader.loadImage(loadTag, 0, holder.imgStyle, imgUrl, null, imageListener);
            }

            // When crops already exist the thumbnails are redrawn right away; otherwise
            // ImageCropTask draws them when it finishes.
            if (cropBitmaps != null && cropBitmaps.size() > 0) {
                AppLogger.debug(TAG, "imgStyle mCropBitmapList size: " + cropBitmaps.size());
                // 해당 이미지 라벨 및 썸네일 표시
                drawCropThumbnail(curImgPos);
            }
        }

        ArrayList<StyleImgDetect> imgDetects = styleSearch.getImgDetectList();

        // The category flag and type code are computed for the current object, before the click
        // handlers are set up.
        boolean fashionCtg = StyleSearchHelper.isFashionCategory(imgDetects, curImgPos);
        String imgrTypeCd = StyleSearchHelper.getImgrTypeCd(imgDetects, curImgPos);

        // 고객 안내 영역 클릭 이벤트 처리
        holder.layoutSearchResultInfoMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the y position just below the tapped view, relative to the area under the
                // status and action bars.
                if (callback != null) {
                    int[] location = new int[2];
                    // 팝업 위치 계산
                    int statusBarHeight = DisplayUtils.getStatusBarHeight(context);
                    int actionBarHeight = DisplayUtils.getActionBarHeight(SsgApplication.sActivityContext);

                    v.getLocationOnScreen(location);
                    // Example: a view at screen y 300 with height 60, a 24 px status bar and a 56
                    // px action bar gives 300 + 60 - 24 - 56 = 280.
                    int y = location[1] + v.getHeight() - statusBarHeight - actionBarHeight;

                    callback.onCustomerNotiClick(y);
                }
            }
        });

        // 하단라인 표시 주기
        holder.infoBottomLine.setVisibility(fashionCtg ? View.GONE : View.VISIBLE);

        // 유니섹스 아동성인 버튼 표시 처리
        ArrayList<StyleSwapType> imgSwapList = styleSearch.getImgDetectList().get(curImgPos).getImgSwapList();
        // Button state comes from the detection's swap list and the type code of the current
        // object.
        updateFashionButtons(fashionCtg, imgSwapList, imgrTypeCd);

        // The lambdas capture fashionCtg and imgDetects as of this bind; each rebind installs
        // fresh ones.
        holder.btnAdultFashion.setOnClickListener(view -> {
            onAdultFashionClick(holder, fashionCtg, imgDetects, view);
        });
        holder.btnKidFashion.setOnClickListener(view -> {
            onKidFashionClick(holder, fashionCtg, imgDetects, view);
        });

        // Order matters: the focus pass clears the container and must run before the dimmed
        // polygons are added.
        drawFocusPolygon(selectedOcrIdx);
        drawOcrPolygons(selectedOcrIdx);
        // Runs after drawCropThumbnail, so the visibility it sets for the thumbnails and frame
        // cover is what stays after a bind.
        applyTextModeLayout(ocrTextMode);
        updateOcrLabels();
        // Recommended labels are built before the more button and the chosen labels, which all
        // depend on selectedLabels.
        updateRecomLabels(fashionCtg); // 레이블 갱신
        updateLabelMoreButton(holder, fashionCtg);
        updateSelectedLabels(fashionCtg);
        holder.btnLabelMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ignored while the fragment disallows clicks.
                if (fragment == null) return;
                if (!fragment.getClickEnable()) return;

                // Logs the open of the detail options screen with the mall's site number.
                ReactingLogSender.send(
                        "",
                        getDisplayMall().getSiteNo(),
                        "이미지검색결과|상세옵션바|상세옵션_설정"
                );

                Bundle args = new Bundle();
                ArrayList<StyleImgDetect> imgDetectList = styleSearch.getImgDetectList();
                StyleImgDetect imgDetect = imgDetectList.get(curImgPos);
                // 카테고리 명 등 담기 용 데이터 객체 생성
                StyleLabel categoryLabel = new StyleLabel();
                categoryLabel.setLabelCd(imgDetect.getImgCtgTypeCd());
                categoryLabel.setLabelNm(imgDetect.getImgCtgTypeNm());
                categoryLabel.setLabelDtlCd(imgDetect.getImgCtgDtlTypeCd());
                categoryLabel.setLabelDtlNm(imgDetect.getImgCtgDtlTypeNm());

                // The detail screen receives entry 0, the category built from the current
                // detection, and the display mall.
                args.putInt("entry", 0);
                args.putSerializable("category", categoryLabel); // 카테고리 정보 보내줌
                // The chosen labels are copied into a new list, so the detail screen works on its
                // own list; changes come back through selLabelChanged.
                ArrayList<StyleLabel> tmpSelectedLabels = new ArrayList<>();
                if (selectedLabels != null && selectedLabels.size() > 0) {
                    tmpSelectedLabels.addAll(selectedLabels);
                }

                DisplayMallBundles.putDisplayMall(args, getDisplayMall());

                StyleDetailMainFragment fragment = StyleDetailMainFragment.newInstance(args, tmpSelectedLabels, tracker);
                // The detail screen opens as a layer over the current activity.
                FragmentManagerUtils.addLayerScreen(SsgApplication.sActivityContext, fragment);
            }
        });
    }

    /**
     * Tells the callback first, then switches between the image layout and the text layout; each
     * view is set explicitly either way.
     */
    public final void applyTextModeLayout(boolean textMode) {
        if (holder == null) return;
        if (callback != null) callback.onTextModeChanged(textMode);
        // Text mode hides the image layout, thumbnails, focus rectangle and frame, and shows the
        // polygon container that receives the OCR taps.
        if (textMode) { // 텍스트 모드로 변경
            holder.layoutImgMode.setVisibility(View.GONE);
            holder.layoutTextMode.setVisibility(View.VISIBLE);
            holder.layoutThumbnailMain.setVisibility(View.INVISIBLE);
            holder.layoutThumbTransparent.setVisibility(View.INVISIBLE);
            holder.frameCover.setVisibility(View.INVISIBLE);
            holder.layoutTextPolygonContainer.setVisibility(View.VISIBLE);
        } else {
            holder.layoutImgMode.setVisibility(View.VISIBLE);
            holder.layoutTextMode.setVisibility(View.GONE);
            holder.layoutThumbnailMain.setVisibility(View.VISIBLE);
            holder.layoutThumbTransparent.setVisibility(View.VISIBLE);
            holder.frameCover.setVisibility(View.VISIBLE);
            holder.layoutTextPolygonContainer.setVisibility(View.INVISIBLE);
        }
    }

    public boolean isOcrTextMode() {
        return ocrTextMode;
    }

    public final void updateFashionButtons(boolean fashionCtg, ArrayList<StyleSwapType> imgSwapList, String adultCd) {
        // Returns early without changing the buttons when there is no header or no application
        // context.
        if (holder == null || SsgApplication.getContext() == null) return;

        // 패션 카테고리이고 첫 번째 항목이 10, 두 번째 항목이 30 일 때만 아동/성인 버튼 표시
        boolean fromKidAdultFashion = fashionCtg && curMode != 0 && imgSwapList != null && imgSwapList.size() == 2;
        // Buttons appear only for a fashion category, a mode other than 0, and exactly two swap
        // entries whose codes are "10" then "30"; any other combination hides the button area.
        if (fromKidAdultFashion) {
            boolean isAdultKidPair = "10".equals(imgSwapList.get(0).getImgrTypeCd()) && "30".equals(imgSwapList.get(1).getImgrTypeCd());
            fromKidAdultFashion = isAdultKidPair;
        }

        holder.layoutKidAdultFashionBtn.setVisibility(fromKidAdultFashion ? View.VISIBLE : View.GONE);
        if (!fromKidAdultFashion) return;

        // Entry 0 fills the adult button and entry 1 the kid button, as the pair check above
        // established.
        StyleSwapType adultInfo = imgSwapList.get(0);
        StyleSwapType kidInfo = imgSwapList.get(1);

        // 버튼 텍스트 설정
        holder.btnAdultFashion.setText(adultInfo.getImgrTypeNm());
        holder.btnKidFashion.setText(kidInfo.getImgrTypeNm());

        // An unparsable or missing colour string is ignored; the buttons keep the colours they
        // had.
        try {
            // 버튼 텍스트 색상 설정
            holder.btnAdultFashion.setTextColor(Color.parseColor(adultInfo.getImgrTypeTextRgbCd()));
            holder.btnKidFashion.setTextColor(Color.parseColor(kidInfo.getImgrTypeTextRgbCd()));
        } catch (Exception e) {
        }

        // Code "30" selects the kid button; any other code, including null, selects the adult
        // button.
        boolean isKid = "30".equals(adultCd);
        holder.btnAdultFashion.setSelected(!isKid);
        holder.btnKidFashion.setSelected(isKid);
    }

    /**
     * Builds the OCR label strip and the mode button, and either schedules the first slide or
     * applies its end position right away.
     */
    public final void updateOcrLabels() {
        AppLogger.debug(TAG, "updateOcrLabel()");
        if (holder == null || styleSearch == null) return;
        if (!isActive || SsgApplication.getContext() == null) return;

        ArrayList<StyleTextDetect> textDetectList = styleSearch.getImgTextAnnotationDataList();
        // Without OCR data the whole OCR area is hidden.
        if (textDetectList == null || textDetectList.size() == 0) {
            holder.layoutOcrMain.setVisibility(View.GONE); // OCR 데이터 없으면 OCR 영역 숨김
            return;
        }

        if (holder.layoutOcrMain.getVisibility() != View.VISIBLE) {
            holder.layoutOcrMain.setVisibility(View.VISIBLE);
        }

        // The mode button either goes back (OCR-only view) or switches text mode, clearing the
        // focused polygon so the new mode starts with none.
        holder.layoutModeChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (headerShrunk) return; // 헤더 안 열려있는 상태에서만 클릭 가능하게
                if (!isActive || fragment == null) return;
                if (fragment == null || !fragment.getClickEnable()) return;
                if(ocrDataOnly) {
                    // OCR 데이터만 보여주는 경우 - "뒤로가기" 버튼으로 동작
                    if (callback != null) {
                        callback.onOcrGoBack();
                    }
                } else {
                    // Switching modes drops the focused polygon; the rebind redraws the layouts
                    // and polygons from the new flags.
                    ocrTextMode = !ocrTextMode;
                    selectedOcrIdx = -1;
                    notifyDataSetChanged();

                    // The log names the action by the mode just entered.
                    ReactingLogSender.send(
                            "",
                            getDisplayMall().getSiteNo(),
                            ocrTextMode ? "이미지검색결과|OCR_영역|텍스트검색_클릭"
                            : "이미지검색결과|OCR_영역|돌아가기_클릭"
                    );
                }
            }
        });

        // The slide runs once, a second after the first bind that has OCR data, unless the view is
        // OCR-only or the mode is 2; the Handler posts to the thread that calls this method.
        if (canSlideOcr && !ocrDataOnly && curMode != 2) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // animateOcrSlide checks its guards again when it runs, so a slide already
                    // done or a torn-down fragment makes this do nothing.
                    animateOcrSlide();
                }
            }, 1000);
        } else {
            // Without an animated slide, both views are moved straight to their slid position.
            FrameLayout.LayoutParams nlp = (FrameLayout.LayoutParams) holder.layoutImgModeSub.getLayoutParams();
            // The leftMargin >= 0 test stops repeated binds from shifting again once the margin
            // has gone negative.
            if (nlp.leftMargin >= 0) {
                nlp.leftMargin -= ocrSlideOffset;
                holder.layoutImgModeSub.setLayoutParams(nlp);
                nlp = (FrameLayout.LayoutParams) holder.scrollOcrLabel.getLayoutParams();
                nlp.leftMargin -= ocrSlideOffset;
                holder.scrollOcrLabel.setLayoutParams(nlp);
            }
        }

        // 기존 Container view remove
        if (holder.ocrLabelContainer != null) {
            // Labels are rebuilt on every bind, so the old ones are removed first.
            holder.ocrLabelContainer.removeAllViews();
        }

        int count = textDetectList.size();
        for (int i = 0; i < count; i++) {

            // A missing recognised text shows as an empty label.
            String text = textDetectList.get(i).getCvTextDetecRcogVal() == null ? "" : textDetectList.get(i).getCvTextDetecRcogVal();
            final int index = i;
            final String labelText = text;
            // Each label is inflated with the container as parent but not attached, so the
            // LinearLayout params used below exist.
            View view = LayoutInflater.from(context).inflate(LayoutIds.list_item_style_ocr_label, holder.ocrLabelContainer, false);
            view.setTag(i);

            ((TextView) view.findViewById(ViewIds2.textName)).setText(text);
            // The label whose index equals selectedOcrIdx is drawn as selected.
            view.setSelected(selectedOcrIdx == i);
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (headerShrunk) return; // 헤더 안 열려있는 상태에서만 클릭 가능하게
                    if (!isActive || fragment == null) return;
                    if (!fragment.getClickEnable()) return;
                    // Tapping a label turns on text mode and focuses its polygon; the rebind draws
                    // the new focus and layout.
                    int pos = index;
                    ocrTextMode = true;
                    selectedOcrIdx = pos;
                    v.setSelected(true);
                    // 전체 갱신
                    notifyDataSetChanged();

                    // The log includes the label text.
                    ReactingLogSender.send(
                            "",
                            getDisplayMall().getSiteNo(),
                            String.format("이미지검색결과|OCR_영역|검색결과_클릭|%s", labelText)
                    );
                    if (callback != null) {
                        callback.onOcrLabelSelect(pos, labelText);
                    }
                }
            });
            // Every label gets a 3 dp left margin; only the last also gets one on the right, so
            // the gaps stay even and the strip has margin at both ends.
            int itemHMargin = DisplayUtils.dpToPx(context, 3);

            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
            lp.leftMargin = itemHMargin;
            lp.rightMargin = 0;
            if (i == count - 1) {
                // 마지막 아이템인 경우
                lp.rightMargin = itemHMargin;
            }
            view.setLayoutParams(lp);
            holder.ocrLabelContainer.addView(view);
        }
    }

    /**
     * 라벨 업데이트 함수
     *
     * @param fashionCtg
     */
    public final void updateRecomLabels(boolean fashionCtg) {
        // Builds recommended label chips for a fashion category, leaving out labels that are
        // already chosen; for other categories the area is hidden.
        AppLogger.debug(TAG, "updateRecomLabel()");
        // Returns when recomLabelList does not exist yet, that is, before setStyleData has first
        // run.
        if (holder == null || this.recomLabelList == null) return;
        if (!isActive || SsgApplication.getContext() == null) return;

        int labelCount = this.recomLabelList == null ? 0 : this.recomLabelList.size();

        if (holder.recomLabelContainer != null) {
            holder.recomLabelContainer.removeAllViews();
        }

        if (fashionCtg) {
            holder.layoutRecomLabel.setVisibility(View.VISIBLE);
            // The label area stays visible even when empty, but its scroll strip is hidden when
            // there are no recommendations.
            holder.scrollRecomLabel.setVisibility(labelCount > 0 ? View.VISIBLE : View.GONE);

            if (labelCount == 0) return;

            // 이미 선택된 라벨은 제외
            ArrayList<StyleLabel> tempList = new ArrayList<>();
            // A recommendation counts as chosen when both its code and its detail code equal those
            // of a chosen label.
            for (StyleLabel label : this.recomLabelList) {
                boolean selected = false;
                if (selectedLabels != null && selectedLabels.size() > 0) {
                    for (StyleLabel selLabel : selectedLabels) {
                        if (label.getLabelCd().equals(selLabel.getLabelCd()) && label.getLabelDtlCd().equals(selLabel.getLabelDtlCd())) {
                            selected = true;
                            break;
                        }
                    }
                }
                if (!selected) {
                    tempList.add(label);
                }
            }


            // Margins: the first chip gets 10 dp on the left, the others 5 dp, and the last chip
            // also 10 dp on the right; a single chip gets 10 dp on both sides.
            int endHMargin = DisplayUtils.dpToPx(context, 10);
            int itemHMargin = DisplayUtils.dpToPx(context, 5);
            int strokeSize = DisplayUtils.dpToPx(context, 1);
            int realCount = tempList.size();
            // The index runs over the filtered list, so the view tag and the margins describe
            // visible position, not position in recomLabelList.
            for (int i = 0; i < realCount; i++) {
                if (!isActive || context == null) break;
                StyleLabel label = tempList.get(i);
                final StyleLabel recomLabel = label;
                // Inflated without attaching so the LinearLayout params are set before the view is
                // added.
                View view = LayoutInflater.from(context).inflate(LayoutIds.list_item_style_recom_label, holder.recomLabelContainer, false);
                view.setTag(i);

                View layoutMain = view.findViewById(ViewIds2.layoutMain);
                TextView textName = view.findViewById(ViewIds2.textName);
                textName.setText(label.getLabelDtlNm());

                // The chip background must be a GradientDrawable, because its colour and stroke
                // are changed directly.
                GradientDrawable bg = (GradientDrawable) layoutMain.getBackground();

                // 각 라벨의 색상 정보를 사용해 UI 업데이트
                String labelBgColor = label.getImgrLabelBakgrndRgbCd();
                // Strings shorter than seven characters are ignored; a seven-character string gets
                // an opaque alpha, so "#1A2B3C" becomes "#FF1A2B3C".
                if (!TextUtils.isEmpty(labelBgColor) && labelBgColor.length() >= 7) {
                    // alpha 값이 없으면 불투명으로 처리
                    if (labelBgColor.length() == 7) {
                        labelBgColor = "#FF" + labelBgColor.substring(1);
                    }
                    bg.setColor(Color.parseColor(labelBgColor));
                }
                // Text and outline colours follow the same seven-character rule as the background.
                String labelTextColor = label.getImgrLabelTextRgbCd();
                if (!TextUtils.isEmpty(labelTextColor) && labelTextColor.length() >= 7) {
                    if (labelTextColor.length() == 7) {
                        labelTextColor = "#FF" + labelTextColor.substring(1);
                    }
                    textName.setTextColor(Color.parseColor(labelTextColor));
                }
                String labelOutlineColor = label.getImgrLabelOutlnRgbCd();
                if (!TextUtils.isEmpty(labelOutlineColor) && labelOutlineColor.length() >= 7) {
                    if (labelOutlineColor.length() == 7) {
                        labelOutlineColor = "#FF" + labelOutlineColor.substring(1);
                    }
                    // The outline is 1 dp wide.
                    bg.setStroke(strokeSize, Color.parseColor(labelOutlineColor));
                }
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
                lp.leftMargin = itemHMargin;
                lp.rightMargin = 0;

                // 첫 째 항목과 마지막 항목의 양 옆 마진 조절
                if (i == 0) {
                    // 첫 째 항목은 마진이 endHMargin임.
                    lp.leftMargin = endHMargin;
                }
                if (i == realCount - 1) {
                    // 마지막 아이템인 경우
                    lp.rightMargin = endHMargin;
                }
                view.setLayoutParams(lp);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!isActive || fragment == null) return;
                        if (!fragment.getClickEnable()) return;
                        // A tap adds the label; the rebind then leaves it out of the
                        // recommendations, which keeps it from being added twice from the same
                        // strip.
                        selectedLabels.add(recomLabel);
                        notifyDataSetChanged();

                        ReactingLogSender.send(
                                "",
                                getDisplayMall().getSiteNo(),
                                String.format("이미지검색결과|라벨_목록|라벨_클릭|%s", recomLabel.getLabelNm())
                        );

                        // The callback is told after the rebind has been requested.
                        if (callback != null) {
                            callback.onLabelSelectChanged();
                        }
                    }
                });

                holder.recomLabelContainer.addView(view);
            }
        } else {
            holder.layoutRecomLabel.setVisibility(View.GONE);
        }
    }

    /**
     * 선택된 라벨 업데이트 함수
     *
     * @param fashionCtg
     */
    public final void updateSelectedLabels(boolean fashionCtg) {
        // Builds one chip for each chosen label plus a final clear-all item, or hides the area
        // when nothing is chosen or the category is not fashion.
        if (holder == null) return;
        if (SsgApplication.getContext() == null) return;

        int labelCount = this.selectedLabels == null ? 0 : this.selectedLabels.size();
        // Old chips are removed whether or not the area will be shown.
        holder.selLabelContainer.removeAllViews();

        if (fashionCtg && labelCount != 0) {
            holder.layoutSelLabel.setVisibility(View.VISIBLE);

            // Margins: the first chip gets 15 dp on the left (10 + 5), the others 10 dp.
            int itemHMargin = DisplayUtils.dpToPx(context, 5);
            int endHMargin = DisplayUtils.dpToPx(context, 10);

            for (int i = 0; i < labelCount; i++) {
                View view = LayoutInflater.from(context).inflate(LayoutIds.list_item_style_sel_label, holder.selLabelContainer, false);
                final TextView textName = view.findViewById(ViewIds2.text_name);

                // The list is counted again inside the loop, so a list that shrank during the loop
                // hides the area or stops adding chips.
                int count = selectedLabels == null ? 0 : selectedLabels.size();
                if (count == 0) {
                    holder.layoutSelLabel.setVisibility(View.GONE);
                    return;
                }

                if (i >= count) {
                    return;
                }

                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
                lp.leftMargin = endHMargin;
                if (i == 0) {
                    lp.leftMargin = endHMargin + itemHMargin; // 첫 째 항목은 마진을 더 줌
                }

                // The index is captured for removal; each removal is followed by a rebind, so the
                // chips and their indices are rebuilt before any other tap.
                final int labelIndex = i;
                StyleLabel selectedLabel = selectedLabels.get(labelIndex);

                view.setSelected(false);
                textName.setText(selectedLabel.getLabelDtlNm());
                // Chosen labels are drawn in bold, unlike the recommendations.
                textName.setTypeface(null, Typeface.BOLD);

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removal is ignored while clicks are disabled and when the index is no
                        // longer inside the list.
                        if (labelIndex < 0) {
                            return;
                        }
                        if (!getClickEnable()) {
                            return;
                        }

                        ReactingLogSender.send(
                                "",
                                getDisplayMall().getSiteNo(),
                                "이미지검색결과|라벨_목록|삭제_클릭"
                        );
                        if (selectedLabels == null || selectedLabels.size() <= labelIndex) {
                            return;
                        }
                        // remove(int) deletes by position, not by value.
                        selectedLabels.remove(labelIndex);
                        // View 전체 갱신
                        notifyDataSetChanged();

                        // 라벨 영역 갱신
                        refreshLabels();
                    }
                });

                holder.selLabelContainer.addView(view);
            }
            // 선택된 라벨 모두 삭제 버튼

            if (labelCount > 0) {
                // The clear-all item is added after every chip, so it appears at the end of the
                // strip.
                View view = LayoutInflater.from(context).inflate(LayoutIds.layout_style_clear_item, holder.selLabelContainer, false);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ReactingLogSender.send(
                                "",
                                getDisplayMall().getSiteNo(),
                                "이미지검색결과|라벨_목록|초기화_클릭"
                        );

                        // Clears in place, then rebinds and refreshes the label area as the
                        // single-remove path does.
                        if (selectedLabels != null) {
                            selectedLabels.clear();
                            // View 전체 갱신
                            notifyDataSetChanged();

                            // 라벨 영역 갱신
                            refreshLabels();
                        }
                    }
                });

                holder.selLabelContainer.addView(view);
            }
        } else {
            // Non-fashion categories never show chosen labels, even when the list has entries.
            holder.layoutSelLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindVHolder(RecyclerView.ViewHolder holder, int position) {
        // The two view types of this adapter are bound here; every other type goes to the base
        // adapter.
        int viewType = getItemViewType(position);
        Object data = getItem(position);
        switch (viewType) {

            case TYPE_TOP_STYLE_IMG_ITEM:
                bindTopStyleItem((OcrViewHolder) holder, data);
                break;

            case TYPE_NO_ITEM_CONTENT:
                // The item stores the flag under LABEL_SEARCH as a boxed boolean, which is unboxed
                // here.
                boolean isLabelSearch = (boolean) getItemValue(position, LABEL_SEARCH);
                bindEmptyText((OcrViewHolder) holder, data, isLabelSearch);
                break;

            default:
                super.onBindVHolder(holder, position);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types use OcrViewHolder with different layouts; the holder gets the view type
        // as well.
        switch (viewType) {
            case TYPE_TOP_STYLE_IMG_ITEM:
                return new OcrViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_style_search_top, parent, false), viewType);
            case TYPE_NO_ITEM_CONTENT:
                return new OcrViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_style_search_empty, parent, false), viewType);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * 각종 리소스 해제
     */
    public void onDestroy() {
        // Tears down in an order that protects pending work: isActive goes false first, so delayed
        // runnables, animator callbacks and the crop loop stop at their next check.
        try {
            this.isActive = false;
            if (cropTask != null) {
                // cancel(true) may interrupt the background crop; onPostExecute is then not called
                // for this task.
                cropTask.cancel(true);
                cropTask = null;
            }

            // Crops are recycled before the list is dropped; a bitmap that is already recycled is
            // skipped.
            if (cropBitmaps != null) {
                for (Bitmap bitmap : cropBitmaps) {
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
                cropBitmaps.clear();
                // With cropBitmaps null, a task that still finishes recycles its own results
                // instead of keeping them, and imageListener treats this as no crops.
                cropBitmaps = null;
            }
            if (cropRects != null) {
                cropRects.clear();
            }

            // Releasing the holder makes the later draw calls return early.
            if (this.holder != null) {
                this.holder = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the chosen labels with those from the detail screen, keeping the same list object,
     * which getSelectedLabelList has handed out.
     */
    public void selLabelChanged(ArrayList<StyleLabel> data) {
        this.selectedLabels.clear();
        if (data != null && data.size() > 0) {
            this.selectedLabels.addAll(data);
        }
        // When a header is bound, its chosen-label chips are rebuilt right away, before the
        // rebind.
        if (holder != null) {
            ArrayList<StyleImgDetect> imgDetects = styleSearch.getImgDetectList();
            boolean fashionCtg = StyleSearchHelper.isFashionCategory(imgDetects, curImgPos);
            updateSelectedLabels(fashionCtg);
        }
        notifyDataSetChanged();
    }

    /**
     * 현재 모드 지정
     *
     * @param curMode
     */
    public void setCurMode(int curMode) {
        this.curMode = curMode;
    }

    /**
     * 헤더 상태 변경 메소드 (줄어들거나/펼쳐지거나에 따라 애니메이션이 다르게)
     */
    public void setHeaderState(boolean shrink) {
        // The flag is stored even without a holder, because the click handlers read it on every
        // tap.
        this.headerShrunk = shrink;
        // The animation runs only when there is a live header row.
        if (holder == null || !isActive) return;

        AppLogger.debug(TAG, "setHeaderState() shrink: " + shrink);
        // Shrinking fades the thumbnail strip and the OCR area to alpha 0, expanding fades them
        // back to 1, both over 500 ms.
        ArrayList<Animator> animators = new ArrayList<>();

        if (holder.layoutThumbnailMain != null) {
            PropertyValuesHolder pvhAlpha = PropertyValuesHolder.ofFloat("alpha", shrink ? 0.0f : 1.0f);
            ObjectAnimator thumbnailAnim = ObjectAnimator.ofPropertyValuesHolder(holder.layoutThumbnailMain, pvhAlpha);
            animators.add(thumbnailAnim);
        }

        if (holder.layoutOcrMain != null) {
            PropertyValuesHolder pvhAlpha = PropertyValuesHolder.ofFloat("alpha", shrink ? 0.0f : 1.0f);
            ObjectAnimator ocrLabelAnim = ObjectAnimator.ofPropertyValuesHolder(holder.layoutOcrMain, pvhAlpha);
            animators.add(ocrLabelAnim);
        }

        // Nothing is animated when neither view exists.
        if (animators.size() == 0) return;
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.setDuration(500);

        animatorSet.playTogether(animators);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }
        });
        animatorSet.start();
    }

    /**
     * OCR 데이터만 보여줄건지에 대한 세팅값
     *
     * @param ocrDataOnly
     */
    public void setOcrDataOnly(boolean ocrDataOnly) {
        this.ocrDataOnly = ocrDataOnly;
    }


    /**
     * OCR 텍스트 모드 설정
     *
     */
    public void setOcrTextMode(boolean enable) {
        // Only the flag is stored; the layout changes on the next bind.
        this.ocrTextMode = enable;
    }

    /**
     * Loads a new result and resets all state tied to the old one: paging, position, labels,
     * boundaries, crops and the held row; OCR point strings are turned into view-space points.
     */
    public void setStyleData(StyleSearch data) {
        this.styleSearch = data;
        thumbPage = 0;
        curImgPos = 0;
        imgOriginWidth = 0;
        imgOriginHeight = 0;
        if (recomLabelList != null) {
            recomLabelList.clear();
        } else {
            // The recommendation list is created the first time and cleared in place afterwards.
            recomLabelList = new ArrayList<>();
        }
        if (selectedLabels != null) {
            selectedLabels.clear();
        }
        // boundaryList keeps its identity and is refilled, while a running task keeps the copy it
        // made when it was created.
        if (boundaryList == null) {
            boundaryList = new ArrayList<>();
        }
        boundaryList.clear();
        // The steps in this block run only when the result has detections; with none, boundaries
        // stay empty and the original size stays 0.
        if (styleSearch != null && styleSearch.getImgDetectList() != null && styleSearch.getImgDetectList().size() > 0) {
            for (StyleImgDetect imgDetect: styleSearch.getImgDetectList()) {
                // The constructor takes the four values in the order minX, maxX, minY, maxY.
                ImageBoundaryInfo boundary = new ImageBoundaryInfo(imgDetect.getMinX(), imgDetect.getMaxX(), imgDetect.getMinY(), imgDetect.getMaxY());
                boundaryList.add(boundary);
            }

            if (styleSearch.getImgDetectList() != null) {
                // Fills the recommendations for object 0, since curImgPos was just reset.
                fillRecomLabels(curImgPos);
            }

            imgOriginWidth = styleSearch.getImgOriginWidth();
            imgOriginHeight = styleSearch.getImgOriginHeight();

            // The old row's chips, thumbnail slots and OCR labels are cleared, then the holder is
            // released, so nothing draws until the next bindTopStyleItem.
            if (this.holder != null) {
                if (holder.recomLabelContainer != null) {
                    holder.recomLabelContainer.removeAllViews();
                }

                if (holder.selLabelContainer != null) {
                    holder.selLabelContainer.removeAllViews();
                }

                if (holder.viewThumb01 != null) holder.viewThumb01.setVisibility(View.INVISIBLE);
                if (holder.viewThumb02 != null) holder.viewThumb02.setVisibility(View.INVISIBLE);
                if (holder.viewThumb03 != null) holder.viewThumb03.setVisibility(View.INVISIBLE);

                if (holder.ocrLabelContainer != null) {
                    holder.ocrLabelContainer.removeAllViews();
                }
                this.holder = null;
            }

            // Old crops are recycled and cleared so that the next image load crops the new result.
            if (cropBitmaps != null && cropBitmaps.size() > 0) {
                for (Bitmap cropBitmap : cropBitmaps) {
                    if (!cropBitmap.isRecycled()) {
                        cropBitmap.recycle();
                    }
                }
                cropBitmaps.clear();
            }

            if(cropRects != null && cropRects.size() > 0) {
                cropRects.clear();
            }
        }
        // Runs even when the result has no detections; in that case the offset is worked out from
        // the zeroed original size.
        if (styleSearch != null && styleSearch.getImgTextAnnotationDataList() != null && styleSearch.getImgTextAnnotationDataList().size() > 0) {

            Point imgOffset = StyleSearchHelper.getImgOffset(imgOriginWidth, imgOriginHeight);
            int offsetX = imgOffset.x;
            int offsetY = imgOffset.y;

            for (StyleTextDetect style: styleSearch.getImgTextAnnotationDataList()) {
                if (style.getCorLst() != null) {
                    // Parsed points are moved by the image offset: with offset (0, 40), a corner
                    // at (10, 20) is stored as (10, 60).
                    ArrayList<Point> points = parseCorPoints(style.getCorLst());

                    if (points != null && points.size() > 0) {
                        for (Point point: points) {
                            point.x = point.x + offsetX;
                            point.y = point.y + offsetY;
                        }
                    }
                    // Stored even when parsing failed, so a bad string leaves the style with null
                    // points, which the polygon methods skip.
                    style.setPoints(points);
                }
            }
        }
    }

    /**
     * OCR 좌표정보 parsing
     *
     * @param corPointsStr
     * @return
     */
    public final ArrayList<Point> parseCorPoints(String corPointsStr) {
        // Parses a comma-separated list of integers into (x, y) pairs: "1,2,3,4,5,6,7,8" gives
        // four points.
        ArrayList<Point> points = new ArrayList<>();
        // Empty or null input returns null, not an empty list.
        if (TextUtils.isEmpty(corPointsStr)) return null;

        String[] pointsStr = corPointsStr.split(",");
        // Fewer than eight numbers, that is, fewer than four corners, returns null.
        if (pointsStr == null || pointsStr.length < 8) return null;

        try {
            // An odd count drops the final number: nine numbers give four points.
            int pointCnt = pointsStr.length / 2;

            for (int i = 0; i < pointCnt; i++) {
                // Any number that fails Integer.parseInt makes the whole string return null,
                // dropping the points parsed so far.
                points.add(new Point(Integer.parseInt(pointsStr[2 * i]), Integer.parseInt(pointsStr[2 * i + 1])));
            }

            return points;
        } catch (NumberFormatException e) {
        }

        return null;
    }

    /**
     * Crops each detection box out of a captured bitmap on a background thread and hands the crops
     * to the adapter on the main thread.
     */
    public class ImageCropTask extends AsyncTask<Void, Integer, Bitmap> {
        /**
         * Captured from the image view; recycled in onPostExecute once the crops are done.
         */
        public Bitmap sourceBitmap;
        /**
         * Rectangle of the most recent crop.
         */
        public Rect cropRect;
        /**
         * Field initializers run when the task is built on the main thread, so this records which
         * result the crops belong to.
         */
        private final StyleSearch sourceData = styleSearch;
        /**
         * A copy of the boundaries, so setStyleData refilling boundaryList does not change the
         * list this task walks.
         */
        private final ArrayList<ImageBoundaryInfo> boundaries = boundaryList == null ? null : new ArrayList<>(boundaryList);
        private final ArrayList<Rect> taskRects = new ArrayList<>();
        private final ArrayList<Bitmap> taskBitmaps = new ArrayList<>();

        public ImageCropTask(Bitmap sourceBitmap) {
            this.sourceBitmap = sourceBitmap;
        }

        @Override
        public Bitmap doInBackground(Void... voids) {
            Bitmap cropBitmap = null;

            // A missing holder, source or boundary list makes the task return null, so nothing is
            // drawn.
            if (holder == null || sourceBitmap == null || boundaries == null || boundaries.size() == 0) return null;
            AppLogger.debug(TAG, "doInBackground() Rect_size: " + boundaries.size());

            // Crop coordinates are measured against the captured bitmap, which has the image
            // view's size.
            int originW = sourceBitmap.getWidth();
            int originH = sourceBitmap.getHeight();

            for (int i = 0; i < boundaries.size(); i++) {
                // Any box makes the task stop with null once the adapter is destroyed.
                if (!isActive || SsgApplication.getContext() == null) return null;

                ImageBoundaryInfo imgDetect = boundaries.get(i);
                int left = imgDetect.getMinX();
                int top = imgDetect.getMinY();
                int right = imgDetect.getMaxX();
                int bottom = imgDetect.getMaxY();

                // A box whose right or bottom edge is past the bitmap stops the whole task with
                // null; crops made before it stay in the task lists.
                if (right <= originW && bottom <= originH) {
                    cropRect = new Rect(left, top, right, bottom);
                    // The crop's width is right minus left: a box from 100 to 199 gives a crop 99
                    // pixels wide.
                    cropBitmap = Bitmap.createBitmap(sourceBitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
                    // These task-local lists are moved into cropRects/cropBitmaps on the main
                    // thread. isActive is rechecked per box so onDestroy can stop the loop early.
                    taskRects.add(cropRect);
                    taskBitmaps.add(cropBitmap);
                } else {
                    // Returning null here means onPostExecute does not redraw.
                    return null;
                }
            }
            // The result is the last crop, which onPostExecute only uses as a sign that cropping
            // succeeded.
            return cropBitmap;
        }

        @Override
        public void onPostExecute(Bitmap croppedBitmap) {
            // Cleared first, so a later image load may start a new task.
            cropTask = null;
            // Crops are kept only when the adapter is alive and the result is the same object as
            // when the task started; otherwise they are recycled.
            if (isActive && cropBitmaps != null && cropRects != null && sourceData == styleSearch) {
                cropRects.addAll(taskRects);
                cropBitmaps.addAll(taskBitmaps);
            } else {
                // Discarded crops are recycled here because nothing else holds them.
                for (Bitmap taskBitmap : taskBitmaps) {
                    if (taskBitmap != null && !taskBitmap.isRecycled()) {
                        taskBitmap.recycle();
                    }
                }
            }
            // A redraw happens only when cropping succeeded and a header is still bound.
            if (holder != null && SsgApplication.getContext() != null && isActive && croppedBitmap != null) {
                AppLogger.debug(TAG, "ImageAsyncTask onPostExecute()");
                drawCropThumbnail(curImgPos);
            } else {
                AppLogger.error(TAG, "onPostExecute() else");
            }
            // The captured bitmap is recycled in every case, since only the crops are kept.
            if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
                sourceBitmap.recycle();
            }
            sourceBitmap = null;
        }
    }

    /**
     * Receives the header's user actions; the adapter calls these on the main thread from click
     * handlers and bind code.
     */
    public interface StyleSearchCallback {
        /**
         * 이미지 수정하기 버튼 클릭 이벤트
         *
         * @param data
         */
        void onImageEdit(StyleSearch data);

        /**
         * 카메라 버튼 클릭 이벤트
         */
        void onCameraClick();

        /**
         * 이미지인식 결과 관련 고객안내 클릭 / 클릭한 뷰 하단의 y 위치
         */
        void onCustomerNotiClick(int cursorY);

        /**
         * 선정된 라벨이 변경되었을 때 호출되는 이벤트
         */
        void onLabelSelectChanged();

        /**
         * OCR 라벨 선택한 경우 호출
         *
         * @param pos
         * @param text
         */
        void onOcrLabelSelect(int pos, String text);

        /**
         * OCR 데이터만 보여주는 상태에서 돌아가기 클릭
         */
        void onOcrGoBack();

        /**
         * 썸네일 선택 했을 때
         *
         * @param pos
         */
        void onThumbnailSelect(int pos);

        /**
         * 텍스트 모드 전환
         *
         * @param isOn
         */
        void onTextModeChanged(boolean isOn);

        /**
         * @param kidFashion true일 경우 아동패션 클릭 , false 일경우 성인패션 클릭
         */
        void onKidAdultFashionBtnClick(boolean kidFashion);
    }
}
