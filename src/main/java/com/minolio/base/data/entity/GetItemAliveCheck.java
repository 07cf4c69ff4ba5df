/*
 * Wraps the result of an item availability check: data holds an address object with deal and
 * general parts, each holding a state string. All four classes are inner classes that are not
 * static, so each instance keeps a reference to an enclosing GetItemAliveCheck.
 */
package com.minolio.base.data.entity;

import com.minolio.base.data.entity.result.Result;

public class GetItemAliveCheck extends Result {
    public ItemAliveCheck data;

    public void setData(ItemAliveCheck data) {
        this.data = data;
    }

    public ItemAliveCheck getData() {
        return data;
    }

    /**
     * Always false, whatever the base Result would report, so this response is never treated as a
     * maintenance notice.
     */
    @Override
    public boolean isMaintenance() {
        return false;
    }

    /**
     * Not static, so creating one in Java code needs an outer GetItemAliveCheck instance.
     */
    public class ItemAliveCheck {
        public Adr adr;

        public void setAdr(Adr adr) {
            this.adr = adr;
        }

        public Adr getAdr() {
            return adr;
        }
    }

    public class Adr {
        public Deal deal;
        public General general;

        public void setDeal(Deal deal) {
            this.deal = deal;
        }

        public void setGeneral(General general) {
            this.general = general;
        }

        public Deal getDeal() {
            return deal;
        }

        public General getGeneral() {
            return general;
        }
    }

    public class Deal {
        /**
         * The state is a raw String; its meaning is interpreted by the caller.
         */
        public String state;

        public void setState(String state) {
            this.state = state;
        }

        public String getState() {
            return state;
        }
    }

    public class General {
        public String state;

        public void setState(String state) {
            this.state = state;
        }

        public String getState() {
            return state;
        }
    }

}
