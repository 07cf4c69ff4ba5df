/*
 * Wraps a Result whose data holds the member's in-progress order count.
 */
package com.minolio.base.data.entity;

import com.minolio.base.data.entity.result.Result;

public class GetMyDeliveryCountData extends Result {
    private DeliveryCount data;

    public void setData(DeliveryCount data) {
        this.data = data;
    }

    public DeliveryCount getData() {
        return data;
    }

    public class DeliveryCount {
        /**
         * Kept as a String, so it must be parsed before doing arithmetic and may be null.
         */
        private String mbrProgOrdCnt;

        public void setMbrProgOrdCnt(String mbrProgOrdCnt) {
            this.mbrProgOrdCnt = mbrProgOrdCnt;
        }

        public String getMbrProgOrdCnt() {
            return mbrProgOrdCnt;
        }

    }
}
