/*
 * Request item whose type is always the fixed string "cm".
 */
package unnamed;

import androidx.annotation.NonNull;

import com.minolio.feature.product.detail.data.datastore.ReqRQItem;

public class CmReqItem extends ReqRQItem {
    @NonNull
    @Override
    public String getType() {
        return "cm";
    }
}
