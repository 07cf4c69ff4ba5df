/*
 * Holds string fields that describe funding progress and state, with a source-only annotation that
 * groups the state code constants.
 */
package com.minolio.base.data.entity.variable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FundingUnit {

    /**
     * Only getters are declared, so no method here assigns these fields; they are null unless set
     * from outside the normal API.
     */
    private String achiveRate;
    private String bdg;
    private String dayProgRate;
    private String dday;
    private String goalType;
    private String goalUnit;
    private String goalVal;
    private String statCd;


    public String getAchiveRate() { return achiveRate; }
    public String getBdg() { return bdg; }
    public String getDayProgRate() { return dayProgRate; }
    public String getDday() { return dday; }
    public String getGoalType() { return goalType; }
    public String getGoalUnit() { return goalUnit; }
    public String getGoalVal() { return goalVal; }
    public String getStatCd() { return statCd; }


    /**
     * SOURCE retention drops this annotation after compilation, so it has no effect at runtime;
     * the constants are ordinary String codes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FundingState {
        String IN_PRODUCTION = "20";        // 제작 진행
        String START_OF_SHIPMENT = "30";    // 출하 개시
        String SHIPPING = "40";             // 배송 진행
    }

}
