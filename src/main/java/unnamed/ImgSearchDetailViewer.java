/*
 * Declares the one callback through which the presenter hands the screen its category label
 * response, so an implementation must accept a null response.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.style.StyleCtgLabelData;

/**
 * Screen side of ImgSearchDetailPresenter: shows the label groups of one image category. The
 * presenter passes null when the request failed.
 */
public interface ImgSearchDetailViewer extends BaseView {
    void updateView(@Nullable GetCommonData<StyleCtgLabelData> response);
}
