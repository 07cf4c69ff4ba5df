package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.SsgApplication;

/**
 * One holder class serves two view types; the constructor binds only the fields that belong to the
 * given type, so every other field stays null.
 */
public class OcrViewHolder extends BaseAdViewHolder {
    /** 이미지형 OCR View */
    public View layoutStyleImg;                 /** 스타일 이미지 레이아웃 */
    public SimpleDraweeView imgStyle;
    public FrameLayout layoutThumbTransparent;  /** OCR 이미지 Transparent View */
    public View frameCover;                     /** OCR 이미지 Frame Cover */
    public FrameLayout layoutTextPolygonContainer;/** OCR 텍스트 폴리곤 영역 Container */
    public View layoutTextMode;                 /** OCR 텍스트모드 영역 */
    public LinearLayout ocrLabelContainer;      /** OCR 인식 라벨 Container */
    public HorizontalScrollView scrollOcrLabel; /** OCR 라벨 스크롤 */
    public View layoutOcrMain;                  /** OCR 메인 레이아웃 */
    public View layoutImgMode;                  /** OCR 이미지모드 외곽 */
    public View layoutModeChange;               /** OCR 이미지/텍스트 모드 전환 버튼영역 */
    public View layoutImgModeSub;               /** OCR 이미지모드 텍스트모드 타이틀 영역 */
    public View textMode01;                     /** OCR 이미지모드 텍스트모드 ON 텍스트 영역 */
    public View dumyView;

    public View layoutRecomLabel;               /** 추천 라벨 영역 */
    public LinearLayout recomLabelContainer;    /** 추천 라벨 Container */
    public View scrollRecomLabel;               /** 추천 라벨 스크롤 */
    public View btnLabelMore;                   /** 더보기 버튼 */
    public View layoutSelLabel;                 /** 선택된 추천 라벨 영역 */
    public HorizontalScrollView scrollSelLabel; /** 선택된 추천 라벨 */
    public LinearLayout selLabelContainer;      /** 선택된 추천 라벨 Container */
    public TextView textSelCnt;                 /** 선택된 추천 라벨 카운트 TEXT */
    public View imgOption;                      /** 옵션 아이콘 */

    public View layoutThumbnailMain;            /** 썸네일 영역 */
    public View viewThumbBg;                    /** 썸네일 BG */
    public View btnUpThumbnail;                 /** 썸네일 위로 버튼 */
    public View btnDownThumbnail;               /** 썸네일 아래로 버튼 */
    public View viewThumb01;                    /** 썸네일 1 뷰 */
    public View viewThumb02;                    /** 썸네일 2 뷰 */
    public View viewThumb03;                    /** 썸네일 3 뷰 */

    public View layoutSearchResultInfoMsg;      /** 검색결과 정보 */
    public View infoBottomLine;                 /** 검색결과 정보 하단 라인 */

    public View layoutKidAdultFashionBtn;       /** 성인 아동복 버튼 영역 */
    public TextView btnAdultFashion;            /** 성인복 버튼 */
    public TextView btnKidFashion;              /** 아동복 버튼 */

    public TextView textEmpty;                  /** 검색결과 없음 텍스트 */

    public ImageView imgTopBg;

    public LinearLayout floatingLayout;
    public TextView floatingPopupText;
    public LinearLayout floatingPopupCloseBtn;

    public OcrViewHolder(View itemView, int viewType) {
        super(itemView);

        // Any type other than 15 or 16 binds no fields at all. Callers must check the view type
        // before they touch a field, or they risk a NullPointerException.
        switch (viewType){
            // Type 15 is the full OCR layout. All of its fields are looked up once here, so
            // binding code never has to call findViewById again.
            case 15:
                layoutStyleImg = itemView.findViewById(ViewIds.layoutStyleImg);
                imgStyle = itemView.findViewById(ViewIds.imgStyle);
                layoutThumbTransparent = itemView.findViewById(ViewIds.layoutThumbTransparent);
                frameCover = itemView.findViewById(ViewIds.frameCover);
                layoutTextPolygonContainer = itemView.findViewById(ViewIds.layoutTextPolygonContainer);
                layoutOcrMain = itemView.findViewById(ViewIds.layoutOcrMain);
                layoutModeChange = itemView.findViewById(ViewIds.layoutModeChange);
                scrollOcrLabel = itemView.findViewById(ViewIds.scrollOcrLabel);
                ocrLabelContainer = itemView.findViewById(ViewIds.ocrLabelContainer);
                layoutImgMode = itemView.findViewById(ViewIds.layoutImgMode);
                layoutTextMode = itemView.findViewById(ViewIds.layoutTextMode);
                layoutImgModeSub = itemView.findViewById(ViewIds.layoutImgModeSub);
                textMode01 = itemView.findViewById(ViewIds.textMode01);
                dumyView = itemView.findViewById(ViewIds.dumyView);
                layoutThumbnailMain = itemView.findViewById(ViewIds.layoutThumbnailMain);
                viewThumbBg = itemView.findViewById(ViewIds.viewThumbBg);
                btnUpThumbnail = itemView.findViewById(ViewIds.btnUpThumbnail);
                btnDownThumbnail = itemView.findViewById(ViewIds.btnDownThumbnail);
                viewThumb01 = itemView.findViewById(ViewIds.viewThumb01);
                viewThumb02 = itemView.findViewById(ViewIds.viewThumb02);
                viewThumb03 = itemView.findViewById(ViewIds.viewThumb03);
                layoutSearchResultInfoMsg = itemView.findViewById(ViewIds.layoutSearchResultInfoMsg);
                infoBottomLine = itemView.findViewById(ViewIds.infoBottomLine);
                layoutKidAdultFashionBtn = itemView.findViewById(ViewIds.layoutKidAdultFashionBtn);
                btnAdultFashion = itemView.findViewById(ViewIds.btnAdultFashion);
                btnKidFashion = itemView.findViewById(ViewIds.btnKidFashion);
                layoutRecomLabel = itemView.findViewById(ViewIds.layoutRecomLabel);
                scrollRecomLabel = itemView.findViewById(ViewIds.scrollRecomLabel);
                recomLabelContainer = itemView.findViewById(ViewIds.recomLabelContainer);
                btnLabelMore = itemView.findViewById(ViewIds.btnLabelMore);
                textSelCnt = itemView.findViewById(ViewIds.textSelCnt);
                imgOption = itemView.findViewById(ViewIds.imgOption);
                layoutSelLabel = itemView.findViewById(ViewIds.layoutSelLabel);
                scrollSelLabel = itemView.findViewById(ViewIds.scrollSelLabel);
                // This size is fixed in the constructor, not at bind time, because it depends only
                // on the width helper. Every recycled holder then keeps the same square-sized
                // image area.
                selLabelContainer = itemView.findViewById(ViewIds.selLabelContainer);

                // layoutStyleImg 레이아웃의 높이를 스타일 이미지 뷰 너비 값으로 고정한다.
                layoutStyleImg.getLayoutParams().height = StyleSearchHelper.getStyleImgViewWidth(SsgApplication.sActivityContext);
                break;

            // Type 16 is the empty-result row; only textEmpty is bound here.
            case 16:
                textEmpty = itemView.findViewById(ViewIds.text_empty);
                break;
        }
    }
}
