package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import androidx.annotation.Nullable;

public class AnimatedFrameRenderer {

    /**
     * Holds frame metadata and the rendering source; the cache supplies rendered frames and
     * receives intermediate results.
     */
    public final BoundsResult frameSource;
    public final FrameCache frameCache;

    public final Paint clearPaint;

    public interface FrameCache {

        /**
         * 캐시에서 지정된 프레임의 비트맵을 가져옵니다.
         *
         * @param frameNumber 프레임 번호
         * @return 캐시된 비트맵 참조, 없으면 null
         */
        public @Nullable CloseableReference<Bitmap> getCachedBitmap(int frameNumber);

        /**
         * 중간 프레임 렌더링 결과를 전달합니다.
         *
         * @param frameNumber 렌더링된 프레임 번호
         * @param bitmap 렌더링 결과 비트맵
         */
        public void onIntermediateResult(int frameNumber, Bitmap bitmap);
    }

    public AnimatedFrameRenderer(BoundsResult frameSource, FrameCache frameCache) {
        this.frameSource = frameSource;
        this.frameCache = frameCache;

        this.clearPaint = new Paint();
        clearPaint.setColor(Color.TRANSPARENT);
        clearPaint.setStyle(Paint.Style.FILL);
        // SRC mode with a transparent colour replaces pixels instead of blending, so drawing with
        // this paint erases the area.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
    }

    /**
     * 캔버스에서 지정된 프레임의 영역을 지웁니다.
     *
     * @param canvas 사각형을 지울 캔버스
     * @param frameInfo 지울 프레임
     */
    public final void clearFrameRect(Canvas canvas, FrameInfo frameInfo) {
        // The rectangle runs from (xOffset, yOffset) to offset plus size, for example 10,20 with
        // size 30x40 gives 10,20 to 40,60.
        canvas.drawRect(
                frameInfo.xOffset,
                frameInfo.yOffset,
                frameInfo.xOffset + frameInfo.width,
                frameInfo.yOffset + frameInfo.height,
                clearPaint);
    }

    public enum FrameRequirement {
        /** 이 프레임은 필요하며 프레임 컨텐츠가 손상되지 않아야 합니다. */
        REQUIRED,
        /** 이 프레임은 필요하지 않습니다. */
        NOT_REQUIRED,
        /** 이 프레임을 건너뜁니다. 이 프레임의 이전 프레임이 필요할 수 있습니다. */
        SKIP,
        /** 알 수 없는 프레임 처리 방식을 만났습니다. */
        ABORT
    }

    /**
     * 지정된 프레임을 렌더링하기 위해 이 프레임이 필요한지 확인합니다.
     *
     * @param frameNumber 현재 프레임
     * @return 프레임의 필요 여부
     */
    public final FrameRequirement getFrameRequirement(int frameNumber) {
        final FrameInfo frameInfo = frameSource.getFrameInfo(frameNumber);
        final FrameInfo.DisposalMethod disposalMethod = frameInfo.disposalMethod;
        if (disposalMethod == FrameInfo.DisposalMethod.DISPOSE_DO_NOT) {
            return FrameRequirement.REQUIRED;
        } else if (disposalMethod == FrameInfo.DisposalMethod.DISPOSE_TO_BACKGROUND) {

            // 프레임이 컨테이너 캔버스를 완전히 채우면 여기서 중지합니다.
            if (coversFullCanvas(frameInfo)) {
                return FrameRequirement.NOT_REQUIRED;
            } else {
                // 캔버스의 일부만 지워지므로 이전 프레임의 내용이 필요합니다.
                return FrameRequirement.REQUIRED;
            }
        } else if (disposalMethod == FrameInfo.DisposalMethod.DISPOSE_TO_PREVIOUS) {
            return FrameRequirement.SKIP;
        }

        // Any disposal method other than the three handled gives ABORT.
        return FrameRequirement.ABORT;
    }

    /**
     * 이 프레임이 컨테이너 캔버스 전체를 차지하는지 확인합니다.
     *
     * <p>다음이 모두 참일 경우 true를 반환합니다.
     * <ul>
     *   <li>프레임의 x, y 오프셋이 0입니다.</li>
     *   <li>프레임의 너비가 캔버스의 너비와 같습니다.</li>
     *   <li>프레임의 높이가 캔버스의 높이와 같습니다.</li>
     * </ul>
     * </p>
     *
     * @param frameInfo 프레임 정보
     * @return 프레임 영역이 전체 캔버스를 커버하는 경우 True
     */
    public final boolean coversFullCanvas(FrameInfo frameInfo) {
        return frameInfo.xOffset == 0 &&
                frameInfo.yOffset == 0 &&
                frameInfo.width == frameSource.getRenderedWidth() &&
                frameInfo.height == frameSource.getRenderedHeight();
    }

    /**
     * 지정된 프레임이 key frame인지 확인합니다.
     *
     * <p>key frame은 이전 프레임이 필요하지 않습니다.</p>
     *
     * @param frameNumber 확인할 프레임 번호
     * @return 프레임이 key frame인 경우 True
     */
    public final boolean isKeyFrame(int frameNumber) {
        // Frame 0 is always a key frame, which also keeps the frameNumber - 1 lookup below from
        // reaching -1.
        if (frameNumber == 0) {
            return true;
        }

        final FrameInfo frameInfo = frameSource.getFrameInfo(frameNumber);
        final FrameInfo previousFrameInfo = frameSource.getFrameInfo(frameNumber - 1);

        // 블렌딩 없이 캔버스 전체를 덮는 프레임은 이전 프레임이 필요하지 않습니다.
        if (frameInfo.blendOperation == FrameInfo.BlendOperation.NO_BLEND && coversFullCanvas(frameInfo)) {
            return true;
        }

        // 이전 프레임이 캔버스 전체를 지웠으면 이 프레임도 key frame으로 간주할 수 있습니다.
        return previousFrameInfo.disposalMethod == FrameInfo.DisposalMethod.DISPOSE_TO_BACKGROUND
                && coversFullCanvas(previousFrameInfo);
    }

    /**
     * 설정된 경우 이미지 변환을 애니메이션 이미지에 적용합니다.
     *
     * @param bitmap 애니메이션을 렌더링할 비트맵
     */
    public final void applyTransformation(Bitmap bitmap) {
        AnimatedImageResult image = frameSource.getAnimatedImageResult();
        if (image == null) {
            return;
        }
        BitmapTransformation transformation = image.getBitmapTransformation();
        if (transformation == null) {
            return;
        }
        transformation.transform(bitmap);
    }


    /**
     * 렌더링을 시작할 프레임을 찾습니다.
     *
     * <p>캐시된 프레임을 찾으면 캔버스에 그리고 다음 프레임 번호를 반환합니다.</p>
     *
     * @param startFrame 검사를 시작할 프레임 번호입니다. -1이 될 수 있습니다.
     * @param forDrawing 캐시된 프레임을 그릴 캔버스
     * @return 렌더링을 시작할 프레임을 나타내는 정수
     */
    public final int findStartFrame(int startFrame, Canvas forDrawing) {
        // Walks backward from startFrame; a start of -1 skips the loop and returns 0.
        for (int frameNumber = startFrame; frameNumber >= 0; frameNumber--) {
            FrameRequirement frameReqs = getFrameRequirement(frameNumber);
            switch (frameReqs) {
                case ABORT:
                    // 잘못된 상태를 발견하면 처리가 중단됩니다.
                    return frameNumber;
                case REQUIRED:
                    // 이 프레임을 캐시에서 사용할 수 있는 경우 이 프레임 렌더링에서 마무리하고 다음 프레임부터 시작할 수 있습니다.
                    FrameInfo frameInfo = frameSource.getFrameInfo(frameNumber);
                    CloseableReference<Bitmap> bitmapReference = frameCache.getCachedBitmap(frameNumber);
                    if (bitmapReference != null) {
                        try {
                            // The cached bitmap is drawn at the origin, so it has to hold the full
                            // canvas state of that frame.
                            forDrawing.drawBitmap(bitmapReference.get(), 0, 0, null);
                            if (frameInfo.disposalMethod == FrameInfo.DisposalMethod.DISPOSE_TO_BACKGROUND) {
                                clearFrameRect(forDrawing, frameInfo);
                            }
                            return frameNumber + 1;
                        } finally {
                            // The reference is closed in finally, after the draw and any clear, so
                            // it is released even on the early return.
                            bitmapReference.close();
                        }
                    } else {
                        // 캐시가 없으면 이 프레임이 key frame인 경우에만 여기서 시작할 수 있습니다.
                        if (isKeyFrame(frameNumber)) {
                            return frameNumber;
                        }
                    }
                    break;
                case NOT_REQUIRED:
                    // 그려야 할 것이 아무것도 없다. 이 프레임을 건너뜀
                    return frameNumber + 1;
                case SKIP:
                    // 이 프레임은 건너뜁니다. 이 프레임에 이전 프레임이 필요한 경우 처리됩니다.
                    break;
            }
        }
        // With no cached or key frame found, rendering starts from frame 0.
        return 0;
    }

    /**
     * 지정된 비트맵에 지정된 프레임을 렌더링합니다.
     *
     * <p>필요한 경우 이전 프레임부터 차례로 렌더링합니다.</p>
     *
     * @param frameNumber 렌더링할 프레임 번호
     * @param bitmap 렌더링에 사용되는 비트맵
     */
    public void renderFrame(int frameNumber, Bitmap bitmap) {
        // 비트맵을 투명하게 지웁니다.
        Canvas canvas = new Canvas(bitmap);
        // SRC mode with a transparent colour wipes any previous contents of the reused bitmap.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.SRC);

        // 현재 프레임 이전의 최신 프레임 렌더링을 시작하는 프레임을 찾습니다.
        int startFrame = frameNumber;

        // key frame이 아니면 이전 프레임에서 시작 프레임을 찾습니다.
        if (!isKeyFrame(startFrame)) {
            startFrame = findStartFrame(startFrame - 1, canvas);
        }
        // Replays the frames from the start frame up to the target to rebuild the canvas;
        // DISPOSE_TO_PREVIOUS frames are skipped entirely.
        for (int i = startFrame; i < frameNumber; i++) {
            FrameInfo frameInfo = frameSource.getFrameInfo(i);
            FrameInfo.DisposalMethod disposalMethod = frameInfo.disposalMethod;
            if (disposalMethod != FrameInfo.DisposalMethod.DISPOSE_TO_PREVIOUS) {
                // 블렌딩 전에 프레임을 지웁니다.
                if (frameInfo.blendOperation == FrameInfo.BlendOperation.NO_BLEND) {
                    clearFrameRect(canvas, frameInfo);
                }

                frameSource.renderFrame(i, canvas);
                // Each intermediate state is passed to the cache, which may store it for later
                // searches.
                frameCache.onIntermediateResult(i, bitmap);

                // 다음 프레임에 대비하여 영역을 지웁니다.
                if (disposalMethod == FrameInfo.DisposalMethod.DISPOSE_TO_BACKGROUND) {
                    clearFrameRect(canvas, frameInfo);
                }
            }
        }

        // 대상 프레임을 렌더링합니다.
        FrameInfo frameInfo = frameSource.getFrameInfo(frameNumber);
        if (frameInfo.blendOperation == FrameInfo.BlendOperation.NO_BLEND) {
            clearFrameRect(canvas, frameInfo);
        }
        frameSource.renderFrame(frameNumber, canvas);

        // The transformation runs only on the final target frame, not on the intermediate results.
        applyTransformation(bitmap);
    }
}
