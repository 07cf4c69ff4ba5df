package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.minolio.feature.product.detail.data.entity.cmm.base.info.AddNotiInfo;

public class AddNotiDataMapper {

    /**
     * AddNotiData로 변환 (HtmlUtils2.fromHtml 포함)
     * - 입력이 null이거나 제목이 비어 있으면 null 반환
     * @param addNotiInfo 변환할 정보
     * @return 변환된 AddNotiData 또는 null
     */
    @Nullable
    public static AddNotiData getAddNotiData(AddNotiInfo addNotiInfo) {
        // A missing or empty title means there is nothing to show, so no data is produced.
        if (addNotiInfo == null || TextUtils.isEmpty(addNotiInfo.getTitle())) {
            return null;
        }
        AddNotiData data = new AddNotiData();
        data.setAddNotiInfo(addNotiInfo);

        // The description is taken from the HTML message, not from the title.
        CharSequence desc = HtmlUtils2.fromHtml(addNotiInfo.getHtmlMsg());
        data.setDesc(desc);
        return data;
    }
}
