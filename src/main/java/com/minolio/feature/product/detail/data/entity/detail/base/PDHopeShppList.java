/*
 * Holds one candidate date as a raw yyyyMMdd string, a preformatted label and a working-day flag.
 * Nothing here parses these values or keeps dt and fmtDt consistent with each other.
 */
package com.minolio.feature.product.detail.data.entity.detail.base;

public class PDHopeShppList {
    private String dt; // yyyyMMdd
    private String fmtDt; // MM/dd E (= 11/16 수)
    private String workingDayYn; // 영업일 여부

    public String getDt() {
        return dt;
    }

    public String getFmtDt() {
        return fmtDt;
    }

    public String getWorkingDayYn() {
        return workingDayYn;
    }

    public void setDt(String dt) {
        this.dt = dt;
    }

    public void setFmtDt(String fmtDt) {
        this.fmtDt = fmtDt;
    }

    public void setWorkingDayYn(String workingDayYn) {
        this.workingDayYn = workingDayYn;
    }
}
