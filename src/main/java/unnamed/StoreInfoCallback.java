/*
 * Single-method callback delivering a StoreInfoData result to onResult.
 */
package unnamed;

import com.minolio.base.data.entity.ssgtalk.StoreInfoData;

public interface StoreInfoCallback {
    void onResult(StoreInfoData data);
}
