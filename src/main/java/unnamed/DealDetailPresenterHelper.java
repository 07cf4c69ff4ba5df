/*
 * A stateless static builder. It wraps the live messages with the mall's site number and the
 * deal's item id, then walks the anchor titles from resources, keeps those PdAnchorUtil
 * recognises, and pairs each anchor's code with an item holding its title and, for Q&A and
 * reviews, the deal's comma-formatted count.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.minolio.base.SsgApplication;
import com.minolio.feature.product.detail.data.entity.deal.DealItem;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Builds the sticky header data for the deal detail screen: live message info plus the section
 * anchors in the order of the deal_anchor_def array (the deal twin of PdAnchorUtil.getStickyData).
 */
public class DealDetailPresenterHelper {

    public static StickyData getStickyData(@NonNull DisplayMall displayMall, @NonNull DealItem dealItem, @Nullable ArrayList<LiveMsgUiData> liveMsgList) {
        StickyData stickyData = new StickyData();

        LiveSiteItem liveSiteItem = new LiveSiteItem();
        // There is no null check here; a null list goes to setLiveInfoList unchanged.
        liveSiteItem.setLiveInfoList(liveMsgList);
        liveSiteItem.setSiteNo(displayMall.getSiteNo());
        liveSiteItem.setItemId(dealItem.getItemId());
        stickyData.setLiveInfoListData(liveSiteItem);

        String[] anchorArray = SsgApplication.getContext().getResources().getStringArray(ArrayIds.deal_anchor_def);
        ArrayList<String> anchorList = new ArrayList<>(Arrays.asList(anchorArray));
        ArrayList<Pair<Integer, AnchorItem>> anchors = new ArrayList<>(anchorList.size());
        for (String title : anchorList) {
            PdAnchorUtil.PdAnchor anchor = PdAnchorUtil.PdAnchor.getAnchor(title);
            // A resource title with no matching anchor is skipped, so the result can be shorter
            // than the array and never holds a null anchor.
            if (anchor == null) {
                continue;
            }
            AnchorItem item = new AnchorItem();
            item.setTitle(SsgApplication.getContext().getString(anchor.titleRes));
            switch (anchor) {
                case QNA:
                    item.setTotalCnt(StringUtils4.toCommaFormat(dealItem.getTotalQnaCont()));
                    break;
                case REVIEW:
                    item.setTotalCnt(StringUtils4.toCommaFormat(dealItem.getTotalRecomRegCont()));
                    break;
                // Other anchors get no total count.
                default:
            }
            // Pairs keep the array's order, which is the order the header shows them in.
            anchors.add(Pair.create(anchor.code, item));
        }
        stickyData.setAnchors(anchors);
        return stickyData;
    }
}
