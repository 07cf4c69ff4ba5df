package unnamed;

import androidx.annotation.IdRes;

public final class ViewIds2 {

    /**
     * This entry sits out of alphabetical order, ahead of tvApply. Its value is also higher than
     * any other shown here, so neighbouring lines do not tell you the numbering.
     */
    @IdRes public static final int tvTab_line = 2131365917;
    /**
     * A field with a literal initializer is a compile-time constant, so javac copies the number
     * into every class that reads it. If you change the value, recompile every caller, or they
     * keep the old number.
     */
    @IdRes public static final int tvApply = 2131365470;
    /**
     * A final field with no initializer is not a compile-time constant. Callers read it at run
     * time, and it can't be used as a switch case label.
     */
    @IdRes public static final int tvAttr;
    @IdRes public static final int tvAttrDesc;
    @IdRes public static final int tvAttrGrpNm;
    @IdRes public static final int tvAttrGrpSubTitle;
    @IdRes public static final int tvAttrGrpTitle;
    @IdRes public static final int tvAttrGrpUnitNm;
    @IdRes public static final int tvAttrItem;
    @IdRes public static final int tvAttrNm;
    @IdRes public static final int tvAttrPercent;
    @IdRes public static final int tvAttrTitle;
    @IdRes public static final int tvAutoKeyword1;
    @IdRes public static final int tvAutoKeyword2;
    @IdRes public static final int tvAutoKeyword3;
    @IdRes public static final int tvBadge;
    @IdRes public static final int tvBadgeCoupon;
    @IdRes public static final int tvBadgeDate;
    @IdRes public static final int tvBankContractDesc;
    @IdRes public static final int tvBankContractTitle;
    @IdRes public static final int tvBanrBar;
    @IdRes public static final int tvBasketInfo;
    @IdRes public static final int tvBenefit;
    @IdRes public static final int tvBody;
    @IdRes public static final int tvBothShpp;
    @IdRes public static final int tvBottomButton;
    @IdRes public static final int tvBottomTextMark;
    @IdRes public static final int tvBoxMsg;
    @IdRes public static final int tvBrand;
    @IdRes public static final int tvBrandCntt;
    @IdRes public static final int tvBrandNm;
    @IdRes public static final int tvBrandTitle;
    @IdRes public static final int tvBtn;
    @IdRes public static final int tvBtnAll;
    @IdRes public static final int tvBtnAsk;
    @IdRes public static final int tvBtnDelete;
    @IdRes public static final int tvBtnModify;
    @IdRes public static final int tvBtnNm;
    @IdRes public static final int tvBtnTxt;
    /**
     * Where initialized ids appear, they rise in step with the alphabetical order of the names.
     * For example, tvBubble is 2131365508, while tvCameraDesc is 2131365516, eight higher, with
     * uninitialized names between them.
     */
    @IdRes public static final int tvBubble = 2131365508;
    @IdRes public static final int tvBusinessHour;
    @IdRes public static final int tvBusinessHourLabel;
    @IdRes public static final int tvBusinessInfo;
    @IdRes public static final int tvBusinessNm;
    @IdRes public static final int tvButton1;
    @IdRes public static final int tvButton2;
    @IdRes public static final int tvCamera;
    /**
     * tvCameraDesc (2131365516) and tvCameraTitle (2131365517) are adjacent names with adjacent
     * values. Two ids must never share a number, or findViewById can return the wrong view.
     */
    @IdRes public static final int tvCameraDesc = 2131365516;
    @IdRes public static final int tvCameraTitle = 2131365517;
    @IdRes public static final int tvCapaInfo;
    @IdRes public static final int tvCardDesc;
    @IdRes public static final int tvCardName;
    @IdRes public static final int tvCartCount;
    @IdRes public static final int tvCategory;
    @IdRes public static final int tvCategoryNew;
    @IdRes public static final int tvCenterOnlyDesc;
    @IdRes public static final int tvCenterOnlyTitle;
    @IdRes public static final int tvChangeShpp;
    @IdRes public static final int tvChnlTitleNm;
    @IdRes public static final int tvClose;
    @IdRes public static final int tvClsCd;
    @IdRes public static final int tvCntt;
    @IdRes public static final int tvCnttTitle;
    @IdRes public static final int tvCode = 2131365532;
    @IdRes public static final int tvComingSoon;
    @IdRes public static final int tvCommission;
    @IdRes public static final int tvCommissionPrice;
    @IdRes public static final int tvCommissionPriceSub;
    @IdRes public static final int tvCommissionnfo;
    @IdRes public static final int tvCompare;
    @IdRes public static final int tvComplete;
    @IdRes public static final int tvConfirm;
    @IdRes public static final int tvContent;
    @IdRes public static final int tvContentDesc;
    @IdRes public static final int tvContentTitle;
    @IdRes public static final int tvContents;
    @IdRes public static final int tvCount;
    @IdRes public static final int tvCountDown;
    /**
     * The three coupon and count ids run 2131365547, 2131365548 and 2131365549, one per name in
     * sorted order.
     */
    @IdRes public static final int tvCountTxt = 2131365547;
    @IdRes public static final int tvCouponCnt = 2131365548;
    @IdRes public static final int tvCouponDesc = 2131365549;
    @IdRes public static final int tvCouponTitle;
    @IdRes public static final int tvCover;
    @IdRes public static final int tvCtg = 2131365552;
    @IdRes public static final int tvCtgNm;
    @IdRes public static final int tvCurPage;
    @IdRes public static final int tvCurPos;
    @IdRes public static final int tvCurSavedInfo = 2131365556;
    @IdRes public static final int tvCurrentCount;
    @IdRes public static final int tvCurrentPage;
    @IdRes public static final int tvData;
    @IdRes public static final int tvDate;
    @IdRes public static final int tvDateTxt;
    @IdRes public static final int tvDateWritten;
    @IdRes public static final int tvDcDate;
    @IdRes public static final int tvDcMsg;
    @IdRes public static final int tvDcRate;
    @IdRes public static final int tvDcTitle;
    @IdRes public static final int tvDcValue;
    @IdRes public static final int tvDday;
    @IdRes public static final int tvDelete;
    @IdRes public static final int tvDelivery;
    @IdRes public static final int tvDeliveryCount;
    @IdRes public static final int tvDept;
    @IdRes public static final int tvDeptInfo;
    @IdRes public static final int tvDeptNm;
    @IdRes public static final int tvDesc;
    @IdRes public static final int tvDesc01;
    @IdRes public static final int tvDesc02;
    @IdRes public static final int tvDesc03;
    @IdRes public static final int tvDesc2;
    @IdRes public static final int tvDescMore = 2131365580;
    @IdRes public static final int tvDescription;
    @IdRes public static final int tvDirectPurchInfoTitle;
    @IdRes public static final int tvDirectPurchInfoTxt;
    @IdRes public static final int tvDirectTrip;
    @IdRes public static final int tvDiscount;
    @IdRes public static final int tvDiscountRate;
    @IdRes public static final int tvDisp;
    @IdRes public static final int tvDispCtg;
    @IdRes public static final int tvDispInfo;
    @IdRes public static final int tvDispNm;
    @IdRes public static final int tvDispPrc;
    @IdRes public static final int tvDispPrcSub;
    @IdRes public static final int tvDispPrice;
    @IdRes public static final int tvDispPriceSub;
    @IdRes public static final int tvDisplayPrice;
    @IdRes public static final int tvDisplayText;
    @IdRes public static final int tvDot;
    @IdRes public static final int tvDownload;
    @IdRes public static final int tvDtl;
    @IdRes public static final int tvDtlOld;
    /**
     * tvDuration (2131365601) and tvEdit (2131365602) differ by one, so no name sorts between them
     * in this numbering.
     */
    @IdRes public static final int tvDuration = 2131365601;
    @IdRes public static final int tvEdit = 2131365602;
    @IdRes public static final int tvEmplDiscountInfo;
    @IdRes public static final int tvEmpty;
    @IdRes public static final int tvEmptyList;
    @IdRes public static final int tvEndDate;
    @IdRes public static final int tvEvent;
    @IdRes public static final int tvEventCntt;
    @IdRes public static final int tvEventDate;
    @IdRes public static final int tvEventDesc = 2131365610;
    @IdRes public static final int tvEventTitle;
    @IdRes public static final int tvExpireDate;
    @IdRes public static final int tvExpsrNBoldMsg;
    @IdRes public static final int tvExpsrNMsg;
    @IdRes public static final int tvFaqContent;
    @IdRes public static final int tvFaqTitle;
    @IdRes public static final int tvFilter;
    @IdRes public static final int tvFilterNm;
    /**
     * tvFindId and tvFindPw are consecutive ids, 2131365619 and 2131365620.
     */
    @IdRes public static final int tvFindId = 2131365619;
    @IdRes public static final int tvFindPw = 2131365620;
    @IdRes public static final int tvFirstShpp;
    @IdRes public static final int tvFold;
    @IdRes public static final int tvFood = 2131365623;
    @IdRes public static final int tvFooterMsg = 2131365624;
    @IdRes public static final int tvFrebieCaution;
    @IdRes public static final int tvFreeShppingInfo;
    @IdRes public static final int tvFstSellprc;
    @IdRes public static final int tvFstSellprcTitle;
    @IdRes public static final int tvFutureDate;
    @IdRes public static final int tvFutureTime;
    @IdRes public static final int tvGiftGuide;
    @IdRes public static final int tvGiftGuideMsg;
    @IdRes public static final int tvGiftGuideTitle;
    @IdRes public static final int tvGroceryInfoDesc;
    @IdRes public static final int tvGroceryInfoTitle;
    @IdRes public static final int tvGrpOption;
    @IdRes public static final int tvGrpUserAttr;
    @IdRes public static final int tvGuide;
    @IdRes public static final int tvGuideBtn;
    @IdRes public static final int tvGuideCntt;
    @IdRes public static final int tvHeadCnttCntt;
    @IdRes public static final int tvHeadCnttSubTitle;
    @IdRes public static final int tvHeadCnttTitle;
    @IdRes public static final int tvHeader;
    @IdRes public static final int tvHeaderMsg;
    @IdRes public static final int tvHeaderTitle;
    @IdRes public static final int tvHeight;
    @IdRes public static final int tvHighLightLink;
    @IdRes public static final int tvHighLightRepeat;
    @IdRes public static final int tvHour1;
    @IdRes public static final int tvHour2;
    /**
     * tvHpLogin, tvHtmlText and tvImpsblSaveSmoneyMsg take three consecutive ids, 2131365652
     * through 2131365654.
     */
    @IdRes public static final int tvHpLogin = 2131365652;
    @IdRes public static final int tvHtmlText = 2131365653;
    @IdRes public static final int tvImpsblSaveSmoneyMsg = 2131365654;
    @IdRes public static final int tvIndex;
    @IdRes public static final int tvInfo;
    @IdRes public static final int tvInfo1;
    @IdRes public static final int tvInfo2;
    @IdRes public static final int tvInfoMsg;
    @IdRes public static final int tvInputBtn;
    @IdRes public static final int tvItem;
    @IdRes public static final int tvItemAll;
    @IdRes public static final int tvItemCount;
    @IdRes public static final int tvItemId;
    @IdRes public static final int tvItemLnkd;
    @IdRes public static final int tvItemMarketReview;
    @IdRes public static final int tvItemName;
    @IdRes public static final int tvItemNm;
    @IdRes public static final int tvItemNum;
    @IdRes public static final int tvItemPrice;
    @IdRes public static final int tvItemPriceSub;
    @IdRes public static final int tvItemPriceUnit;
    @IdRes public static final int tvItemSelect;
    @IdRes public static final int tvItemTitle;
    /**
     * tvJoin, tvJson and tvKakaoLogin take 2131365675 through 2131365677, in name order.
     */
    @IdRes public static final int tvJoin = 2131365675;
    @IdRes public static final int tvJson = 2131365676;
    @IdRes public static final int tvKakaoLogin = 2131365677;
    @IdRes public static final int tvKey;
    @IdRes public static final int tvKeyIn;
    @IdRes public static final int tvKeyword;
    @IdRes public static final int tvLabel;
    @IdRes public static final int tvLibraryDesc = 2131365682;
    @IdRes public static final int tvLibraryTitle = 2131365683;
    @IdRes public static final int tvLife = 2131365684;
    @IdRes public static final int tvLike;
    @IdRes public static final int tvLimitCnt;
    @IdRes public static final int tvLimitQty;
    @IdRes public static final int tvLink;
    @IdRes public static final int tvLive;
    @IdRes public static final int tvLiveCntt;
    @IdRes public static final int tvLiveMsg01;
    @IdRes public static final int tvLiveMsg02;
    @IdRes public static final int tvLiveState;
    @IdRes public static final int tvLoading;
    @IdRes public static final int tvLocation;
    @IdRes public static final int tvLocationLabel;
    @IdRes public static final int tvLogin;
    @IdRes public static final int tvLogout;
    /**
     * tvMain, tvMainCopy and tvMainCopy2 are 2131365699, 2131365700 and 2131365701.
     */
    @IdRes public static final int tvMain = 2131365699;
    @IdRes public static final int tvMainCopy = 2131365700;
    @IdRes public static final int tvMainCopy2 = 2131365701;
    @IdRes public static final int tvMainText;
    @IdRes public static final int tvMainTitle;
    @IdRes public static final int tvMainTitle01;
    @IdRes public static final int tvMainTitle02;
    @IdRes public static final int tvMainTitle1;
    @IdRes public static final int tvMainTitle2;
    @IdRes public static final int tvMall;
    @IdRes public static final int tvMallDiv;
    @IdRes public static final int tvMallInfo;
    @IdRes public static final int tvMallNm;
    @IdRes public static final int tvMarketNm;
    @IdRes public static final int tvMbrId;
    @IdRes public static final int tvMdlNm;
    @IdRes public static final int tvMediaCnt;
    @IdRes public static final int tvMenuNm;
    @IdRes public static final int tvMessage;
    @IdRes public static final int tvMessage1;
    @IdRes public static final int tvMessage2;
    @IdRes public static final int tvMethod = 2131365720;
    @IdRes public static final int tvMin1;
    @IdRes public static final int tvMin2;
    @IdRes public static final int tvMore;
    @IdRes public static final int tvMoreClose;
    @IdRes public static final int tvMoreCnt;
    @IdRes public static final int tvMoreText;
    @IdRes public static final int tvMoreTitle;
    @IdRes public static final int tvMoveCityHome;
    @IdRes public static final int tvMsg;
    @IdRes public static final int tvMyLikeDesc;
    @IdRes public static final int tvMyQnA;
    @IdRes public static final int tvName;
    @IdRes public static final int tvNew;
    @IdRes public static final int tvNextSee;
    @IdRes public static final int tvNextStepBtn;
    @IdRes public static final int tvNoList = 2131365736;
    @IdRes public static final int tvNoProduct;
    @IdRes public static final int tvNonMember = 2131365738;
    @IdRes public static final int tvNotiAlarm;
    @IdRes public static final int tvNotiBtnLeft;
    @IdRes public static final int tvNotiBtnRight;
    @IdRes public static final int tvNotiContent1;
    @IdRes public static final int tvNotiContent2;
    @IdRes public static final int tvNotiCount;
    @IdRes public static final int tvNotiTitle;
    @IdRes public static final int tvNotice;
    @IdRes public static final int tvNow;
    @IdRes public static final int tvNowUpdate;
    @IdRes public static final int tvNvLogin = 2131365749;
    @IdRes public static final int tvOfficialGrant;
    @IdRes public static final int tvOfficialGrantPrice;
    @IdRes public static final int tvOfficialGrantSub;
    @IdRes public static final int tvOfficialStoreNm;
    @IdRes public static final int tvOnlyNextStep;
    @IdRes public static final int tvOption;
    @IdRes public static final int tvOptionName;
    @IdRes public static final int tvOptionNm;
    @IdRes public static final int tvOptionTxt = 2131365758;
    @IdRes public static final int tvOptions;
    @IdRes public static final int tvOrdCnt = 2131365760;
    @IdRes public static final int tvOriginal;
    @IdRes public static final int tvOriginalPrice;
    @IdRes public static final int tvOriginalPriceSub;
    @IdRes public static final int tvOrijin;
    @IdRes public static final int tvOtherAppId = 2131365765;
    @IdRes public static final int tvPage;
    @IdRes public static final int tvPageCount;
    @IdRes public static final int tvPageTotal;
    @IdRes public static final int tvPageTxt;
    @IdRes public static final int tvPayMethodLimitStr;
    @IdRes public static final int tvPeriod;
    @IdRes public static final int tvPesonalAttr;
    @IdRes public static final int tvPhotoTip;
    @IdRes public static final int tvPlaceOfOriginMsg;
    @IdRes public static final int tvPopupTitle;
    @IdRes public static final int tvPosingTypeName;
    @IdRes public static final int tvPosition;
    @IdRes public static final int tvPostName = 2131365778;
    @IdRes public static final int tvPostingType;
    @IdRes public static final int tvPreOrdTitle;
    @IdRes public static final int tvPreStepBtn;
    @IdRes public static final int tvPremium = 2131365782;
    @IdRes public static final int tvPrice;
    @IdRes public static final int tvPriceDesc;
    @IdRes public static final int tvPriceInfo;
    @IdRes public static final int tvPriceRate;
    @IdRes public static final int tvPriceTitle;
    @IdRes public static final int tvPriceUnit;
    @IdRes public static final int tvProductNm;
    @IdRes public static final int tvProductNum;
    @IdRes public static final int tvProductTitle;
    @IdRes public static final int tvProductTxt;
    @IdRes public static final int tvProtocol = 2131365793;
    @IdRes public static final int tvPurchConfirmInfoTxt;
    @IdRes public static final int tvPurchGideCnttDesc;
    @IdRes public static final int tvPurchGideCnttTitle;
    @IdRes public static final int tvPushAllow;
    @IdRes public static final int tvPushAllowDesc;
    @IdRes public static final int tvPushCardDesc;
    @IdRes public static final int tvPushCardTitle;
    @IdRes public static final int tvQnACircle;
    @IdRes public static final int tvQnAShow;
    @IdRes public static final int tvQuery = 2131365803;
    @IdRes public static final int tvQuestionBody;
    @IdRes public static final int tvQuestionTitle;
    @IdRes public static final int tvQueueCount = 2131365806;
    @IdRes public static final int tvRank;
    @IdRes public static final int tvRanking;
    @IdRes public static final int tvRate;
    /**
     * tvRecNm, tvReceiveTime and tvReceiverNm take 2131365810 through 2131365812.
     */
    @IdRes public static final int tvRecNm = 2131365810;
    @IdRes public static final int tvReceiveTime = 2131365811;
    @IdRes public static final int tvReceiverNm = 2131365812;
    @IdRes public static final int tvRecomAttrNm1;
    @IdRes public static final int tvRecomAttrNm2;
    @IdRes public static final int tvRecomAttrNm3;
    @IdRes public static final int tvRecomCtg;
    @IdRes public static final int tvRecomGrpNm;
    @IdRes public static final int tvRefresh;
    @IdRes public static final int tvRegCont;
    @IdRes public static final int tvReleasePrice;
    @IdRes public static final int tvRemainCount;
    @IdRes public static final int tvRemainTime;
    @IdRes public static final int tvRemoveAll;
    @IdRes public static final int tvRentalDesc;
    @IdRes public static final int tvRentalTitle;
    @IdRes public static final int tvRentalUnit;
    @IdRes public static final int tvRenterInfoTitle;
    @IdRes public static final int tvReport;
    @IdRes public static final int tvReportBtn;
    @IdRes public static final int tvReset;
    @IdRes public static final int tvRespMsg = 2131365831;
    @IdRes public static final int tvResultInfo;
    @IdRes public static final int tvReviewAvr;
    @IdRes public static final int tvReviewBody;
    @IdRes public static final int tvReviewCnt;
    @IdRes public static final int tvReviewTitle;
    @IdRes public static final int tvReviewType;
    @IdRes public static final int tvReviewTypePostfix = 2131365838;
    @IdRes public static final int tvReviewWrite;
    @IdRes public static final int tvReward;
    @IdRes public static final int tvRewardAmtTxt = 2131365841;
    @IdRes public static final int tvRewardMsg;
    @IdRes public static final int tvRewardTitle;
    @IdRes public static final int tvRotation;
    @IdRes public static final int tvSMoneyInfo = 2131365845;
    @IdRes public static final int tvSalesAmt;
    @IdRes public static final int tvSalesInfo;
    @IdRes public static final int tvSalesPercent;
    @IdRes public static final int tvSalestrNm = 2131365849;
    @IdRes public static final int tvScore;
    @IdRes public static final int tvSearch;
    @IdRes public static final int tvSeatInfo;
    @IdRes public static final int tvSeatInfo1;
    @IdRes public static final int tvSec1;
    @IdRes public static final int tvSec2;
    @IdRes public static final int tvSellAndTotalTxt;
    @IdRes public static final int tvSellPrc;
    @IdRes public static final int tvSellPrcPrefix;
    @IdRes public static final int tvSellPrcSub;
    @IdRes public static final int tvSellingCopy;
    @IdRes public static final int tvSellingPoint;
    @IdRes public static final int tvSelrhNm;
    @IdRes public static final int tvSetACntt;
    @IdRes public static final int tvSetASubTitle;
    @IdRes public static final int tvSetATitle;
    @IdRes public static final int tvSetting = 2131365866;
    @IdRes public static final int tvShopping;
    @IdRes public static final int tvShortcut;
    @IdRes public static final int tvShowAll;
    @IdRes public static final int tvShowOnlyMyStore;
    @IdRes public static final int tvSiblingNm;
    @IdRes public static final int tvSize;
    /**
     * tvSlash1 and tvSlash2 are 2131365873 and 2131365874. Code that picks one by index must not
     * assume any other gap.
     */
    @IdRes public static final int tvSlash1 = 2131365873;
    @IdRes public static final int tvSlash2 = 2131365874;
    @IdRes public static final int tvSmall;
    @IdRes public static final int tvSoldOut;
    @IdRes public static final int tvSpecialStepNumber;
    @IdRes public static final int tvSpecialStepTitle;
    @IdRes public static final int tvSpecialSubTitle;
    @IdRes public static final int tvSpecialTitle;
    @IdRes public static final int tvSpeed = 2131365881;
    @IdRes public static final int tvSsgOnly;
    @IdRes public static final int tvSsgTalk;
    @IdRes public static final int tvStarPoint;
    @IdRes public static final int tvStartEndDate;
    @IdRes public static final int tvStat;
    @IdRes public static final int tvStatus;
    @IdRes public static final int tvStatusNm = 2131365888;
    @IdRes public static final int tvStepName = 2131365889;
    @IdRes public static final int tvStepNum;
    @IdRes public static final int tvSticker;
    @IdRes public static final int tvStoreNm;
    @IdRes public static final int tvStoreSub;
    @IdRes public static final int tvStrikeOutPrice;
    @IdRes public static final int tvSub;
    /**
     * tvSub1 through tvSubCopy2 run 2131365896 to 2131365899, four consecutive values.
     */
    @IdRes public static final int tvSub1 = 2131365896;
    @IdRes public static final int tvSub2 = 2131365897;
    @IdRes public static final int tvSubCopy = 2131365898;
    @IdRes public static final int tvSubCopy2 = 2131365899;
    @IdRes public static final int tvSubText;
    @IdRes public static final int tvSubTitle;
    @IdRes public static final int tvSubTitle01;
    @IdRes public static final int tvSubTitle02;
    @IdRes public static final int tvSubTitle1;
    @IdRes public static final int tvSubTitle2;
    @IdRes public static final int tvSubTxt;
    @IdRes public static final int tvSubtitle2;
    @IdRes public static final int tvSum;
    @IdRes public static final int tvSumSub;
    @IdRes public static final int tvSummary;
    @IdRes public static final int tvTab;
    @IdRes public static final int tvTab1Name;
    @IdRes public static final int tvTab1Number;
    @IdRes public static final int tvTab2Name;
    @IdRes public static final int tvTab2Number;
    @IdRes public static final int tvTabNm;
    @IdRes public static final int tvTag;
    @IdRes public static final int tvTagNm;
    @IdRes public static final int tvTalkNew;
    @IdRes public static final int tvText;
    @IdRes public static final int tvTextCnt;
    @IdRes public static final int tvTextLink;
    @IdRes public static final int tvTextMaxCnt;
    @IdRes public static final int tvTextPolicyCnt;
    @IdRes public static final int tvTextSlash;
    @IdRes public static final int tvTilde;
    @IdRes public static final int tvTime;
    @IdRes public static final int tvTip;
    @IdRes public static final int tvTitle;
    @IdRes public static final int tvTitle01;
    @IdRes public static final int tvTitle02;
    @IdRes public static final int tvTitle1;
    @IdRes public static final int tvTitle2;
    @IdRes public static final int tvToolTip;
    @IdRes public static final int tvTopMsg1;
    @IdRes public static final int tvTopMsg2;
    @IdRes public static final int tvTopicSub;
    @IdRes public static final int tvTotal;
    @IdRes public static final int tvTotalCnt;
    @IdRes public static final int tvTotalCount;
    @IdRes public static final int tvTotalPage;
    @IdRes public static final int tvTotalPos;
    @IdRes public static final int tvTutorial;
    @IdRes public static final int tvTxt;
    @IdRes public static final int tvType;
    @IdRes public static final int tvTypeBox;
    @IdRes public static final int tvUnitPrice;
    @IdRes public static final int tvUpDown;
    @IdRes public static final int tvUpdateMsg;
    @IdRes public static final int tvUrl;
    @IdRes public static final int tvUrrInfo;
    @IdRes public static final int tvUserAttr;
    @IdRes public static final int tvUserId = 2131365954;
    @IdRes public static final int tvValidDate = 2131365955;
    @IdRes public static final int tvValue;
    @IdRes public static final int tvVideo;
    /**
     * tvVideoSettingInfo (2131365958) and tvVideoSettingTitle (2131365959) are adjacent.
     */
    @IdRes public static final int tvVideoSettingInfo = 2131365958;
    @IdRes public static final int tvVideoSettingTitle = 2131365959;
    @IdRes public static final int tvViewAll;
    @IdRes public static final int tvViewCnt;
    @IdRes public static final int tvVisitInfo;
    @IdRes public static final int tvVisitor;
    @IdRes public static final int tvWaitTimeTxt = 2131365964;
    @IdRes public static final int tvWarning;
    @IdRes public static final int tvWarningInfo;
    @IdRes public static final int tvWidth;
    @IdRes public static final int tvWon;
    @IdRes public static final int tvWon2;
    @IdRes public static final int tvWriter;
    /**
     * Names from here on use underscores and still follow the same ascending order. tv_area is
     * 2131365975.
     */
    @IdRes public static final int tv_Info;
    @IdRes public static final int tv_additional_txt;
    @IdRes public static final int tv_alarm_title;
    @IdRes public static final int tv_all_title;
    @IdRes public static final int tv_area = 2131365975;
    @IdRes public static final int tv_arrival = 2131365976;
    @IdRes public static final int tv_arrival_city;
    @IdRes public static final int tv_arrival_code;
    @IdRes public static final int tv_arrival_dt;
    @IdRes public static final int tv_banner = 2131365980;
    @IdRes public static final int tv_banner_title;
    @IdRes public static final int tv_banner_type = 2131365982;
    @IdRes public static final int tv_bell;
    @IdRes public static final int tv_best_amt;
    @IdRes public static final int tv_brand = 2131365985;
    @IdRes public static final int tv_brand_name;
    @IdRes public static final int tv_btn_frq;
    @IdRes public static final int tv_btn_home;
    @IdRes public static final int tv_btn_qna;
    @IdRes public static final int tv_btn_search;
    @IdRes public static final int tv_btn_title;
    @IdRes public static final int tv_buy = 2131365992;
    @IdRes public static final int tv_buy_count = 2131365993;
    @IdRes public static final int tv_buy_title;
    /**
     * tv_calc_measur_unit_01, tv_calc_measur_unit_02 and tv_cart_in take 2131365995 through
     * 2131365997.
     */
    @IdRes public static final int tv_calc_measur_unit_01 = 2131365995;
    @IdRes public static final int tv_calc_measur_unit_02 = 2131365996;
    @IdRes public static final int tv_cart_in = 2131365997;
    @IdRes public static final int tv_cart_title;
    @IdRes public static final int tv_cart_title_depth2;
    @IdRes public static final int tv_cate_text = 2131366000;
    @IdRes public static final int tv_category;
    @IdRes public static final int tv_category_item;
    @IdRes public static final int tv_category_more = 2131366003;
    @IdRes public static final int tv_category_name = 2131366004;
    @IdRes public static final int tv_chat;
    @IdRes public static final int tv_chatbot;
    @IdRes public static final int tv_close;
    @IdRes public static final int tv_content;
    @IdRes public static final int tv_cornr_title;
    @IdRes public static final int tv_cornrset_title;
    @IdRes public static final int tv_count_info;
    @IdRes public static final int tv_coupon = 2131366012;
    @IdRes public static final int tv_current_position = 2131366013;
    @IdRes public static final int tv_dadaigseon = 2131366014;
    @IdRes public static final int tv_date = 2131366015;
    @IdRes public static final int tv_day;
    @IdRes public static final int tv_dday;
    @IdRes public static final int tv_delivery_time;
    @IdRes public static final int tv_delivery_title;
    @IdRes public static final int tv_departure = 2131366020;
    @IdRes public static final int tv_departure_city;
    @IdRes public static final int tv_departure_code;
    @IdRes public static final int tv_departure_dt;
    @IdRes public static final int tv_desc;
    @IdRes public static final int tv_description = 2131366025;
    /**
     * The four tv_detail_brand ids run 2131366026 to 2131366029, and tv_discount follows at
     * 2131366030. That is the highest value in this sorted run.
     */
    @IdRes public static final int tv_detail_brand_call = 2131366026;
    @IdRes public static final int tv_detail_brand_shop = 2131366027;
    @IdRes public static final int tv_detail_brand_type = 2131366028;
    @IdRes public static final int tv_detail_brand_value = 2131366029;
    @IdRes public static final int tv_discount = 2131366030;
}
