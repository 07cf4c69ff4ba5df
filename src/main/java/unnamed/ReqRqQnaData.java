/*
 * A ReqRQItem whose getType always returns the fixed string "qna"; the rest of the request's
 * behaviour is inherited from ReqRQItem.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.minolio.feature.product.detail.data.datastore.ReqRQItem;

/**
 * The product Q&amp;A list request: a review-and-Q&amp;A item (ReqRQItem) of type "qna". The type code
 * is not named in the code; it follows the name, as CmReqItem's "cm" does for the review list.
 */
public class ReqRqQnaData extends ReqRQItem {
    @NonNull
    @Override
    public String getType() {
        return "qna";
    }
}
