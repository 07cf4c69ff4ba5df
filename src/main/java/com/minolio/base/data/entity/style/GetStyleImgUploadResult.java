/*
 * Carries an upload response: the code, count and message fields inherited from StyleImgResult,
 * plus a list of per-image upload records that stays null until set.
 */
package com.minolio.base.data.entity.style;

import java.util.ArrayList;

public class GetStyleImgUploadResult extends StyleImgResult {
    public ArrayList<StyleImgUploadResult> result_data;

    public ArrayList<StyleImgUploadResult> getResult_data() {
        return result_data;
    }

    public void setResult_data(ArrayList<StyleImgUploadResult> result_data) {
        this.result_data = result_data;
    }
}
