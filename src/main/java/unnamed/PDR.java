/*
 * Groups int constants for the product detail description layout under nested id and layout
 * classes, so code can write PDR.id.tvTitle or PDR.layout.pd_layout_detail_desc the way it would
 * with R.
 */
package unnamed;

/**
 * R-style holder for the product detail description layout and its view ids.
 */
public final class PDR {
    /**
     * The id values are fixed literals, so findViewById(PDR.id.tvTitle) finds a view only when the
     * inflated view carries exactly that int.
     */
    public static final class id {
        public static final int gBrand = 2131363009;
        public static final int gCenterOnly = 2131363010;
        public static final int gDirectPurchInfo = 2131363014;
        public static final int gPurchGideCntt = 2131363026;
        public static final int guideLineL = 2131363164;
        public static final int guideLineR = 2131363165;
        public static final int rvBrand = 2131364490;
        public static final int tvBrandTitle = 2131365500;
        public static final int tvCenterOnlyDesc = 2131365524;
        public static final int tvCenterOnlyTitle = 2131365525;
        public static final int tvDirectPurchInfoTitle = 2131365582;
        public static final int tvDirectPurchInfoTxt = 2131365583;
        public static final int tvItemId = 2131365664;
        public static final int tvMdlNm = 2131365714;
        public static final int tvPayMethodLimitStr = 2131365770;
        public static final int tvPurchConfirmInfoTxt = 2131365794;
        public static final int tvPurchGideCnttDesc = 2131365795;
        public static final int tvPurchGideCnttTitle = 2131365796;
        public static final int tvReport = 2131365828;
        public static final int tvReportBtn = 2131365829;
        public static final int tvTitle = 2131365930;
        public static final int vTitleDivider = 2131366425;
        public static final int vTopDivider = 2131366429;
    }
    public static final class layout {
        /**
         * Forwards R.layout, so it always equals the layout id the build assigns.
         */
        public static final int pd_layout_detail_desc = R.layout.pd_layout_detail_desc;
    }
}
