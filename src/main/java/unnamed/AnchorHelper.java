/*
 * Builds the sticky anchor (tab) data for a deal component item and adjusts it later.
 * getStickyData picks a string array of anchor titles by the item's registration division code.
 * addAnchorItems maps each title back to an Anchor constant by comparing localized strings, then
 * pairs the anchor's position with an AnchorItem holding its title and, for review and Q&A, a
 * comma-formatted count. resetAnchorData and setAnchorData only change the open flag and selected
 * position on AnchorData already attached to merge items. Every lookup resolves strings through
 * the application context, so that context must be available.
 */
package unnamed;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.minolio.base.SsgApplication;
import com.minolio.feature.product.detail.data.entity.deal.DealCmptItemList;

import java.util.ArrayList;
import java.util.List;

public class AnchorHelper {

    public enum Anchor {

        DETAIL(0, StringResourceIds.pd_anchor_detail),
        REVIEW(1, StringResourceIds.pd_anchor_review),
        QNA(2, StringResourceIds.pd_anchor_qna);

        Anchor(int position, int titleResId) {
            this.position = position;
            this.titleResId = titleResId;
        }

        public static Anchor[] all() {
            return new Anchor[]{DETAIL, REVIEW, QNA};
        }

        /**
         * Compares each constant's resolved title resource with the given title and returns null
         * when none match, so titles outside these three resources are dropped by addAnchorItems.
         */
        public static Anchor getAnchor(String title) {
            for (Anchor anchor : Anchor.values()) {
                if (TextUtils.equals(SsgApplication.getContext().getString(anchor.titleResId), title)) {
                    return anchor;
                }
            }
            return null;
        }

        public int position;
        public int titleResId;

    }


    /**
     * 앵커 항목들을 추가함
     *
     * @param anchors sticky 항목 리스트
     */
    public static void addAnchorItems(DealCmptItemList cmptItemList, CharSequence[] anchors, ArrayList<Pair<Integer, AnchorItem>> list) {
        Anchor anchor;
        for (CharSequence title : anchors) {
            // The cast holds for getStickyData, which passes the Strings returned by
            // getStringArray.
            anchor = Anchor.getAnchor((String) title);
            if (anchor != null) {
                AnchorItem anchorItem = new AnchorItem();
                anchorItem.setTitle(SsgApplication.getContext().getString(anchor.titleResId));
                // DETAIL has no case, so its item gets a title but no total count.
                switch (anchor) {
                    case QNA:
                        anchorItem.setTotalCnt(StringUtils4.toCommaFormat(cmptItemList.getQnaRegCnt()));
                        break;
                    case REVIEW:
                        anchorItem.setTotalCnt(StringUtils4.toCommaFormat(cmptItemList.getRecomRegCnt()));
                        break;
                }
                // Each pair carries the anchor's fixed position (0, 1 or 2), but the list keeps
                // the order of the title array.
                list.add(Pair.create(anchor.position, anchorItem));
            }
        }
    }

    public static AnchorData getStickyData(DealCmptMergeItem mergeItem) {
        AnchorData anchorData = new AnchorData();
        ArrayList<Pair<Integer, AnchorItem>> list;

        DealCmptItemList cmptItemList = mergeItem.getCmptItemList();

        // Code "20" selects cmpt_anchor_2; any other value, including null, selects cmpt_anchor_3.
        if (TextUtils.equals(cmptItemList.getItemRegDivCd(), "20")) {
            String[] anchors = SsgApplication.getContext().getResources().getStringArray(ArrayIds.cmpt_anchor_2);

            list = new ArrayList<>(anchors.length);
            addAnchorItems(cmptItemList, anchors, list);
        } else {
            String[] anchors = SsgApplication.getContext().getResources().getStringArray(ArrayIds.cmpt_anchor_3);

            list = new ArrayList<>(anchors.length);
            addAnchorItems(cmptItemList, anchors, list);
        }
        anchorData.setAnchors(list);
        return anchorData;
    }

    public static void resetAnchorData(List<DealCmptMergeItem> list) {
        for (DealCmptMergeItem mergeItem : list) {
            // Closes every item and resets its anchor position to 0, DETAIL's position; items
            // without AnchorData are skipped inside setAnchorData.
            setAnchorData(mergeItem, false, 0);
        }
    }

    public static void setAnchorData(DealCmptMergeItem mergeItem, boolean open, int anchorPosition) {
        AnchorData anchorData = mergeItem.getAnchorData();
        if (anchorData != null) {
            anchorData.setOpen(open);
            anchorData.setAnchorPosition(anchorPosition);
        }
    }
}
