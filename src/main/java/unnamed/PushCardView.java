/*
 * Callbacks for a view that shows push card settings: one receives loaded data and the other a
 * successful addition, both as GetCommonData<PushCardInfo>. getContext is restated from
 * ContextProvider.
 */
package unnamed;

import android.content.Context;

import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.setting.PushCardInfo;

public interface PushCardView extends ContextProvider {

    void setLoadedData(GetCommonData<PushCardInfo> body);
    void setAdditionSuccess(GetCommonData<PushCardInfo> body);
    @Override
    Context getContext();
}
