/*
 * Plain mutable holder that pairs a list of DealCmptMergeItem entries with a review URL; the
 * getters return the stored references as they are.
 */
package unnamed;

import java.util.ArrayList;

public class ReviewMergeInfo {
    public ArrayList<DealCmptMergeItem> cmptMergeItems;
    public String reviewUrl;

    public ArrayList<DealCmptMergeItem> getCmptMergeItems() {
        return cmptMergeItems;
    }

    public String getReviewUrl() {
        return reviewUrl;
    }

    public void setCmptMergeItems(ArrayList<DealCmptMergeItem> cmptMergeItems) {
        this.cmptMergeItems = cmptMergeItems;
    }

    public void setReviewUrl(String reviewUrl) {
        this.reviewUrl = reviewUrl;
    }
}
