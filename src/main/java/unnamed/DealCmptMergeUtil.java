/*
 * Wraps deal component items in a ReviewMergeInfo, putting a placeholder item with index -1 in
 * front.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class DealCmptMergeUtil {
    @NonNull
    public static ReviewMergeInfo getDealCmptMergeListItems(@NonNull ArrayList<DealCmptMergeItem> items) {
        ReviewMergeInfo mergeInfo = new ReviewMergeInfo();
        // Copies first so the insert leaves the caller's list unchanged; two items give three, the
        // -1 item first.
        ArrayList<DealCmptMergeItem> cmptMergeItems = new ArrayList<>(items);
        DealCmptMergeItem item = new DealCmptMergeItem();
        item.setItemIndex(-1);
        cmptMergeItems.add(0, item);
        mergeInfo.setCmptMergeItems(cmptMergeItems);
        return mergeInfo;
    }
}
