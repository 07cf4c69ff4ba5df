/*
 * Holds the common response header: a result code, a count and a message, all kept as strings on
 * top of whatever the parent Result class holds. GetStyleImgUploadResult extends it to add a list
 * of upload records.
 */
package com.minolio.base.data.entity.style;

import com.minolio.base.data.entity.result.Result;

public class StyleImgResult extends Result {
    public String result_code      ; // 결과 코드
    /**
     * The count is a string, so any numeric use needs parsing by the caller.
     */
    public String result_count     ; // 결과 갯수
    public String result_message   ; // 결과 메세지

    public String getResult_code() {
        return result_code;
    }

    public String getResult_count() {
        return result_count;
    }

    public String getResult_message() {
        return result_message;
    }

    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }

    public void setResult_count(String result_count) {
        this.result_count = result_count;
    }

    public void setResult_message(String result_message) {
        this.result_message = result_message;
    }
}
