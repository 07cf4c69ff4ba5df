/*
 * Builds the sticky header data for a product detail page. It wraps the live message list, site
 * number and item ID in a LiveSiteItem. It then takes the anchor titles from a string array
 * resource and appends the Q&A title unless the item's registration code is "20". Each title is
 * matched back to a PdAnchor by comparing display strings and becomes a (code, AnchorItem) pair.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.minolio.base.SsgApplication;
import com.minolio.feature.product.detail.data.entity.detail.base.PDItem;

import java.util.ArrayList;
import java.util.Arrays;

public class PdAnchorUtil {

    public static StickyData getStickyData(@NonNull DisplayMall displayMall, @NonNull PDItem pdItemData, @Nullable ArrayList<LiveMsgUiData> liveMsgList){
        StickyData stickyData = new StickyData();

        LiveSiteItem liveSiteItem = new LiveSiteItem();
        liveSiteItem.setLiveInfoList(liveMsgList);
        liveSiteItem.setSiteNo(displayMall.getSiteNo());
        liveSiteItem.setItemId(pdItemData == null ? "" : pdItemData.getItemId());
        stickyData.setLiveInfoListData(liveSiteItem);

        // Anchor order in the result follows this array's order, with Q&A, when added, placed
        // last.
        String[] anchorArray = SsgApplication.getContext().getResources().getStringArray(ArrayIds.pd_anchor_def);
        ArrayList<String> anchorList = new ArrayList<>(Arrays.asList(anchorArray));
        // Q&A anchor is added unless ItemRegDivCd is "20"
        if(!TextUtils.equals(pdItemData.getItemRegDivCd(), "20")){
            anchorList.add(SsgApplication.getContext().getString(StringResourceIds.pd_anchor_qna));
        }
        ArrayList<Pair<Integer, AnchorItem>> anchors = new ArrayList<>(anchorList.size());
        addAnchorEntries(pdItemData, anchorList, anchors);
        stickyData.setAnchors(anchors);

        return stickyData;
    }

    public static void addAnchorEntries(PDItem data, ArrayList<String> anchorList, ArrayList<Pair<Integer, AnchorItem>> anchors){
        for(String title : anchorList){
            // A title that matches no PdAnchor display string is dropped, so array entries must
            // equal the enum's title strings exactly.
            PdAnchor anchor = PdAnchor.getAnchor(title);
            if(anchor != null) {
                AnchorItem item = new AnchorItem();
                item.setTitle(SsgApplication.getContext().getString(anchor.titleRes));
                switch (anchor){
                    case QNA:
                        // Only QNA and REVIEW get a count: Q&A uses the total Q&A count and review
                        // uses the total recommendation count, each formatted by toCommaFormat.
                        item.setTotalCnt(StringUtils4.toCommaFormat(data.getTotalQnaCont()));
                        break;
                    case REVIEW:
                        item.setTotalCnt(StringUtils4.toCommaFormat(data.getTotalRecomRegCont()));
                        break;
                    // These cases fall through with no count set, so their AnchorItem carries only
                    // a title.
                    case RECOM:
                    case DETAIL:
                    default:
                }
                // Pairs are keyed by the enum code, for example 2 for a Q&A title and 1 for a
                // review title.
                anchors.add(Pair.create(anchor.code, item));
            }
        }
    }

    public enum PdAnchor{

        /**
         * Each constant maps a fixed code to a title string resource, and that string is also what
         * getAnchor matches against.
         */
        DETAIL(0, StringResourceIds.pd_anchor_detail_info),
        REVIEW(1, StringResourceIds.pd_anchor_review),
        QNA(2, StringResourceIds.pd_anchor_qna),
        RECOM(3, StringResourceIds.pd_anchor_recom);

        public int code;
        public int titleRes;
        PdAnchor(int code, int titleRes){
            this.code = code;
            this.titleRes = titleRes;
        }

        public static PdAnchor[] getAll(){
            return new PdAnchor[]{DETAIL, REVIEW, QNA, RECOM};
        }

        /**
         * Scans the constants in the order DETAIL, REVIEW, QNA, RECOM and returns the first whose
         * resolved title equals the argument, or null when none match. A null title matches
         * nothing.
         */
        public static PdAnchor getAnchor(String title){
            PdAnchor[] values = PdAnchor.getAll();
            for(PdAnchor value : values){
                if(TextUtils.equals(SsgApplication.getContext().getString(value.titleRes), title)){
                    return value;
                }
            }
            return null;
        }

    }
}
